/*
 * Shows MainActivity's title in the collapsing toolbar only while the app bar is fully collapsed,
 * and blanks it otherwise.
 */
package com.elberio.appeight.activity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

class OffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    int scrollRange;
    boolean titleShown;
    final CollapsingToolbarLayout toolbar;
    final MainActivity activity;

    OffsetChangedListener(MainActivity mainActivity, CollapsingToolbarLayout toolbar) {
        this.activity = mainActivity;
        this.toolbar = toolbar;
        this.titleShown = false;
        this.scrollRange = -1;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // -1 marks the scroll range as unread, so getTotalScrollRange is read once, on the first
        // offset event.
        if (this.scrollRange == -1) {
            this.scrollRange = appBarLayout.getTotalScrollRange();
        }
        // Fully collapsed means offset equals minus the range, e.g. range 300, offset -300 gives
        // 0; at -299 the title is blanked, and titleShown skips repeat blanking.
        if (this.scrollRange + verticalOffset == 0) {
            this.toolbar.setTitle(activity.title);
            this.titleShown = true;
        } else if (this.titleShown) {
            this.toolbar.setTitle(" ");
            this.titleShown = false;
        }
    }
}
