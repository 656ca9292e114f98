/*
 * Shows the screen title in the collapsing toolbar only when the app bar is fully collapsed, and
 * blanks it otherwise.
 */
package com.elberio.appeight.fixturesActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    boolean titleShown;
    int scrollRange;
    final FIxturesDetailsAcitvityFIrst activity;
    final CollapsingToolbarLayout toolbar ;

    ToolbarOffsetListener(FIxturesDetailsAcitvityFIrst activity, CollapsingToolbarLayout toolbar){
        this.activity = activity;
        this.toolbar = toolbar;
        titleShown = false;
        scrollRange = -1;

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Read lazily on the first callback; -1 means not read yet.
        if(scrollRange == -1)
        {
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        // verticalOffset runs from 0 when expanded to minus the range when collapsed. With range
        // 300, offset -300 shows the title; -200 blanks it only if it was shown, avoiding repeat
        // resets.
        if(scrollRange + verticalOffset == 0)
        {
            toolbar.setTitle(activity.title);
            titleShown = true;
        }
        else if(titleShown)
        {
            toolbar.setTitle(" ");
            titleShown = false;
        }
    }
}
