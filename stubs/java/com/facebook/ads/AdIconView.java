// Stand-in for Facebook Audience Network's AdIconView: an empty view; no ad icon is shown.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdIconView extends MediaView {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
