// Stand-in for novoda no-player's PlayerBuilder: builds a plain player that renders nothing and asks no DRM licence.
// A loaded video counts as prepared: each PreparedListener hears so on the main looper, also one added after the load.
package com.novoda.noplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.novoda.noplayer.drm.StreamingModularDrm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each builder call returns the same builder and ignores its arguments, unlike no-player, which
 * keeps the priority list and DRM settings for build; build here always gives the plain player
 * below.
 */
public class PlayerBuilder {

    public PlayerBuilder withPriority(PlayerType playerType, PlayerType... playerTypes) {
        return this;
    }

    public PlayerBuilder withWidevineModularStreamingDrm(StreamingModularDrm streamingModularDrm) {
        return this;
    }

    public NoPlayer build(Context context) {
        return new PlainPlayer();
    }

    private static final class PlainPlayer implements NoPlayer, NoPlayer.Listeners {

        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final List<PreparedListener> preparedListeners = new CopyOnWriteArrayList<>();
        private volatile Uri uri;
        private volatile boolean playing;

        @Override
        public Listeners getListeners() {
            return this;
        }

        @Override
        public void attach(PlayerView playerView) {
        }

        @Override
        public void loadVideo(Uri uri, ContentType contentType) {
            this.uri = uri;
            // No stream is fetched or parsed, so each listener hears "prepared" right after the
            // load.
            for (PreparedListener listener : preparedListeners) {
                postPrepared(listener);
            }
        }

        @Override
        public void play() {
            playing = true;
        }

        @Override
        public void stop() {
            playing = false;
        }

        @Override
        public void release() {
            playing = false;
        }

        @Override
        public void addErrorListener(ErrorListener errorListener) {
        }

        @Override
        public void addPreparedListener(PreparedListener preparedListener) {
            preparedListeners.add(preparedListener);
            if (uri != null) {
                postPrepared(preparedListener);
            }
        }

        @Override
        public void addBufferStateListener(BufferStateListener bufferStateListener) {
        }

        private void postPrepared(final PreparedListener listener) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onPrepared(PlainPlayer.this);
                }
            });
        }
    }
}
