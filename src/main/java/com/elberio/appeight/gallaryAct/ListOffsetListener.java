/*
 * Shows GallaryListAct's title in the collapsing toolbar only while the app bar is fully
 * collapsed, and blanks it once the bar opens again.
 */
package com.elberio.appeight.gallaryAct;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

class ListOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final GallaryListAct activity;
    private final CollapsingToolbarLayout toolbarLayout;

    private boolean titleShown;
    private int scrollRange;

    ListOffsetListener(GallaryListAct activity, CollapsingToolbarLayout collapsingToolbarLayout) {
        this.activity = activity;
        toolbarLayout = collapsingToolbarLayout;
        titleShown = false;
        scrollRange = -1;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // -1 means not yet measured, so the total scroll range is read on the first event and
        // kept.
        if (scrollRange == -1) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        // The offset is 0 when expanded and minus the range when collapsed: with a range of 240,
        // -240 gives 0 and shows the title, while -100 blanks a shown title.
        if (scrollRange + verticalOffset == 0) {
            toolbarLayout.setTitle(activity.title);
            titleShown = true;
        } else if (titleShown) {
            toolbarLayout.setTitle(" ");
            titleShown = false;
        }
    }
}
