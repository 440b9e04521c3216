/*
 * Binds a list to rows: a null entry becomes a native ad row whose ad loads on bind, and any other
 * entry becomes a title-and-icon row. When tapped, such a row records its entry in a static field
 * and hands its position to the AdsListener. kind decides whether entries are read as MenuCategory
 * or MenuItem, so apart from nulls the list must hold only that type, or the casts throw. Icons
 * are fetched on a new thread per bind and posted back to their view.
 */
package adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.SelectedCategory;
import com.my.epfonlinea2zsolutions.R;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import ads.AdsListener;
import data.AppSettings;
import models.MenuCategory;
import models.MenuItem;
import nativeads.NativeAdLoadListener;
import util.AdManager;

/**
 * Kind 0 lists categories, kind 1 a category's items, where a null entry is a native ad slot. A
 * tap keeps the category in SelectedCategory.category, or the item in AppSettings.DEFAULT, and
 * calls showAds.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List list;
    public final Activity activity;
    public final AdsListener listener;
    public final int kind;

    public CategoryAdapter(List list, Activity activity, AdsListener listener, int kind) {
        this.list = list;
        this.activity = activity;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final int getItemCount() {
        return list.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // View type 1 marks the ad slot; onCreateViewHolder picks the native_ad layout by the same
        // number.
        return list.get(position) == null ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(viewType == 1 ? R.layout.native_ad : R.layout.row_item, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass is made; rows are then reached
        // only through itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        Object entry = list.get(position);
        if (entry == null) {
            // A new loader is made on each bind, so an ad slot scrolled back into view loads
            // another ad; the listener fills native_frame or shows rlNoadView.
            MaxNativeAdLoader loader = new MaxNativeAdLoader("YOUR_APPLOVIN_NATIVE_AD_UNIT_ID", activity);
            loader.setNativeAdListener(new NativeAdLoadListener(loader, row.findViewById(R.id.rlNoadView), row.findViewById(R.id.native_frame)));
            loader.loadAd();
            return;
        }
        String title = kind == 0 ? ((MenuCategory) entry).name : ((MenuItem) entry).title;
        ((TextView) row.findViewById(R.id.row_title)).setText(title);
        loadIcon(row.findViewById(R.id.row_icon), kind == 0 ? ((MenuCategory) entry).icon : ((MenuItem) entry).icon);
        // The lambda captures entry and position as they were at bind time.
        row.setOnClickListener(v -> {
            if (kind == 0) {
                SelectedCategory.category = (MenuCategory) entry;
            } else {
                MenuItem item = (MenuItem) entry;
                AppSettings.DEFAULT = new AppSettings(item.title, item.action, item.content);
            }
            // The bound position is passed on as creativeId; the next screen reads the static
            // field set just above.
            listener.showAds(position);
        });
    }

    /**
     * Downloads the icon off the main thread; the placeholder stays when it can't be had.
     */
    private static void loadIcon(ImageView view, String url) {
        // Network reads can't run on the main thread, so the download runs on its own thread and
        // only setImageBitmap goes back through post.
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream gives null for data it can't decode; the view then keeps its
                // current image.
                if (bitmap != null) view.post(() -> view.setImageBitmap(bitmap));
            } catch (Exception e) {
                // A malformed or null URL and any read failure land here and are logged, not
                // rethrown.
                AdManager.logError("CategoryAdapter", "Icon not loaded: " + url, e);
            }
        }).start();
    }
}
