/*
 * Shows the activity's title in the collapsing toolbar only while the app bar is fully collapsed,
 * and blanks it otherwise; titleShown tracks which state is on screen.
 */
package com.elberio.appeight.seriesStateAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

class CollapsingTitleListener implements AppBarLayout.OnOffsetChangedListener {
  final SeriesListActivity activity;

  final CollapsingToolbarLayout layout;

  boolean titleShown;

  int totalScrollRange;

  CollapsingTitleListener(SeriesListActivity seriesListActivity, CollapsingToolbarLayout collapsingToolbarLayout) {
    activity = seriesListActivity;
    layout = collapsingToolbarLayout;
    titleShown = false;
    // -1 marks the scroll range as not yet read; the first offset callback fills it in and it is
    // kept from then on.
    totalScrollRange = -1;
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    if (totalScrollRange == -1) {
      totalScrollRange = appBarLayout.getTotalScrollRange();
    }
    // Full collapse means the offset equals minus the range, e.g. range 300 and offset -300 sum to
    // 0; at -299 the title is blanked instead, and only once, thanks to titleShown.
    if (totalScrollRange + verticalOffset == 0) {
      layout.setTitle(activity.title);
      titleShown = true;
      return;
    }
    if (titleShown) {
      layout.setTitle(" ");
      titleShown = false;
    }
  }
}
