/*
 * Stand-in for ExoPlayer's SimpleExoPlayer (no registry serves ExoPlayer 2). It decodes and shows
 * nothing: it keeps the settings the screens give it and, once prepared, tells its listeners on
 * the main thread that playback is ready.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    public static final class Builder {
        public Builder(Context context) {
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    private final List<Player.Listener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private float volume = 1f;
    private int repeatMode;
    private boolean playWhenReady;
    private boolean released;
    private MediaItem mediaItem;

    private SimpleExoPlayer() {
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        // Stored as given; ExoPlayer clamps the volume to 0 through 1.
        this.volume = volume;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public MediaItem getMediaItem() {
        return mediaItem;
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    /**
     * Every call posts a ready report, with no buffering state before it; ExoPlayer's prepare does
     * nothing unless the player is idle, and it reports buffering before ready.
     */
    public void prepare() {
        mainHandler.post(() -> {
            if (!released) {
                for (Player.Listener listener : new ArrayList<>(listeners)) {
                    listener.onPlaybackStateChanged(STATE_READY);
                }
            }
        });
    }

    public void play() {
        playWhenReady = true;
    }

    public void release() {
        released = true;
        listeners.clear();
    }
}
