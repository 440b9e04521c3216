/*
 * Responds to an ad request from MainActivity. A ready interstitial is shown at once. Otherwise it
 * sets the activity's loaded flag so the interstitial listener shows the ad when the next load
 * finishes, and puts up a loading dialog in the meantime. Either branch logs which path ran.
 */
package ui.dialogs;

import android.app.Dialog;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.my.epfonlinea2zsolutions.MainActivity;

import ads.AdsListener;
import sheet.SheetListener;

import util.AdManager;

public final class MenuClickListener implements AdsListener, SheetListener {
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void showAds(int creativeId) {
        MainActivity act = this.activity;
        String message;

        MaxInterstitialAd interstitial = act.interstitialAd;
        if (interstitial != null && interstitial.isReady()) {
            act.interstitialAd.showAd();
            message = "showAds: if";
        } else {
            act.loaded = true;
            // If showing the cached dialog throws, a new loading dialog is built for this activity
            // instead.
            try {
                Dialog dialog = AdManager.loadingDialog;
                if (dialog != null) {
                    dialog.show();
                } else {
                    AdManager.showLoadingDialog(act);
                }
            } catch (Exception e) {
                AdManager.showLoadingDialog(act);
            }
            message = "showAds: else";
        }

        Log.d(act.tag, message);
    }
}
