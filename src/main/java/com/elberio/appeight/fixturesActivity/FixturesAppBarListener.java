/*
 * Shows the activity's title in the collapsing toolbar only while the app bar is fully collapsed,
 * and blanks it otherwise. The scroll range is read once on the first offset change and cached,
 * with -1 meaning it has not been read yet.
 */
package com.elberio.appeight.fixturesActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

class FixturesAppBarListener implements AppBarLayout.OnOffsetChangedListener
{
    boolean titleShown;
    int scrollRange;
    final CollapsingToolbarLayout toolbar;
    final FixturesActivityFirst activity;

    FixturesAppBarListener(FixturesActivityFirst activity, CollapsingToolbarLayout toolbar)
    {
        this.activity = activity;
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
        // Offsets run from 0 down to minus the range, so with a range of 300 an offset of -300
        // sums to 0, the collapsed state.
        if (scrollRange + verticalOffset == 0)
        {
            toolbar.setTitle(activity.title);
            titleShown = true;
        } else if (titleShown)
        {
            toolbar.setTitle(" ");
            titleShown = false;
        }
    }

}
