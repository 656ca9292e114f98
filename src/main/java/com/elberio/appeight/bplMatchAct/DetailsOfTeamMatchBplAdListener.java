package com.elberio.appeight.bplMatchAct;

import android.content.Intent;

import com.elberio.appeight.R;

/**
 * onAdClosed and onAdFailedToLoad both open BplTeamMatchDetailsAct with the same series and team
 * ids, so either callback leads to that screen.
 */
class DetailsOfTeamMatchBplAdListener extends com.google.android.gms.ads.AdListener {
    final DetailsOfTeamMatchBpl activity;

    DetailsOfTeamMatchBplAdListener(DetailsOfTeamMatchBpl act) {
        this.activity = act;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, BplTeamMatchDetailsAct.class);
        intent.putExtra("series_id", activity.seriesId);
        intent.putExtra("team_id", activity.teamId);
        activity.startActivity(intent);
        // The transition is set right after startActivity so that it applies to this launch.
        activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);
    }


    @Override
    public void onAdLoaded() {
        activity.admobInterstitial.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Intent intent = new Intent(activity, BplTeamMatchDetailsAct.class);
        intent.putExtra("series_id", activity.seriesId);
        intent.putExtra("team_id", activity.teamId);
        activity.startActivity(intent);
        // Keep this launch identical to the one in onAdClosed, with the same ids and animations.
        activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);
    }

    @Override
    public void onAdOpened() {

    }

}
