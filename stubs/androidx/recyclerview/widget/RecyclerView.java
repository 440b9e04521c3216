package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for AndroidX's RecyclerView: a scrolling vertical list that makes and binds one row per
 * item when it is given an adapter. Rows are not recycled.
 */
public class RecyclerView extends ScrollView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Makes and binds a holder for every position as soon as the adapter is set, without a
     * LayoutManager, and replaces any earlier rows. AndroidX's RecyclerView instead binds rows
     * during layout, only as many as are on screen, and reuses them.
     */
    public void setAdapter(Adapter adapter) {
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(rows, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            rows.addView(holder.itemView);
        }
        removeAllViews();
        addView(rows);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        /**
         * A null itemView is accepted here, whereas AndroidX's ViewHolder throws
         * IllegalArgumentException for it.
         */
        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
