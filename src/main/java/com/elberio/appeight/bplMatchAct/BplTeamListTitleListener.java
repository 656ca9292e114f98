/*
 * Sets the activity's title on the collapsing toolbar only when the app bar is fully collapsed,
 * and blanks it otherwise. titleShown records the current state, so the title is blanked only when
 * leaving the collapsed position, not on every offset change.
 */
package com.elberio.appeight.bplMatchAct;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

class BplTeamListTitleListener implements AppBarLayout.OnOffsetChangedListener{
    final BplTeamListAct activity;
    final CollapsingToolbarLayout titleLayout;

    boolean titleShown;
    /**
     * The total scroll range is read once, on the first offset event; -1 means it has not been
     * read yet.
     */
    int scrollRange;

    BplTeamListTitleListener(BplTeamListAct act, CollapsingToolbarLayout tLayout) {
        this.activity = act;
        this.titleLayout = tLayout;
        this.titleShown = false;
        this.scrollRange = -1;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if(scrollRange == -1)
            scrollRange = appBarLayout.getTotalScrollRange();
        // The offset is negative while collapsing. For example, a range of 300 and an offset of
        // -300 sum to 0, which is the fully collapsed state.
        if(scrollRange + verticalOffset == 0)
        {
            titleLayout.setTitle(activity.title);
            titleShown = true;
        }
        else if(titleShown)
        {
            // Blanks the title with a single space.
            titleLayout.setTitle(" ");
            titleShown = false;
        }

    }
}
