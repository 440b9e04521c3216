/*
 * Robolectric tests of DetailsActivity. Each test sets AppSettings.DEFAULT, which the activity
 * reads as it is created, then checks several things: which view shows the content, what the
 * action button opens, that the page being read survives a stop and restart, and that every item
 * built by MainActivity has a bundled page holding its title.
 */
package com.my.epfonlinea2zsolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.my.epfonlinea2zsolutions.activity.DetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import data.AppSettings;
import data.AssetRepository;
import models.MenuCategory;
import models.MenuItem;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    /**
     * DEFAULT must be set before setup, because setup runs onCreate; "Title" is what the screen
     * title is later checked against.
     */
    private static DetailsActivity open(String action, String content) {
        AppSettings.DEFAULT = new AppSettings("Title", action, content);
        return Robolectric.buildActivity(DetailsActivity.class).setup().get();
    }

    @Test
    public void assetPageLoadsAndLoaderHidesOnceLoaded() {
        // An asset URL as content makes the activity load it in the WebView; the shadow only
        // records the URL, so onPageFinished is called by hand to see the loader hide.
        DetailsActivity details = open("https://example.org", AssetRepository.loadAsset("pf/oo.html"));
        assertEquals("Title", details.getTitle().toString());
        ShadowWebView web = shadowOf(details.webView);
        assertEquals("file:///android_asset/pf/oo.html", web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, details.loader.getVisibility());
        web.getWebViewClient().onPageFinished(details.webView, web.getLastLoadedUrl());
        assertEquals(View.GONE, details.loader.getVisibility());
    }

    @Test
    public void returningToTheScreenKeepsThePageBeingRead() {
        AppSettings.DEFAULT = new AppSettings("Title", "", AssetRepository.loadAsset("pf/oo.html"));
        ActivityController<DetailsActivity> controller = Robolectric.buildActivity(DetailsActivity.class).setup();
        DetailsActivity details = controller.get();
        // The user followed a link in the article, so the WebView holds two pages.
        ShadowWebView web = shadowOf(details.webView);
        // The last entry pushed becomes the WebView's current URL.
        web.pushEntryToHistory(web.getLastLoadedUrl());
        web.pushEntryToHistory("https://example.org/next");
        // A full pause-to-resume cycle; if the screen reloaded its content on return, the current
        // URL would be the asset page again and the check would fail.
        controller.pause().stop().restart().start().resume();
        assertEquals("https://example.org/next", details.webView.getUrl());
    }

    @Test
    public void buttonOpensDialerSmsMailOrSite() {
        // Each case holds the action, the expected button label, the intent action and the intent
        // data, e.g. "call:123" gives ACTION_DIAL on "tel:123".
        String[][] cases = {
                {"call:123", "Call", Intent.ACTION_DIAL, "tel:123"},
                {"sms:456", "SMS", Intent.ACTION_SENDTO, "smsto:456"},
                {"mail:a@example.org", "Mail", Intent.ACTION_SENDTO, "mailto:a@example.org"},
                {"https://example.org/x", "Go To Site", Intent.ACTION_VIEW, "https://example.org/x"}};
        for (String[] c : cases) {
            DetailsActivity details = open(c[0], "plain");
            assertEquals(c[1], details.gotoButton.getText().toString());
            details.gotoButton.performClick();
            // The shadow returns the intent the click started.
            Intent intent = shadowOf(details).getNextStartedActivity();
            assertEquals(c[2], intent.getAction());
            assertEquals(c[3], intent.getDataString());
        }
    }

    @Test
    public void inlineHtmlGoesToWebViewAndPlainTextToTextView() {
        // Text with tags is sent to the WebView inside a body element, and an empty action hides
        // the button.
        DetailsActivity html = open("", "a <b>x</b> c");
        assertTrue(shadowOf(html.webView).getLastLoadDataWithBaseURL().data.contains("<body>a <b>x</b> c</body>"));
        assertEquals(View.GONE, html.gotoButton.getVisibility());
        // A lone "<" is still shown as plain text: it appears verbatim in articleText, its
        // container shows and the loader is hidden.
        DetailsActivity text = open("", "a < b");
        assertEquals("a < b", text.articleText.getText().toString());
        assertEquals(View.VISIBLE, text.textContainer.getVisibility());
        assertEquals(View.GONE, text.loader.getVisibility());
    }

    @Test
    public void everyItemPageIsBundledWithItsTitle() throws Exception {
        // Building MainActivity fills AssetRepository.categories, which the loop then reads.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int items = 0;
        for (MenuCategory category : AssetRepository.categories) {
            for (MenuItem item : category.items) {
                String path = item.content.substring("file:///android_asset/".length());
                try (InputStream in = main.getAssets().open(path)) {
                    String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    // The title is trimmed and HTML-encoded first, so a title "A & B" must appear
                    // in its page as "A &amp; B".
                    assertTrue(path, page.contains(TextUtils.htmlEncode(item.title.trim())));
                }
                items++;
            }
        }
        // The count of items over all categories must be exactly 63.
        assertEquals(63, items);
    }
}
