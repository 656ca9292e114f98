package com.elberio.appeight.ranking;

/**
 * Posted from onCreateView to set the spinner from the refreshing flag and load the team rankings.
 */
class CountryRankRefresher implements Runnable {
    final CountryRankFragment fragment;
    CountryRankRefresher(CountryRankFragment f) { fragment = f; }
    @Override
    public void run() {
        fragment.refreshLayout.setRefreshing(fragment.refreshing);
        fragment.loadCountries();
    }
}
