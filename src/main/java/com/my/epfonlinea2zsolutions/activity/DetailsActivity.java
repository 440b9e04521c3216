/*
 * Shows one article from AppSettings.DEFAULT in one of three ways: an asset .html or .htm page is
 * loaded by URL into the WebView, content with any markup tag is wrapped in an HTML page and
 * loaded as data, and anything else is shown as plain text in a scrollable TextView. The action
 * string in the settings then picks the label and click listener of a single button. Back presses
 * walk the WebView's history before leaving, and a banner ad is attached last.
 */
package com.my.epfonlinea2zsolutions.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.my.epfonlinea2zsolutions.R;

import ads.AdUtils;

import data.AppSettings;

import details.ArticleWebViewClient;
import details.ContactClickListener;

import listeners.DialogClickListener;

import ui.dialogs.BaseActivity;

import util.AdManager;

import java.util.regex.Pattern;

public class DetailsActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public final AppSettings settings = AppSettings.DEFAULT;
    /**
     * Wrapped with htmlFooter around inline markup: the viewport fits the page to the screen width
     * and allows pinch zoom up to 2x, and the style stretches images and tables to full width.
     */
    public final String htmlHeader = """
            <!DOCTYPE html>
            <html>
            <head>
              <meta name="viewport" content="width=device-width, initial-scale=1.0,maximum-scale=2, user-scalable=yes" >
            <style>*{font-family:sans-serif;} img{width:100%; border-radius:5px;}table{width:100%;}</style></head>
            <body>""";

    public final String htmlFooter = "</body>\n</html>";
    // Matches any HTML tag; used to decide whether the content is markup or plain text
    public final Pattern tagPattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");

    public TextView articleText;
    public ScrollView textContainer;
    public WebView webView;
    public TextView gotoButton;
    public ProgressBar loader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        // Without settings there is nothing to show, and returning after finish() keeps the rest
        // of onCreate from dereferencing the null field.
        if (settings == null) {
            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        articleText = findViewById(R.id.article_text);
        textContainer = findViewById(R.id.article_txtContainer);
        webView = findViewById(R.id.article_webview);
        loader = findViewById(R.id.loader_article);
        gotoButton = findViewById(R.id.details_goto);

        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebViewClient(new ArticleWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);

        String contentString = settings.content;

        if (contentString.startsWith("file:///android_asset/") && (contentString.endsWith(".html") || contentString.endsWith(".htm"))) {
            textContainer.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(contentString);
        } else {
            // find() needs only one match anywhere, so "x<br>y" counts as markup, while "a < b"
            // does not because no > closes it.
            boolean isHtmlContent = tagPattern.matcher(contentString).find();

            if (isHtmlContent) {
                textContainer.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                String htmlData = htmlHeader + contentString + htmlFooter;
                webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
                Log.d("chaptertextfragtest", "onCreateView: html");
            } else {
                textContainer.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                articleText.setText(contentString);
                // The loader is hidden only in this plain-text branch; the two WebView branches
                // leave it as the layout set it.
                loader.setVisibility(View.GONE);
                Log.d("chaptertextfragtest", "onCreateView: text");
            }
        }

        String action = settings.action;
        // An empty action hides the button, though the chain below still gives it the "Go To Site"
        // listener.
        if (action.length() > 0) {
            gotoButton.setVisibility(View.VISIBLE);
        } else {
            gotoButton.setVisibility(View.GONE);
        }

        if (action.startsWith("call:")) {
            // For "call:12345" the split gives ["call", "12345"], so the listener receives the
            // prefix at index 0 and the value after it; the trailing int (0, 1 or 2) is what tells
            // the three contact kinds apart.
            String[] splitArr = action.split(":");
            gotoButton.setText("Call");
            gotoButton.setOnClickListener(new ContactClickListener(DetailsActivity.this, splitArr, 0));
        } else if (action.startsWith("sms:")) {
            String[] splitArr = action.split(":");
            gotoButton.setText("SMS");
            gotoButton.setOnClickListener(new ContactClickListener(DetailsActivity.this, splitArr, 1));
        } else if (action.startsWith("mail:")) {
            String[] splitArr = action.split(":");
            gotoButton.setText("Mail");
            gotoButton.setOnClickListener(new ContactClickListener(DetailsActivity.this, splitArr, 2));
        } else {
            gotoButton.setText("Go To Site");
            gotoButton.setOnClickListener(new DialogClickListener(DetailsActivity.this, 5));
        }

        AdUtils.attachBanner(findViewById(R.id.banner), this);
        AdManager.loadBanner(settings.adId, this);
    }

    @Override
    public final void onBackPressed() {
        // In the plain-text branch nothing is ever loaded into the hidden WebView, so this falls
        // straight through to the normal back behaviour.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Coming back to this screen keeps the WebView on the page the user was reading.
    }
}
