package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import sheet.SheetListener;

/**
 * Stand-in for Material's NavigationView: a vertical panel whose children are its header views.
 * It has no menu, so the item listener is only kept.
 */
public class NavigationView extends LinearLayout {
    public SheetListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeaderView(int index) {
        return getChildAt(index);
    }

    public void setNavigationItemSelectedListener(SheetListener listener) {
        this.listener = listener;
    }
}
