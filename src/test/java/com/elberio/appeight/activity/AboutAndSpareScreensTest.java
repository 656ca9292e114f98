/*
 * Robolectric tests for three screens outside the live data flow: the instruction slides, the
 * native ad screen together with the dashboard, and a preference row from the material preferences
 * library. The slides test walks the pager with the next button and checks the dot indicator and
 * both ways of finishing. The ad test saves the feed config first and then fills the ad layout by
 * hand. The preference test builds rows from an attribute set and reads back the library's icon
 * views.
 */
package com.elberio.appeight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elberio.appeight.R;
import com.elberio.appeight.TestFeed;
import com.lb.material_preferences_library.custom_preferences.Preference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutAndSpareScreensTest {

    @Rule
    public TestFeed feed = new TestFeed();

    @Test
    public void aboutSlidesPageWithDotsNextAndSkip() {
        ActivityInstruction a = Robolectric.buildActivity(ActivityInstruction.class).setup().get();
        ViewGroup dots = a.findViewById(R.id.layoutDots);
        assertEquals(3, a.viewPager.getAdapter().getCount());
        assertEquals("Live scores", ((TextView) a.viewPager.getChildAt(0).findViewById(R.id.title)).getText());
        // Two clicks take the pager from page 0 to page 2, the last of the three; after each click
        // the dot for the new page has a background and the dot it left has none.
        for (int page = 1; page < 3; page++) {
            a.nextButton.performClick();
            assertEquals(page, a.viewPager.getCurrentItem());
            assertEquals(3, dots.getChildCount());
            assertNull(dots.getChildAt(page - 1).getBackground());
            assertNotNull(dots.getChildAt(page).getBackground());
        }
        // On the last page the next button reads "Got it" and skip is gone, so one more click must
        // finish the screen.
        assertEquals("Got it", a.nextButton.getText().toString());
        assertEquals(View.GONE, a.skipButton.getVisibility());
        a.nextButton.performClick();
        assertTrue(a.isFinishing());

        // A fresh activity is needed because the first one is already finishing; skip on the first
        // page ends the slides at once.
        a = Robolectric.buildActivity(ActivityInstruction.class).setup().get();
        a.skipButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void nativeAdsScreenAndDashboardOpen() {
        // The config is saved before either activity is built so that their setup reads it.
        feed.saveConfig(RuntimeEnvironment.getApplication());
        NativeAdsActivity a = Robolectric.buildActivity(NativeAdsActivity.class).setup().get();
        // inflateAd is invoked by hand with the screen's own nativeAd, so the layout check does
        // not depend on a load callback.
        a.inflateAd(a.nativeAd);
        ViewGroup container = a.findViewById(R.id.native_ad_container);
        assertNotNull(container.getChildAt(0).findViewById(R.id.native_ad_call_to_action));
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.ad_choices_container)).getChildCount());
        DashboadTest d = Robolectric.buildActivity(DashboadTest.class).setup().get();
        assertEquals(View.VISIBLE, d.findViewById(R.id.txtlivescore).getVisibility());
    }

    @Test
    public void preferenceShowsItsIconInTheLibraryLayout() {
        Context c = RuntimeEnvironment.getApplication();
        // The attribute set carries only the library's icon attribute, pointing at an app
        // drawable.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.lb.material_preferences_library.R.attr.icon, "@drawable/iconmain").build();
        // A null convertView makes getView build a new row, here inside a throwaway FrameLayout
        // parent.
        View row = new Preference(c, attrs).getView(null, new FrameLayout(c));
        ImageView icon = row.findViewById(com.lb.material_preferences_library.R.id.icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertNotNull(icon.getDrawable());
        // Without an icon attribute the whole icon frame is gone, not just the image.
        assertEquals(View.GONE, new Preference(c).getView(null, new FrameLayout(c))
                .findViewById(com.lb.material_preferences_library.R.id.icon_frame).getVisibility());
    }
}
