// Stand-in for novoda no-player's NoPlayer: the player and listener types the app uses; PlayerBuilder builds a plain one.
package com.novoda.noplayer;

import android.net.Uri;

public interface NoPlayer extends PlayerState {

    Listeners getListeners();

    void attach(PlayerView playerView);

    void loadVideo(Uri uri, ContentType contentType);

    void play();

    void stop();

    void release();

    interface Listeners {

        void addErrorListener(ErrorListener errorListener);

        void addPreparedListener(PreparedListener preparedListener);

        void addBufferStateListener(BufferStateListener bufferStateListener);
    }

    interface PlayerError {
    }

    interface ErrorListener {
        void onError(PlayerError error);
    }

    interface PreparedListener {
        void onPrepared(PlayerState playerState);
    }

    interface BufferStateListener {
        void onBufferStarted();

        void onBufferCompleted();
    }
}
