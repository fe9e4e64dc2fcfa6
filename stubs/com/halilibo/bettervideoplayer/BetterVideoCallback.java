// Stand-in for BetterVideoPlayer BetterVideoCallback (not served): player events.
package com.halilibo.bettervideoplayer;

public interface BetterVideoCallback {
  void onStarted(BetterVideoPlayer player);

  void onPaused(BetterVideoPlayer player);

  void onPreparing(BetterVideoPlayer player);

  void onPrepared(BetterVideoPlayer player);

  void onBuffering(int percent);

  void onError(BetterVideoPlayer player, Exception e);

  void onCompletion(BetterVideoPlayer player);

  void onToggleControls(BetterVideoPlayer player, boolean isShowing);
}
