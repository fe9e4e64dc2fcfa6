// Stand-in for BetterVideoPlayer (com.halilibo.bettervideoplayer, not served): a VideoView in a frame, tap toggles play/pause.
package com.halilibo.bettervideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Draws no control overlay of its own, unlike the library's player with its play button and seek
 * bar. Here a tap plays or pauses the video, and controlsShown is only a flag that flips and is
 * reported to the callback.
 */
public class BetterVideoPlayer extends FrameLayout {
  private final VideoView videoView;
  private BetterVideoCallback callback;
  private Uri source;
  private boolean prepared;
  private boolean controlsShown = true;

  public BetterVideoPlayer(Context context) {
    this(context, null);
  }

  public BetterVideoPlayer(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BetterVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    videoView = new VideoView(context);
    addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    videoView.setOnPreparedListener(mp -> {
      prepared = true;
      mp.setOnBufferingUpdateListener((player, percent) -> {
        if (callback != null) {
          callback.onBuffering(percent);
        }
      });
      if (callback != null) {
        callback.onPrepared(this);
      }
    });
    videoView.setOnCompletionListener(mp -> {
      if (callback != null) {
        callback.onCompletion(this);
      }
    });
    videoView.setOnErrorListener((mp, what, extra) -> {
      if (callback != null) {
        callback.onError(this, new Exception("Preparation/playback error (" + what + ", " + extra + ")"));
      }
      return true;
    });
    setOnClickListener(v -> {
      if (isPlaying()) {
        pause();
      } else {
        start();
      }
      controlsShown = !controlsShown;
      if (callback != null) {
        callback.onToggleControls(this, controlsShown);
      }
    });
  }

  public void setCallback(BetterVideoCallback callback) {
    this.callback = callback;
  }

  public void setSource(Uri source) {
    this.source = source;
    prepared = false;
    if (callback != null) {
      callback.onPreparing(this);
    }
    videoView.setVideoURI(source);
  }

  public Uri getSource() {
    return source;
  }

  public boolean isPrepared() {
    return prepared;
  }

  public boolean isPlaying() {
    return videoView.isPlaying();
  }

  public void start() {
    videoView.start();
    if (callback != null) {
      callback.onStarted(this);
    }
  }

  public void pause() {
    if (videoView.isPlaying()) {
      videoView.pause();
    }
    if (callback != null) {
      callback.onPaused(this);
    }
  }

  public void stop() {
    videoView.stopPlayback();
    prepared = false;
  }

  public void release() {
    videoView.stopPlayback();
    prepared = false;
  }
}
