package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX's DrawerLayout: the content is its first child and the drawer its last,
 * laid out at start by its own layout_gravity. The drawer starts closed (hidden) and opens without
 * animation; the gravity arguments are not read.
 */
public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        closeDrawers();
    }

    public boolean isDrawerOpen(int gravity) {
        return getChildAt(getChildCount() - 1).getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        getChildAt(getChildCount() - 1).setVisibility(VISIBLE);
    }

    public void closeDrawers() {
        getChildAt(getChildCount() - 1).setVisibility(GONE);
    }
}
