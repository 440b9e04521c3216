package util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.ProgressBar;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;

/**
 * Shared ad state and helpers: the ad service start, the kept native ad, the loading dialog shown
 * while an interstitial loads, the connection check and error logging.
 */
public final class AdManager {
    public static MaxAd nativeAd;
    public static MaxNativeAdLoader nativeAdLoader;
    public static Dialog loadingDialog;

    public static void initialize(Context context) {
        AppLovinSdk.initializeSdk(context);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showLoadingDialog(Activity activity) {
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(new ProgressBar(activity));
        loadingDialog.show();
    }

    /**
     * Shows the title as the screen's title.
     */
    public static void loadBanner(String title, Activity activity) {
        activity.setTitle(title);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
