/*
 * A WebViewClient that hides DetailsActivity's loader whenever a page finishes loading.
 */
package details;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.my.epfonlinea2zsolutions.activity.DetailsActivity;

/**
 * Hides the article's loader once a page has loaded.
 */
public final class ArticleWebViewClient extends WebViewClient {
    public final DetailsActivity activity;

    public ArticleWebViewClient(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // This runs for every finished page, including links followed later; hiding an already
        // gone loader changes nothing.
        activity.loader.setVisibility(View.GONE);
    }
}
