/*
 * Lists the items of the category held in SelectedCategory.category through a CategoryAdapter,
 * with a null slot inserted before every fourth item, and shows a banner keyed by the category
 * name. An interstitial ad is created and starts loading in onCreate, before the list is built,
 * and is destroyed in onDestroy.
 */
package com.my.epfonlinea2zsolutions.activity;

import ads.AdUtils;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.SelectedCategory;
import com.my.epfonlinea2zsolutions.R;

import adapters.CategoryAdapter;

import models.MenuCategory;
import models.MenuItem;

import callbacks.ActionListener;

import ui.dialogs.BaseActivity;
import ui.dialogs.InterstitialListener;

import util.AdManager;

import java.util.ArrayList;

public class SubCategoryActivity extends BaseActivity {
    public static int instanceCount;
    public final ArrayList<MenuItem> items = new ArrayList<>();
    public final String logTag = "checksdaddssssss";
    /**
     * Read once when the activity object is constructed, so the category must be set before this
     * screen starts; if it is null, onCreate fails at category.items.
     */
    public final MenuCategory category = SelectedCategory.category;
    public RecyclerView recyclerView;
    public MaxInterstitialAd interstitialAd;
    public boolean adLoaded = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);

        AdManager.initialize(this);
        // The interstitial starts loading before the list is built, once AdManager.initialize has run.
        loadInter();

        // Clear the items list
        items.clear();

        // A null entry is inserted before every fourth item
        for (int i = 0; i < category.items.size(); i++) {
            // With 9 items the list becomes i0 i1 i2 i3 null i4 i5 i6 i7 null i8, giving 11
            // entries, and no null is ever added at the start or the end.
            if (i > 0 && i % 4 == 0) {
                items.add(null);
            }
            items.add(category.items.get(i));
        }

        recyclerView = findViewById(R.id.recycler_sub);
        // The adapter receives the padded list, so null entries reach it at those positions.
        CategoryAdapter itemAdapter = new CategoryAdapter(items, this, new ActionListener(this, 19), 1);
        recyclerView.setAdapter(itemAdapter);

        AdUtils.attachBanner(findViewById(R.id.banner), this);
        AdManager.loadBanner(category.name, this);
    }

    private void loadInter() {
        Log.d(logTag, "loadInter: start");
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", this);
        interstitialAd.loadAd();
        InterstitialListener listener = new InterstitialListener(SubCategoryActivity.this, 1);
        interstitialAd.setListener(listener);
        Log.d(logTag, "end: ");
    }

    @Override
    public final void onDestroy() {
        // Relies on onCreate having run loadInter(), which sets interstitialAd; the ad is released
        // before the superclass teardown.
        interstitialAd.destroy();
        super.onDestroy();
    }
}
