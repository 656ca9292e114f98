// Stand-in for novoda no-player's NoPlayerView: the layout's player view, an empty frame (no video is rendered).
package com.novoda.noplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NoPlayerView extends FrameLayout implements PlayerView {

    public NoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
