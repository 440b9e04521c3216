package callbacks;

import com.my.epfonlinea2zsolutions.activity.SubCategoryActivity;

import ads.AdsListener;
import util.AdManager;

/**
 * SubCategoryActivity's item taps: shows a ready interstitial, or sets adLoaded and shows a loading
 * dialog until the ad arrives. The ad's hiding opens DetailsActivity. The loading dialog is made on
 * this screen, as one kept from the home screen would show only there.
 */
public final class ActionListener implements AdsListener {
    public final SubCategoryActivity activity;
    public final int kind;

    public ActionListener(SubCategoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void showAds(int creativeId) {
        SubCategoryActivity sub = activity;
        if (sub.interstitialAd != null && sub.interstitialAd.isReady()) {
            sub.interstitialAd.showAd();
        } else {
            sub.adLoaded = true;
            AdManager.showLoadingDialog(sub);
        }
    }
}
