package com.lb.material_preferences_library.internal.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lb.material_preferences_library.R;

/**
 * An ImageView that enforces being no bigger than a maximum width and/or height.
* These are read from the <code>maxWidth</code> and <code>maxHeight</code> attributes.
 */
public class PreferenceImageView extends ImageView {
    /**
     * Integer.MAX_VALUE means no cap; onMeasure skips limiting for that value.
     */
    private int maxWidthValue;
    private int maxHeightValue;
    
    public PreferenceImageView(Context context) {
        this(context, null);
    }

    public PreferenceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreferenceImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Start uncapped; the attributes below also default to MAX_VALUE, so a missing attribute
        // keeps no limit.
        maxWidthValue = Integer.MAX_VALUE;
        maxHeightValue = Integer.MAX_VALUE;
        TypedArray a =
            context.obtainStyledAttributes(attrs, R.styleable.PreferenceImageView, defStyle, 0);

        setMaxWidth(a.getDimensionPixelSize(
        		R.styleable.PreferenceImageView_maxWidth, Integer.MAX_VALUE));
        setMaxHeight(a.getDimensionPixelSize(
        		R.styleable.PreferenceImageView_maxHeight, Integer.MAX_VALUE));
        
        a.recycle();
    }
    
    // Record the current maxHeight/maxWidth so that getMaxWidth()
    // and getMaxHeight() can return them.
    
    @Override
    public void setMaxWidth(int maxWidth) {
        maxWidthValue = maxWidth;
        super.setMaxWidth(maxWidth);
    }
    
    @Override
    public void setMaxHeight(int maxHeight) {
        maxHeightValue = maxHeight;
        super.setMaxHeight(maxHeight);
    }
    
    @Override
    public int getMaxWidth() {
        return maxWidthValue;
    }
    
    @Override
    public int getMaxHeight() {
        return maxHeightValue;
    }
    
    /**
     * EXACTLY specs always pass through untouched; width and height are capped independently.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For AT_MOST or UNSPECIFIED specs, limit the size to AT_MOST the
        // max value if one has been set and it is smaller than the provided
        // size, or if the spec is UNSPECIFIED.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            int size = MeasureSpec.getSize(widthMeasureSpec);
            int max = getMaxWidth();
            if (max != Integer.MAX_VALUE &&
                    (max < size || widthMode == MeasureSpec.UNSPECIFIED)) {
                // Example: AT_MOST 500 with max 120 becomes AT_MOST 120; AT_MOST 80 stays as it
                // is.
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int max = getMaxHeight();
            if (max != Integer.MAX_VALUE &&
                    (max < size || heightMode == MeasureSpec.UNSPECIFIED)) {
                // UNSPECIFIED with max 120 becomes AT_MOST 120, whatever its size field holds.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
        }
        
        // ImageView's own sizing then works within the tightened specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
