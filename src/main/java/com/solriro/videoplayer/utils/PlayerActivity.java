/*
 * Plays video full screen with ExoPlayer, building the media from the intent action: a list from
 * MainActivity.videos, a folder list from ListActivity.videos, or a single URL. initializePlayer
 * builds the player and releasePlayer releases it, paired as onStart and onStop above SDK 17 and
 * as onResume and onPause otherwise, while resumeWindow, resumePosition and startAutoPlay carry
 * state across rebuilds. Touches on the player view feed a GestureDetector whose listener turns
 * horizontal drags into a pending seek and vertical drags into volume on the right half or
 * brightness on the left, with progress shown in overlay boxes through OverlayView. Lifting the
 * finger calls endGesture, which posts handler messages that perform the seek and later hide the
 * overlays. Player callbacks update the audio track button and show the custom controls, and on
 * errors they set needsInit so the next initializePlayer prepares the media again.
 */
package com.solriro.videoplayer.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

import com.solriro.videoplayer.Ads.AppController;
import com.solriro.videoplayer.ListActivity;
import com.solriro.videoplayer.MainActivity;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.UUID;

import saxvideoplayer.hdvideoplayer.video.player.ultrahd.sxvideoplayer.R;

/**
 * Registers itself as click listener for the controls bar, as player event listener and as
 * controller visibility listener.
 */
@SuppressLint("WrongConstant")
public class PlayerActivity extends Activity
    implements View.OnClickListener,  
         ExoPlayer.EventListener,  
        PlaybackControlView.VisibilityListener  
     {

  
  private EventLogger eventLogger;
  private LinearLayout controlsRoot;

  private Handler mainHandler;
  private SimpleExoPlayer player;

  public SimpleExoPlayerView playerView;
  private DataSource.Factory dataSourceFactory;
  private DefaultTrackSelector trackSelector;
  private TrackSelectionHelper trackSelectionHelper;

  /**
   * Holds the last track group array seen by onTracksChanged, compared by reference. It is cleared
   * whenever a new player is built.
   */
  private TrackGroupArray lastTrackGroups;


  private ImageView audioButton;
  private ImageView videoButton;
  /**
   * Set by onPlayerError so that the next initializePlayer call prepares the media again even
   * though the player object still exists.
   */
  private boolean needsInit;

  /**
   * Play-when-ready value for the next player; true on create and on a new intent, otherwise
   * copied from the player being released.
   */
  private boolean startAutoPlay;
  /**
   * Window index and position to restore after a rebuild; a resumeWindow of -1 means start from
   * the position the intent asks for.
   */
  private int resumeWindow;
  private long resumePosition;
   public OverlayView overlay;
   ImageView modeButton, backbutton;
  /**
   * Static, so one cookie store serves every instance; onCreate installs it as the process-wide
   * default handler, and its policy accepts cookies only from the original server.
   */
  private static final CookieManager cookieManager = new CookieManager();

  static {
    cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
  }

  /**
   * Chainable helper that targets one view at a time: each bindView call looks the id up through
   * the enclosing activity's findViewById, and the show, hide, setText or setImage that follows
   * acts on that view.
   */
  class OverlayView {
    private View view;

    private final Activity activity;

    public OverlayView(Activity act) {
      activity = act;
    }

    public OverlayView bindView(int id) {
      view = findViewById(id);
      return this;
    }

    @SuppressLint("WrongConstant")
    public OverlayView show() {
      if (view != null) {
        view.setVisibility(View.VISIBLE);
      }
      return this;
    }

    @SuppressLint("WrongConstant")
    public OverlayView hide() {
      if (view != null) {
        view.setVisibility(View.GONE);
      }
      return this;
    }

    /**
     * Does nothing when the bound view is missing or is not a TextView, so a wrong id has no
     * visible effect.
     */
    public OverlayView setText(CharSequence text) {
      if (view != null && view instanceof TextView) {
        ((TextView) view).setText(text);
      }
      return this;
    }

    /**
     * instanceof is false for null, so this single test also covers a missing view.
     */
    public OverlayView setImage(int resId) {
      if (view instanceof ImageView) {
        ((ImageView) view).setImageResource(resId);
      }
      return this;
    }
  }

  /**
   * Shared by all instances; it feeds the adaptive track selection and the data source factories
   * that ask for a meter.
   */
  private static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
  public int screenWidth;
  private AudioManager audioManager;
  /**
   * -1 means no starting volume has been captured for the current gesture; endGesture sets it back
   * to -1.
   */
  private int initialVolume = -1;
  private int maxVolume;
  /**
   * Negative means no starting brightness has been captured for the current gesture; endGesture
   * sets it back to -1.
   */
  private float initialBrightness = -1;
  /**
   * Runs on the main looper: message 3 performs the seek stored by seekByGesture, and message 4
   * hides the volume, brightness and seek overlays. endGesture posts both.
   */
  private Handler overlayHandler =
      new Handler(Looper.getMainLooper()) {
         @SuppressLint("WrongConstant")
    @Override
        public void handleMessage(Message msg) {
          if (msg.what == 3) {
            // A negative target means no seek is pending; clearing it afterward stops a repeated
            // message 3 from seeking again.
            if (seekTarget >= 0) {
              playerView.getPlayer().seekTo(seekTarget);
              seekTarget = -1;
            }
          } else if (msg.what == 4) {
            overlay.bindView(R.id.app_video_volume_box).hide();
            overlay.bindView(R.id.app_video_brightness_box).hide();
            overlay.bindView(R.id.app_video_fastForward_box).hide();
          }
        }
      };
  /**
   * Pending seek in milliseconds, set while dragging and applied only when the finger lifts; -1
   * when none is pending.
   */
  public long seekTarget = -1;
  private ImageView ratioButton;
  int mScaleFactor = 0;
  /**
   * Cycles from 0 to 3 as the ratio button is pressed, and is passed unchanged to setResizeMode.
   */
  private int resizeMode = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    
        
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);

    startAutoPlay = true;
    resetPosition();
    // Built once with the bandwidth meter; buildMediaSource uses it for media chunks and
    // progressive streams.
    dataSourceFactory = buildDataSourceFactory(true);
    mainHandler = new Handler();
    if (CookieHandler.getDefault() != cookieManager) {
      CookieHandler.setDefault(cookieManager);
    }

    setContentView(R.layout.player_activity);

    backbutton = findViewById(R.id.iv_back);
    modeButton = findViewById(R.id.iv_mode);
    backbutton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    View rootView = findViewById(R.id.root);
    audioButton = findViewById(R.id.btnAudio);
    videoButton = findViewById(R.id.btnVideo);

    rootView.setOnClickListener(this);
    controlsRoot = findViewById(R.id.controls_root);
    ratioButton = findViewById(R.id.btnRatio);
    ratioButton.setOnClickListener(this);

    playerView = findViewById(R.id.player_view);

    playerView.setControllerVisibilityListener(this);
    playerView.requestFocus();

    overlay = new OverlayView(this);

    // Captured once; the gesture listener compares the touch-down x against half of it to choose
    // volume or brightness.
    screenWidth = getResources().getDisplayMetrics().widthPixels;
    audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    // Upper bound for the volume index set by gestures, and the divisor for its percentage.
    maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    GestureDetector gesture = new GestureDetector(this, new GestureListener());

    playerView.setClickable(true);
    playerView.setOnTouchListener(
        new View.OnTouchListener() {
          @Override
          public boolean onTouch(View v, MotionEvent event) {
            // On finger lift the gesture is ended first, committing any pending seek and
            // scheduling the overlays to hide; the event is still passed to the detector
            // afterward.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                endGesture();
            }
                return gesture.onTouchEvent(event);
          }
        });

    // Called once from the starting window state, so each flag it toggles is switched on if it was
    // off.
    toggleImmersiveMode();

    modeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });


  }

 public void get_portrait_mode(View view){
   setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
 }

  public void get_landscape_mode(View view){
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Every key event first brings the playback controller into view.
    playerView.showController();
    // Keys the activity does not consume are offered to playerView.dispatchMediaKeyEvent.
    return super.dispatchKeyEvent(event) || playerView.dispatchMediaKeyEvent(event);
  }


  public void toggleImmersiveMode() {
    int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
    // True when the sticky immersive bit is already set, because OR-ing it in then leaves the
    // value unchanged.
    boolean isImmersiveModeEnabled =
        ((uiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == uiOptions);

    Log.i(
        "tag", isImmersiveModeEnabled ? "Turning immersive mode mode off. " : "Turning immersive mode mode on.");

    // Each flag is flipped with XOR, and only on API levels that define it, so a second call
    // reverses the first.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      uiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      uiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      uiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    getWindow().getDecorView().setSystemUiVisibility(uiOptions);
  }

  /**
   * Decides the kind of drag once per gesture and sends each scroll update to seeking, volume or
   * brightness.
   */
  public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    private boolean isHorizontal;
    private boolean isRightHalf;
    private boolean firstScroll;

    @Override
    public boolean onDown(MotionEvent e) {
      // Reset on each touch-down so the next onScroll fixes direction and screen side for the new
      // gesture.
      firstScroll = true;
      return super.onDown(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
      // Double taps and single-tap-ups are reported as consumed without taking any action.
      return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
      return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      // Offsets are measured from the original down event, not from the previous scroll step, so
      // each call passes a running total and the setters apply it to values captured at gesture
      // start.
      float downX = e1.getX(), downY = e1.getY();
      float deltaY = downY - e2.getY();
      float deltaX = downX - e2.getX();
      if (firstScroll) {
        // The first scroll step decides the direction; equal horizontal and vertical movement
        // counts as horizontal.
        isHorizontal = Math.abs(distanceX) >= Math.abs(distanceY);
        isRightHalf = downX > screenWidth * 0.5f;
        firstScroll = false;
      }

      if (isHorizontal) {
        // Negated so that dragging right gives a positive fraction: on a 1000 px wide view, moving
        // from x=200 to x=700 gives deltaX -500 and a percent of 0.5, a forward seek.
        seekByGesture(-deltaX / playerView.getWidth());
      } else {
        // Dragging up makes deltaY positive, so an upward drag raises volume or brightness.
        float percent = deltaY / playerView.getHeight();
        if (isRightHalf) {
          setVolumeByGesture(percent);
        } else {
          setBrightness(percent);
        }
      }
      return super.onScroll(e1, e2, distanceX, distanceY);
    }
  }

  /**
   * Truncates to whole seconds: 3725000 ms gives 1 h 2 min 5 s, shown as 01:02:05, while 65000 ms
   * gives 01:05 with no hour field.
   */
  private String formatTime(long timeMs) {
    int totalSeconds = (int) (timeMs / 1000);
    int seconds = totalSeconds % 60;
    int minutes = totalSeconds / 60 % 60;
    int hours = totalSeconds / 3600;
    if (hours > 0) {
      return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }
    return String.format("%02d:%02d", minutes, seconds);
  }

  public void seekByGesture(float percent) {

    long playerDuration = playerView.getPlayer().getDuration();
    long playerCurrentPosition = playerView.getPlayer().getCurrentPosition();

    // The range is the smaller of 100 s and the time left, in both directions. With duration
    // 600000 and position 550000, range is 50000, and percent 0.5 gives +25000.
    long range = Math.min(100000L, playerDuration - playerCurrentPosition); // 최대 100초
    long delta = (long) (range * percent);

    // Only the target is stored here; the seek itself waits for endGesture.
    seekTarget = playerCurrentPosition + delta;

    // Clamped to between 0 and the duration; at or below zero, the displayed offset becomes the
    // full distance back to the start.
    if (seekTarget > playerDuration)
      seekTarget = playerDuration;
    else if (seekTarget <= 0) {
      delta = -playerCurrentPosition;
      seekTarget = 0;
    }

    // The cast applies to delta before the division, giving whole seconds, so a delta of 25000
    // shows +25s and moves under one second leave the overlay unchanged.
    int deltaInt = (int) delta / 1000;
    if (deltaInt != 0) {
      overlay.bindView(R.id.app_video_fastForward_box).show();
      overlay
          .bindView(R.id.app_video_fastForward)
          .setText((deltaInt > 0 ? "+" : "") + deltaInt + "s");
      overlay.bindView(R.id.app_video_fastForward_target).setText( formatTime(seekTarget) + "/");
      overlay.bindView(R.id.app_video_fastForward_all).setText(formatTime(playerDuration));
    }
  }
  public void setBrightness(float percent) {
    // The starting brightness is read only on the first call of a gesture, so later calls add
    // percent to the same base.
    if (initialBrightness < 0) {
      initialBrightness = getWindow().getAttributes().screenBrightness;

      // A window with no brightness override reports a negative value, so any value not above zero
      // starts from the middle of the range.
      if (initialBrightness <= 0) {
        // Dim
        initialBrightness = 0.5f;
      } else if (initialBrightness < 0.01f) {
        // Black
        initialBrightness = 0.01f;
      }
    }
    overlay.bindView(R.id.app_video_brightness_box).show();
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    // For example, a base of 0.5 and a percent of 0.3 give 0.8, shown as 80%; the result is kept
    // between 0.01 and 1.0.
    layoutParams.screenBrightness = initialBrightness + percent;
    if (layoutParams.screenBrightness > 1.0f) {
      layoutParams.screenBrightness = 1.0f;
    } else if (layoutParams.screenBrightness < 0.01f) {
      layoutParams.screenBrightness = 0.01f;
    }
    overlay.bindView(R.id.app_video_brightness).setText(((int) (layoutParams.screenBrightness * 100)) + "%");

    // The change takes effect only once the modified attributes are set back on the window.
    getWindow().setAttributes(layoutParams);
  }
  public void endGesture() {
    // Clearing the captured bases makes the next gesture read the current stream volume and window
    // brightness afresh.
    initialVolume = -1;
    initialBrightness = -1;
    if (seekTarget >= 0) {
      // Removing first keeps only one seek message queued; the seek runs on the handler's next
      // pass.
      overlayHandler.removeMessages(3);
      overlayHandler.sendEmptyMessage(3);
    }
    // Each gesture end restarts the 500 ms timer, so the overlays hide half a second after the
    // most recent lift.
    overlayHandler.removeMessages(4);
    overlayHandler.sendEmptyMessageDelayed(4, 500L);
  }

  public void setVolumeByGesture(float percent) {
    if (initialVolume == -1) {
      initialVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
      if (initialVolume < 0) initialVolume = 0;
    }
    // For example, maxVolume 15, a starting index of 5 and a percent of 0.4 give (int) 6.0 + 5 =
    // 11, shown as 73%; the index is clamped to between 0 and maxVolume.
    int index = (int) (percent * maxVolume) + initialVolume;
    if (index > maxVolume)
      index = maxVolume;
    else if (index < 0) index = 0;

    // Flags of 0 set the stream volume without showing the system volume panel.
    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);

    int volumePercent = (int) ((index * 1.0 / maxVolume) * 100);
    String label = volumePercent + "%";
    // At zero percent, the word off and the muted icon are shown instead of a number.
    if (volumePercent == 0) {
      label = "off";
    }
    overlay.bindView(R.id.app_video_volume_icon).setImage(volumePercent == 0 ?
            R.drawable.ic_volume_off_white_36dp : R.drawable.ic_volume_up_white_36dp);
    // The other overlay boxes are hidden so that only the volume box shows during this gesture.
    overlay.bindView(R.id.app_video_brightness_box).hide();
    overlay.bindView(R.id.app_video_ratio_box).hide();
    overlay.bindView(R.id.app_video_volume_box).show();
    overlay.bindView(R.id.app_video_volume).setText(label).show();
  }

  private HttpDataSource.Factory buildHttpDataSourceFactory(boolean useBandwidthMeter) {
    // Both factories come from the application object, which must be an AppController; the shared
    // meter is passed only when requested.
    return ((AppController) getApplication()).buildHttpDataSourceFactory(useBandwidthMeter ? bandwidthMeter : null);
  }

  private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
    return ((AppController) getApplication()).buildDataSourceFactory(useBandwidthMeter ? bandwidthMeter : null);
  }

  @Override
  public void onStart() {
    super.onStart();
    // When Util.SDK_INT is above 17 the player lives from onStart to onStop; otherwise from onResume
    // to onPause.
    if (Util.SDK_INT > 17) {
      initializePlayer();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Also builds a player here when none exists, for example after onNewIntent released it.
    if ((Util.SDK_INT <= 17 || player == null)) {
      initializePlayer();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (Util.SDK_INT <= 17) {
      releasePlayer();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (Util.SDK_INT > 17) {
      releasePlayer();
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    // The release stores a resume point and a play state, which the next two lines replace so that
    // the new intent starts fresh with autoplay; the next onStart or onResume builds the player.
    releasePlayer();
    startAutoPlay = true;
    resetPosition();
    setIntent(intent);
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    // Only the first result is checked; a denial or an empty result closes the activity.
    if (grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      initializePlayer();
    } else {
      showMessage(R.string.storage_permission_denied);
      finish();
    }
  }

  private void initializePlayer() {
    Intent intent = getIntent();
    // An existing player is reused, and the setup block below runs only when the player was
    // released or never built.
    boolean needNewPlayer = player == null;
    if (needNewPlayer) {
      AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory =
          new AdaptiveTrackSelection.Factory(bandwidthMeter);
      trackSelector = new DefaultTrackSelector(adaptiveTrackSelectionFactory);
      trackSelectionHelper = new TrackSelectionHelper(trackSelector,adaptiveTrackSelectionFactory);
      lastTrackGroups = null;
      eventLogger = new EventLogger(trackSelector);

      DrmSessionManager<FrameworkMediaCrypto> drmSessionManager = null;
      // DRM is set up only when the intent names a scheme UUID; UUID.fromString throws
      // IllegalArgumentException on a malformed string.
      if (intent.hasExtra("drm_scheme_uuid")) {
        UUID drmSchemeUuid = UUID.fromString(intent.getStringExtra("drm_scheme_uuid"));
        try {
          drmSessionManager = buildDrmSessionManager(drmSchemeUuid
                                                   , intent.getStringExtra("drm_license_url"),
                  intent.getStringArrayExtra("drm_key_request_properties"));
        }
        catch (UnsupportedDrmException exception)
        {
          // Below API 18 the not-supported message is chosen; otherwise reason 1 maps to the
          // unsupported-scheme message and any other reason to the unknown one. Returning here
          // leaves player null.
          int errorStringId = Util.SDK_INT < 18 ? R.string.error_drm_not_supported
                  : exception.reason == 1
                          ? R.string.error_drm_unsupported_scheme : R.string.error_drm_unknown;
          showMessage(errorStringId);
          return;
        }
      }
      DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this, drmSessionManager, 2);
      player=  ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector);
      player.addListener( this);
      player.addListener(eventLogger);
      player.addAudioDebugListener(eventLogger);
      player.addVideoDebugListener(eventLogger);
      player.addMetadataOutput(eventLogger);
      playerView.setPlayer(player);
      player.setPlayWhenReady(startAutoPlay);
  
    }
    // Media is prepared for a newly built player, or for the existing one after onPlayerError set
    // needsInit.
    if (needNewPlayer || needsInit) {
      String action = intent.getAction();
      MediaSource[] videoSource;
      int position;
      // For example, three entries in MainActivity.videos and position 1 build a concatenated
      // source that starts at the second video; a one-entry list is used directly. An absent
      // position extra gives -1.
      if ("video_list".equals(action)) {
        position = intent.getIntExtra("position", -1);
        videoSource = new MediaSource[MainActivity.videos.size()];
        for (int i = 0; i < MainActivity.videos.size(); i++) {
          videoSource[i] = buildMediaSource(Uri.parse(MainActivity.videos.get(i).getPath()));
        }
        MediaSource mediaSource =
            videoSource.length == 1 ? videoSource[0] : new ConcatenatingMediaSource(videoSource);
        // The two false flags keep the player's position and state, so the seek that follows
        // decides where playback starts.
        player.prepare(mediaSource , false, false);
        // The unset position constant starts the chosen window at its default position.
        player.seekTo(position, -9223372036854775807L);
      }
      else if ("video_single".equals(action)) {
        videoSource = new MediaSource[1];
        // The url extra becomes the only source, and playback starts at window 0.
        videoSource[0] = (buildMediaSource(Uri.parse(intent.getStringExtra("url"))));
        MediaSource mediaSource =
                videoSource[0];
        player.prepare(mediaSource , false, false);
        player.seekTo(0, -9223372036854775807L);
      }
      else if ("video_folder".equals(action)) {
        // Works like the list branch, but reads ListActivity.videos.
        position = intent.getIntExtra("position", -1);
        videoSource = new MediaSource[ListActivity.videos.size()];
        for (int i = 0; i < ListActivity.videos.size(); i++) {
          videoSource[i] = buildMediaSource(Uri.parse(ListActivity.videos.get(i).getPath()));
        }
        MediaSource mediaSource =
                videoSource.length == 1 ? videoSource[0] : new ConcatenatingMediaSource(videoSource);
        player.prepare(mediaSource , false, false);
        player.seekTo(position, -9223372036854775807L);
      }
      // Resumes where releasePlayer or an error left off; resetPosition sets -1.
      if (resumeWindow != -1) player.seekTo(resumeWindow, resumePosition);
      // An action that matches none of the three branches prepares nothing, and needsInit is still
      // cleared.
      needsInit = false;
      updateControlVisibility();

    }
  }

  private void releasePlayer() {
    if (player != null) {
      // The play state and position must be read before player.release(). The references are
      // cleared so that initializePlayer builds everything anew.
      startAutoPlay = player.getPlayWhenReady();
      saveResumePosition();
      player.release();
      player = null;
      trackSelector = null;
      trackSelectionHelper = null;
      eventLogger = null;
    }
  }

  private void resetPosition() {
    resumeWindow = -1;
    resumePosition = -9223372036854775807L;
  }
  // OnClickListener methods

  @Override
  public void onClick(View view) {
    // Only views placed directly inside controlsRoot are handled here.
    if (view.getParent() == controlsRoot) {
      if (view.getId() == R.id.btnRatio) {
        // Cycles 0, 1, 2, 3 and back: a press at 3 gives 4, which wraps to 0.
        resizeMode++;
        if (resizeMode > 3) {
          resizeMode = 0;
        }
        playerView.setResizeMode(resizeMode);
      } else if (trackSelector.getCurrentMappedTrackInfo() != null) {
        if (view.getId() == R.id.btnAudio) {

          trackSelectionHelper.showSelectionDialog(this, "Audio", trackSelector.getCurrentMappedTrackInfo(),
              (Integer) view.getTag());
        } else if (view.getId() == R.id.btnVideo) {
          trackSelectionHelper.showSelectionDialog(this, "Video", trackSelector.getCurrentMappedTrackInfo(),
              (Integer) view.getTag());
        }
      }
    }
  }

  @SuppressLint("WrongConstant")
  private void showControls() {

      // Shows the custom bar and its buttons whatever the playback controller's state.
      controlsRoot.setVisibility(View.VISIBLE);
      backbutton.setVisibility(View.VISIBLE);
    modeButton.setVisibility(View.VISIBLE);
  }

    @SuppressLint("WrongConstant")
    private void showToast (String message){
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    private void showMessage ( int messageId){
        showToast(getString(messageId));
    }

    /**
     * Only errors with type == 0 qualify. The whole cause chain is searched for the matching type.
     */
    private static boolean isBehindLiveWindow (ExoPlaybackException e){
        if (e.type != 0) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    @Override
    public void onVisibilityChange ( int visibility){
        // Copies the controller's visibility value onto the custom bar and the back and mode
        // buttons, so they all appear and hide together.
        controlsRoot.setVisibility(visibility);
        backbutton.setVisibility(visibility);
        modeButton.setVisibility(visibility);
    }

    @Override
    public void onSeekProcessed() {}

    @Override
    public void onTracksChanged(TrackGroupArray tracks, TrackSelectionArray trackSelections) {
        // Runs on every change so that the audio button follows the current renderers.
        updateControlVisibility();

        // Compared by reference, so the unsupported-track warnings appear once per new track group
        // array, not on each selection change.
        if (tracks != lastTrackGroups) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                // renderer type 2 is video, 1 is audio
                if (mappedTrackInfo.getTrackTypeRendererSupport(2) == 1) {
                    showMessage(R.string.error_unsupported_video);
                }
                if (mappedTrackInfo.getTrackTypeRendererSupport(1) == 1) {
                    showMessage(R.string.error_unsupported_audio);
                }
            }
            lastTrackGroups = tracks;
        }

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {}

    @Override
    public void onLoadingChanged(boolean isLoading) {}

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Playback state 4 forces the custom controls to show.
        if (playbackState == 4) {
            showControls();
        }
        updateControlVisibility();

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // Only renderer errors (type 1) that carry a decoder initialization failure produce a
        // toast. The first matching case picks the text: a named decoder, a decoder query failure,
        // a missing secure decoder, and finally no decoder for the MIME type.
        if (e.type == 1) {
            Exception cause = e.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                        (MediaCodecRenderer.DecoderInitializationException) cause;
                String errorString = null;
                if (decoderInitializationException.decoderName != null) {
                    errorString = getString(R.string.error_instantiating_decoder,
                            decoderInitializationException.decoderName);
                } else if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                    errorString = getString(R.string.error_querying_decoders);
                } else if (decoderInitializationException.secureDecoderRequired) {
                    errorString = getString(R.string.error_no_secure_decoder,
                            decoderInitializationException.mimeType);
                } else {
                    errorString = getString(R.string.error_no_decoder,
                            decoderInitializationException.mimeType);
                }
                if (errorString != null) {
                    showToast(errorString);
                }
            }
        }
        // Marks the media for preparation on the next initializePlayer call.
        needsInit = true;
        // A behind-live-window error restarts at the default position right away; any other error
        // keeps the failed position, so a later initializePlayer resumes from there.
        if (isBehindLiveWindow(e)) {
            resetPosition();
            initializePlayer();
        } else {
            saveResumePosition();
            updateControlVisibility();
            showControls();
        }
    }

  @SuppressLint("WrongConstant")
  private void updateControlVisibility() {
    // Both buttons start hidden on each call; the audio button reappears below if an audio
    // renderer has tracks.
    videoButton.setVisibility(View.GONE);
    audioButton.setVisibility(View.GONE);
    if (player != null) {
      MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
      if (mappedTrackInfo != null) {
        // Renderers with no track groups are skipped, and with several audio renderers the last
        // index found wins the tag. For example, video at 0 and audio at 1 give a tag of 1.
        for (int i = 0; i < mappedTrackInfo.length; i++) {
          if (mappedTrackInfo.getTrackGroups(i).length == 0) {
            continue;
          }
          // only audio renderers (type 1) get a selection button
          if (player.getRendererType(i) == 1) {
            audioButton.setTag(i);
            audioButton.setVisibility(View.VISIBLE);
            audioButton.setOnClickListener(this);
          }
        }
      }
    }
  }

  private void saveResumePosition() {
    // Requires a non-null player. When player.isCurrentWindowSeekable() is false, the same sentinel
    // as resetPosition is stored, which is Long.MIN_VALUE + 1.
    resumeWindow = player.getCurrentWindowIndex();
    resumePosition = player.isCurrentWindowSeekable()
        ? Math.max(0L, player.getCurrentPosition())
        : -9223372036854775807L;
  }
  
  private DrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManager(UUID uuid,
      String licenseUrl, String[] keyRequestPropertiesArray) throws UnsupportedDrmException {
    // Returns null, with no DRM, when Util.SDK_INT is below 18.
    if (Util.SDK_INT < 18) {
      return null;
    }
    // License requests use an HTTP factory built without the bandwidth meter.
    HttpMediaDrmCallback drmCallback =
        new HttpMediaDrmCallback(licenseUrl, buildHttpDataSourceFactory(false));
    if (keyRequestPropertiesArray != null) {
      // Entries are read as key-value pairs, and an odd trailing key is ignored; for example, {A,
      // 1, B} sets only A=1.
      for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2) {
        drmCallback.setKeyRequestProperty(keyRequestPropertiesArray[i], keyRequestPropertiesArray[i + 1]);
      }
    }
    return new DefaultDrmSessionManager<>(uuid,
        FrameworkMediaDrm.newInstance(uuid), drmCallback, null, mainHandler, eventLogger);
  }

  private MediaSource buildMediaSource(Uri uri) {
    // The content type inferred from the URI picks the source: 1 builds Smooth Streaming, 0 builds
    // DASH and 3 builds a progressive extractor source, while any other value, such as 2, throws
    // IllegalStateException.
    int type = Util.inferContentType(uri);
    switch (type) {
      case 1:
        // Manifests load through a factory without the bandwidth meter, while chunks use the
        // metered dataSourceFactory.
        return new SsMediaSource(uri, buildDataSourceFactory(false),
            new DefaultSsChunkSource.Factory(dataSourceFactory), mainHandler, eventLogger);
      case 0:
        return new DashMediaSource(uri, buildDataSourceFactory(false),
            new DefaultDashChunkSource.Factory(dataSourceFactory), mainHandler, eventLogger);
      case 3:
        return new ExtractorMediaSource(uri, dataSourceFactory, new DefaultExtractorsFactory(),
            mainHandler, eventLogger);

      default: {
        throw new IllegalStateException("Unsupported type: " + type);
      }

    }
  }

}
