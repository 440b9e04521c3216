package ads;

/**
 * What a list row calls when tapped: show an interstitial, then open the next screen.
 */
public interface AdsListener {
    void showAds(int creativeId);
}
