/*
 * Bottom navigation listener that maps the home item to page 0 and the dashboard item to page 1 of
 * the activity's ViewPager; any other item id does nothing.
 */
package com.elberio.appeight.activity;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elberio.appeight.R;

class RankingNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final RankingActMain activity;



    RankingNavListener(RankingActMain activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_dashboard:
                this.activity.viewPager.setCurrentItem(1);

                break;
            case R.id.navigation_home:
                this.activity.viewPager.setCurrentItem(0);
                break;
        }
        // Returning false tells the navigation view not to mark the tapped item as selected;
        // RankingPageListener checks menu items when the page changes.
        return false;
    }
}
