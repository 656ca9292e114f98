/*
 * Android preference that uses the library's row layout and shows an optional icon. Each
 * constructor calls the superclass, then initAttributes sets the layout and records the icon
 * resource id from XML. onBindView turns that id into a cached drawable, or hides the icon, and
 * setIcon swaps the drawable and requests a rebind.
 */
package com.lb.material_preferences_library.custom_preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.lb.material_preferences_library.R;

/**
 * A preference using the library's layout, with an icon taken from a resource id or set as a drawable.
 */

public class Preference extends android.preference.Preference  {
	/**
	 * Every constructor sets this before initAttributes; since the constructors call super rather
	 * than each other, each one reaches initAttributes once.
	 */
	private boolean initialized = false;

	public Preference(Context context) {
		super(context);
		if (!initialized) {
			initialized = true;
			initAttributes(context, null, 0, 0);
		}
	}

	public Preference(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!initialized) {
			initialized = true;
			initAttributes(context, attrs, 0, 0);
		}
	}

	public Preference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (!initialized) {
			initialized = true;
			initAttributes(context, attrs, defStyle, 0);
		}
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public Preference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		if (!initialized) {
			initialized = true;
			initAttributes(context, attrs, defStyleAttr, defStyleRes);
		}
	}

	protected void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		setLayoutResource(R.layout.mpl__preference);
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Preference, defStyleAttr, defStyleRes);
		iconResId = a.getResourceId(R.styleable.Preference_icon, 0); //the drawable itself is loaded lazily in onBindView
		a.recycle();
	}
	private Drawable iconDrawable;
	private int iconResId;

	@Override
	protected void onBindView(final View view) {
		super.onBindView(view);
		final ImageView imageView = (ImageView) view.findViewById(R.id.icon);
		if (imageView != null) {
			// The resource is loaded only while nothing is cached, so a drawable passed to setIcon
			// takes priority over the XML id; if loading yields null, the image is hidden below.
			if (iconResId!=0 || iconDrawable!=null) {
				if (iconDrawable==null)
					iconDrawable = androidx.core.content.ContextCompat.getDrawable(getContext(),iconResId);
				if (iconDrawable!=null)
					imageView.setImageDrawable(iconDrawable);
			}
			imageView.setVisibility(iconDrawable!=null ? View.VISIBLE :View.GONE);
		}
		// The frame follows the same rule as the image, so a row without an icon collapses its
		// icon space.
		final View iconFrame = view.findViewById(R.id.icon_frame);
		if (iconFrame != null) {
			iconFrame.setVisibility(iconDrawable==null ? View.GONE : View.VISIBLE);
		}
	}

	@Override
	public void setIcon(Drawable icon) {
		// Skips the rebind when nothing changes, for example null over null or the same drawable
		// passed twice.
		if ((icon == null && iconDrawable != null) || (icon != null && iconDrawable != icon)) {
			iconDrawable = icon;
			notifyChanged();
		}
	}
}
