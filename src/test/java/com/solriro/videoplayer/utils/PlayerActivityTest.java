/*
 * Robolectric tests that start PlayerActivity with list, folder and single-video intents and drive
 * it through swipes, button clicks, lifecycle steps and a failing source. They then check the
 * newest MediaPlayer's shadow, the SimpleExoPlayer in the player view, view texts and visibility,
 * the music volume and the window brightness. setUp fills both video lists and registers each
 * path's media with ShadowMediaPlayer before any activity is built. Its create listener keeps
 * pointing media at the newest player. The helpers read activity, which only start() sets, so
 * every test begins with start() or startList().
 */
package com.solriro.videoplayer.utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.media.MediaPlayer.TrackInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.solriro.videoplayer.ListActivity;
import com.solriro.videoplayer.MainActivity;
import com.solriro.videoplayer.data.Video;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import saxvideoplayer.hdvideoplayer.video.player.ultrahd.sxvideoplayer.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayerActivityTest.TracksShadow.class)
public class PlayerActivityTest {
    /** A MediaPlayer that reports the given tracks and records the selected one. */
    @Implements(MediaPlayer.class)
    public static class TracksShadow extends ShadowMediaPlayer {
        /**
         * Static because the shadow instance is created inside the activity, so a test must set
         * this before starting it; setUp resets it to an empty array.
         */
        static TrackInfo[] tracks;
        /**
         * Holds the last index given to selectTrack; setUp does not reset it, so it keeps an
         * earlier test's value until a new selection.
         */
        static int selected;

        @Implementation
        protected TrackInfo[] getTrackInfo() {
            return tracks;
        }

        @Implementation
        protected void selectTrack(int index) {
            selected = index;
        }
    }

    private static final String[] PATHS = {"/v/a.mp4", "/v/b.mp4", "/v/c.mp4"};
    /**
     * Shadow of the most recently created MediaPlayer, so after a move to the next window it
     * refers to the new player.
     */
    private ShadowMediaPlayer media;
    private PlayerActivity activity;

    @Before
    public void setUp() {
        ArrayList<Video> videos = new ArrayList<>();
        for (String path : PATHS) {
            videos.add(new Video(path, path, 600000));
            // MediaInfo takes a duration of 600000 ms (ten minutes) and a preparation delay of 0,
            // so a prepare completes as soon as the looper runs.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(600000, 0));
        }
        MainActivity.videos = videos;
        // Order c, a: the folder intent at position 1 therefore plays PATHS[0], as
        // playsEachActionAtItsPosition expects.
        ListActivity.videos = new ArrayList<>(Arrays.asList(videos.get(2), videos.get(0)));
        TracksShadow.tracks = new TrackInfo[0];
        // Runs for every MediaPlayer created, including the one opened for each new window.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> media = shadow);
    }

    private ActivityController<PlayerActivity> start(Intent intent) {
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        // Runs work posted during setup, such as the player's posted window opening and the
        // zero-delay prepare that follows.
        shadowOf(getMainLooper()).idle();
        activity = controller.get();
        return controller;
    }

    private ActivityController<PlayerActivity> startList(int position) {
        return start(new Intent("video_list").putExtra("position", position));
    }

    private SimpleExoPlayer player() {
        return activity.playerView.getPlayer();
    }

    /**
     * isReallyPlaying checks the shadow's own started state, not only what the activity asked for.
     */
    private void assertPlaying(String path, int window, long position) {
        assertEquals(DataSource.toDataSource(path), media.getDataSource());
        assertTrue(media.isReallyPlaying());
        assertEquals(window, player().getCurrentWindowIndex());
        assertEquals(position, player().getCurrentPosition());
    }

    /** Down at (x, y), one move by (dx, dy), then up; all are fractions of the player view's size. */
    private void swipe(float x, float y, float dx, float dy) {
        View view = activity.playerView;
        float w = view.getWidth(), h = view.getHeight();
        // Down at t, move at t+9 and up at t+19; the move and up share one point, so the whole
        // distance comes in one step.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x * w, y * h, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 9, MotionEvent.ACTION_MOVE, (x + dx) * w, (y + dy) * h, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 19, MotionEvent.ACTION_UP, (x + dx) * w, (y + dy) * h, 0));
        // Lets posted UI updates and seeks run before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void playsEachActionAtItsPosition() {
        startList(1);
        // Position 1 of MainActivity.videos is b, played as window 1 of the list.
        assertPlaying(PATHS[1], 1, 0);
        start(new Intent("video_folder").putExtra("position", 1));
        assertPlaying(PATHS[0], 1, 0);
        // A single URL is expected as its own source at window 0.
        start(new Intent("video_single").putExtra("url", PATHS[2]));
        assertPlaying(PATHS[2], 0, 0);
    }

    @Test
    public void horizontalSwipeSeeksOnLift() {
        startList(0);
        // From a quarter to three quarters of the width, half the view; on the ten-minute video
        // this is expected as +50s, target 00:50 of 10:00.
        swipe(0.25f, 0.5f, 0.5f, 0);
        assertEquals(View.VISIBLE, visibility(R.id.app_video_fastForward_box));
        assertEquals("+50s", text(R.id.app_video_fastForward));
        assertEquals("00:50/", text(R.id.app_video_fastForward_target));
        assertEquals("10:00", text(R.id.app_video_fastForward_all));
        // Compares whole seconds, so a few milliseconds of rounding in the seek do not fail it.
        assertEquals(50, player().getCurrentPosition() / 1000);
        // After 500 ms of looper time the seek box is expected hidden again.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, visibility(R.id.app_video_fastForward_box));
    }

    @Test
    public void verticalSwipeOnRightHalfSetsVolume() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Starts from 5 so the upward swipe has a known base.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        startList(0);
        swipe(0.75f, 0.75f, 0, -0.5f);
        // 12 is 80% of Robolectric's default 15-step music stream, matching the label checked
        // next.
        assertEquals(12, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("80%", text(R.id.app_video_volume));
        // Full height down from a quarter runs past the bottom edge; the volume is expected to
        // stop at 0 and show "off".
        swipe(0.75f, 0.25f, 0, 1);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("off", text(R.id.app_video_volume));
        ImageView icon = activity.findViewById(R.id.app_video_volume_icon);
        assertEquals(R.drawable.ic_volume_off_white_36dp, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void verticalSwipeOnLeftHalfSetsBrightness() {
        startList(0);
        // A quarter height up is expected to give 0.75 window brightness; delta 0 demands the
        // exact float.
        swipe(0.25f, 0.75f, 0, -0.25f);
        assertEquals(0.75f, activity.getWindow().getAttributes().screenBrightness, 0);
        assertEquals("75%", text(R.id.app_video_brightness));
        assertEquals(View.VISIBLE, visibility(R.id.app_video_brightness_box));
    }

    @Test
    public void ratioButtonCyclesResizeModes() {
        startList(0);
        // Four clicks are expected to pass modes 1, 2, 3 and wrap to 0; the mode is read through
        // reflection on the field resizeMode.
        for (int mode : new int[] {1, 2, 3, 0}) {
            activity.findViewById(R.id.btnRatio).performClick();
            assertEquals(mode, (int) ReflectionHelpers.getField(activity.playerView, "resizeMode"));
        }
    }

    @Test
    public void audioButtonChoosesTrack() {
        // MediaPlayer indexes 0 video, 1 English audio, 2 French audio.
        TracksShadow.tracks = new TrackInfo[] {track(TrackInfo.MEDIA_TRACK_TYPE_VIDEO, "und"),
                track(TrackInfo.MEDIA_TRACK_TYPE_AUDIO, "eng"), track(TrackInfo.MEDIA_TRACK_TYPE_AUDIO, "fra")};
        startList(0);
        activity.findViewById(R.id.btnAudio).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 is the second audio track, French, labelled "Track 2 (fra)".
        assertEquals("Track 2 (fra)", dialog.getListView().getAdapter().getItem(1));
        shadowOf(dialog).clickOnItem(1);
        DefaultTrackSelector trackSelector = ReflectionHelpers.getField(activity, "trackSelector");
        // Override 1 on renderer 1 (audio); the player's selectTracks maps audio group index 1
        // through trackIndex to MediaPlayer track 2, checked next.
        assertEquals(1, trackSelector.getSelectionOverride(1));
        assertEquals(2, TracksShadow.selected);
    }

    private static TrackInfo track(int type, String language) {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_LANGUAGE, language);
        // The (int, MediaFormat) constructor of TrackInfo is not public, so it is called through
        // reflection.
        return ReflectionHelpers.callConstructor(TrackInfo.class,
                ClassParameter.from(int.class, type), ClassParameter.from(MediaFormat.class, format));
    }

    @Test
    public void failingSourceShowsControls() {
        // setDataSource for b will throw, so only the second window fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource(PATHS[1]), new IOException("unreadable"));
        startList(0);
        // After six seconds of a playing a, the controls are expected to be hidden.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, visibility(R.id.controls_root));
        // Ten minutes let a finish; the player moves to window 1, b fails to open, and the
        // controls and back button are expected visible while the activity stays open.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(1, player().getCurrentWindowIndex());
        assertEquals(View.VISIBLE, visibility(R.id.controls_root));
        assertEquals(View.VISIBLE, visibility(R.id.iv_back));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void resumesAfterStopAndStart() {
        ActivityController<PlayerActivity> controller = startList(1);
        // Thirty seconds of simulated playback set the position that the lifecycle cycle must
        // keep.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        controller.pause().stop().start().resume();
        shadowOf(getMainLooper()).idle();
        // The same source, window 1 and 30000 ms are expected after the activity is paused,
        // stopped, started and resumed.
        assertPlaying(PATHS[1], 1, 30000);
    }

    @Test
    public void unsupportedDrmSchemeShowsMessage() {
        // A DRM scheme UUID passed as an extra; the test expects a toast carrying
        // error_drm_unsupported_scheme.
        Intent intent = new Intent("video_single").putExtra("url", PATHS[0])
                .putExtra("drm_scheme_uuid", "edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
        start(intent);
        assertEquals(activity.getString(R.string.error_drm_unsupported_scheme), ShadowToast.getTextOfLatestToast());
    }
}
