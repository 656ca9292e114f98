/*
 * Shows the NewsActivity title in the collapsing toolbar when the app bar is fully collapsed, and
 * puts back a single space once it opens again.
 */
package com.elberio.appeight.activity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

class CollapseTitleListener implements AppBarLayout.OnOffsetChangedListener {

    private final CollapsingToolbarLayout collapsingLayout;
    /**
     * Read on the first offset callback only, with -1 marking it as unread, so later changes to
     * the scroll range are not seen.
     */
    private int totalScrollRange = -1;
    private boolean collapsed;
    private final NewsActivity activity;

    CollapseTitleListener(NewsActivity newsActivity, CollapsingToolbarLayout collapsingLayout) {
        activity =newsActivity;
        this.collapsingLayout = collapsingLayout;
        collapsed = false;
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (totalScrollRange == -1) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }
        // The offset runs from 0 down to minus the range, so a range of 300 with an offset of -300
        // sums to 0, which means fully collapsed.
        if (totalScrollRange + verticalOffset == 0) {
            collapsingLayout.setTitle(activity.title);
            collapsed = true;
        } else if (collapsed) {
            collapsingLayout.setTitle(" ");
            collapsed = false;
        }
    }
}
