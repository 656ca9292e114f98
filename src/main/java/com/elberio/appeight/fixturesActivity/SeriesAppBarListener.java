/*
 * Shows the series activity's title in the collapsing toolbar only when the app bar is fully
 * collapsed and blanks it otherwise. The total scroll range is fetched on the first callback and
 * kept, and -1 marks it as not fetched.
 */
package com.elberio.appeight.fixturesActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

class SeriesAppBarListener implements AppBarLayout.OnOffsetChangedListener
{
    boolean titleShown;
    int scrollRange;
    final CollapsingToolbarLayout toolbar;
    final SeriesActivityFixturesFirst seriesActivity;

    SeriesAppBarListener(SeriesActivityFixturesFirst seriesActivity, CollapsingToolbarLayout toolbar)
    {
        this.seriesActivity = seriesActivity;
        this.toolbar = toolbar;
        titleShown = false;
        scrollRange = -1;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
    {
        if (scrollRange == -1)
        {
            scrollRange = appBarLayout.getTotalScrollRange();
        }

        // The sum is 0 only at full collapse, for example a range of 250 with an offset of -250.
        if (scrollRange + verticalOffset == 0)
        {
            toolbar.setTitle(seriesActivity.title);
            titleShown = true;
        } else if (titleShown)
        {
            toolbar.setTitle(" ");
            titleShown = false;
        }
    }
}
