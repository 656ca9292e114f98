/*
 * Keeps the bottom navigation in step with the ViewPager. On each page selection, it unchecks the
 * item remembered in menuItem, or item 0 when none is remembered yet. It then checks the menu item
 * whose index equals the page position and remembers that item in the activity's menuItem.
 */
package com.elberio.appeight.activity;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

class RankingPageListener implements ViewPager.OnPageChangeListener {
    final RankingActMain activity;



    RankingPageListener(RankingActMain activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (this.activity.menuItem != null) {
            this.activity.menuItem.setChecked(false);
        } else {
            this.activity.navigationView.getMenu().getItem(0).setChecked(false);
        }
        Log.d("page", "onPageSelected: " + position);
        // Page positions are used directly as menu indexes, so the page order must match the menu
        // order, as RankingNavListener's 0 and 1 mapping does.
        this.activity.navigationView.getMenu().getItem(position).setChecked(true);
        this.activity.menuItem = this.activity.navigationView.getMenu().getItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
