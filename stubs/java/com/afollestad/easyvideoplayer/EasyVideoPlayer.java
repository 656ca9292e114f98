// Stand-in for afollestad EasyVideoPlayer: a plain view that renders nothing; a source set is prepared at once and,
// with auto play on, started, each step told to the callback.
package com.afollestad.easyvideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EasyVideoPlayer extends FrameLayout {

    private EasyVideoCallback callback;
    private boolean autoPlay;
    private Uri source;
    private boolean playing;

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(EasyVideoCallback callback) {
        this.callback = callback;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setAutoFullscreen(boolean autoFullscreen) {
    }

    public void setSource(Uri source) {
        this.source = source;
        callback.onPreparing(this);
        callback.onPrepared(this);
        if (autoPlay) {
            playing = true;
            callback.onStarted(this);
        }
    }

    public void pause() {
        if (playing) {
            playing = false;
            callback.onPaused(this);
        }
    }
}
