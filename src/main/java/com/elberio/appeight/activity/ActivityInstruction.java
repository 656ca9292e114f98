/*
 * Drives an intro slider whose slides come from three parallel resource arrays: titles,
 * descriptions and images. onCreate loads the arrays, draws the dot indicators for page 0, and
 * attaches the inner adapter, which inflates one slide per title. Page changes and button clicks
 * go to listener objects that receive this activity, so they can call updateDots and
 * getRelativeItem. The titles array alone sets the page count, so the descriptions and images
 * arrays need at least as many entries.
 */
package com.elberio.appeight.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elberio.appeight.R;
import com.elberio.appeight.prefs.InfoStore;

public class ActivityInstruction extends AppCompatActivity {
    Button skipButton, nextButton;
    ViewPager viewPager;
    private InfoStore sessionManager;

    private LinearLayout dotsLayout;
    private ImageView[] dotImages;
    private InstructionPagerAdapter pagerAdapter;
    private String[] descriptions;
    String[] titles;
    private TypedArray images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instructionact);

        sessionManager = new InfoStore(this);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);

        skipButton = (Button) findViewById(R.id.btn_skip);
        nextButton = (Button) findViewById(R.id.btn_next);

        titles = getResources().getStringArray(R.array.about_title_array);
        descriptions = getResources().getStringArray(R.array.about_description_array);
        images = getResources().obtainTypedArray(R.array.about_images_array);

        // This must come after titles is loaded, because updateDots sizes the dot row from
        // titles.length; page 0 is marked before any page change arrives.
        updateDots(0);

        pagerAdapter = new InstructionPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        skipButton.setOnClickListener(new ActivityFinishClickListener(this));
        nextButton.setOnClickListener(new NextPageClickListener(this));
    }

     /**
      * A field initializer, so it runs when the activity is constructed, before onCreate, and
      * holds this activity from the start.
      */
     ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);



    /**
     * Rebuilds every dot on each call instead of toggling one. For example, with 3 titles and
     * current_index 1, three outlined dots are added and only the second gets the filled
     * background. current_index must lie in 0..titles.length-1.
     */
    final void updateDots(int current_index) {
        dotImages = new ImageView[titles.length];
        dotsLayout.removeAllViews();
        for (int i = 0; i < dotImages.length; i++) {
            dotImages[i] = new ImageView(this);
            // The sizes 20x20 and the margins of 10 are raw pixels, not dp, so dot size varies
            // with screen density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(20, 20));
            params.setMargins(10, 10, 10, 10);
            dotImages[i].setLayoutParams(params);
            dotImages[i].setImageResource(R.drawable.shape_circle_outline);
            dotsLayout.addView(dotImages[i]);
        }
        // The length check skips marking a dot when there are no titles, which would otherwise
        // index an empty array.
        if (dotImages.length > 0)
            dotImages[current_index].setBackgroundResource(R.drawable.shape_circle);
    }


    /**
     * Offsets the current page by position; for example, on page 1 with position 1 it returns 2.
     * There is no bounds check, so callers must compare the result with the page count.
     */
    final int getRelativeItem(int position) {
        return viewPager.getCurrentItem() + position;
    }

    public class InstructionPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;

        public InstructionPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Looks up the inflater again for each slide rather than caching it at construction.
            inflater = (LayoutInflater) ActivityInstruction.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.item_instruction_slider, container, false);
            ((TextView) view.findViewById(R.id.title)).setText(titles[position]);
            ((TextView) view.findViewById(R.id.description)).setText(descriptions[position]);
            ((ImageView) view.findViewById(R.id.image)).setImageResource(images.getResourceId(position, -1));
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // The count comes only from titles, so shorter descriptions or images arrays would
            // overflow in instantiateItem.
            return titles.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Identity comparison works because instantiateItem returns the inflated view itself
            // as the page key.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }
}
