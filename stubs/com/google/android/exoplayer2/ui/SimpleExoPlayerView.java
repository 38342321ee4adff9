// Stand-in for ExoPlayer's SimpleExoPlayerView (video surface, resize modes and a play/pause controller).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Resize modes: 0 fits the video inside, 1 keeps the width, 2 keeps the height, 3 fills the view.
 * The controller shows for 5 s on showController() or a touch; a touch while it shows hides it.
 */
public class SimpleExoPlayerView extends FrameLayout implements SurfaceHolder.Callback {
    private final SurfaceView surface;
    private final ImageButton controller;
    private final Runnable hideController = () -> setControllerVisibility(GONE);
    private SurfaceHolder display;
    private SimpleExoPlayer player;
    private PlaybackControlView.VisibilityListener visibilityListener;
    private int resizeMode;

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // A lone play/pause button stands in for ExoPlayer's PlaybackControlView, which also has a
        // seek bar, times and skip buttons.
        controller = new ImageButton(context);
        controller.setImageResource(android.R.drawable.ic_media_play);
        controller.setVisibility(GONE);
        controller.setOnClickListener(v -> player.setPlayWhenReady(!player.getPlayWhenReady()));
        addView(controller, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Unlike ExoPlayer, a null player is not accepted, and a previous player keeps its listeners
     * and display.
     */
    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
        player.setDisplay(display);
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                controller.setImageResource(playWhenReady
                        ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
                requestLayout(); // the video's aspect ratio is known once prepared
            }
        });
        player.addVideoDebugListener((width, height) -> requestLayout());
        showController();
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setControllerVisibilityListener(PlaybackControlView.VisibilityListener listener) {
        visibilityListener = listener;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
        requestLayout();
    }

    /** Shows the controller for 5 s, once there is a player. */
    public void showController() {
        if (player == null) {
            return;
        }
        setControllerVisibility(VISIBLE);
        removeCallbacks(hideController);
        postDelayed(hideController, 5000);
    }

    /** Play, pause and play/pause keys; true when the key is one of them. */
    public boolean dispatchMediaKeyEvent(KeyEvent event) {
        // ExoPlayer's view also handles the fast forward, rewind, next and previous keys, while
        // this stub returns false for them.
        int key = event.getKeyCode();
        if (player == null || key != KeyEvent.KEYCODE_MEDIA_PLAY && key != KeyEvent.KEYCODE_MEDIA_PAUSE
                && key != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            player.setPlayWhenReady(key == KeyEvent.KEYCODE_MEDIA_PLAY
                    || key == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && !player.getPlayWhenReady());
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN || player == null) {
            return false;
        }
        if (controller.getVisibility() == VISIBLE) {
            setControllerVisibility(GONE);
        } else {
            showController();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float ratio = player == null ? 0 : player.videoAspectRatio();
        if (ratio > 0 && resizeMode != 3) {
            if (resizeMode == 1 || resizeMode == 0 && ratio > (float) width / height) {
                height = (int) (width / ratio);
            } else {
                width = (int) (height * ratio);
            }
        }
        surface.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        setDisplay(null);
    }

    private void setDisplay(SurfaceHolder holder) {
        display = holder;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    private void setControllerVisibility(int visibility) {
        controller.setVisibility(visibility);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChange(visibility);
        }
    }
}
