/*
 * Calls loadCountries when run; onRefresh posts it one second after a pull.
 */
package com.elberio.appeight.ranking;

class CountryRankLoader implements Runnable {
    final CountryRankFragment fragment;
    CountryRankLoader(CountryRankFragment f) { fragment = f; }
    @Override
    public void run() {
        fragment.loadCountries();
    }
}
