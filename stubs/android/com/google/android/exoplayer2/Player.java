/* Stand-in for ExoPlayer's Player (no registry serves ExoPlayer 2; see SimpleExoPlayer). */
package com.google.android.exoplayer2;

public interface Player {
    int STATE_READY = 3;
    int REPEAT_MODE_ALL = 2;

    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }
    }
}
