package com.elberio.appeight.PlayerModel;

/**
 * Maps the two callbacks onto the task's dialog: a() dismisses it and b() shows it.
 */
class NoAdsDialogListener implements com.novoda.noplayer.f_2.b_2 {
    final NoPlayerActivityNoAds.LoadVideoTask parent;
    NoAdsDialogListener(NoPlayerActivityNoAds.LoadVideoTask parent) {
        this.parent = parent;
    }
    @Override
    public void a() {
        parent.progressDialog.dismiss();
    }
    @Override
    public void b() {
        parent.progressDialog.show();
    }
}
