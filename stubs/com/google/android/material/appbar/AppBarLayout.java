// Stands in for com.google.android.material.appbar.AppBarLayout (AAR only): a LinearLayout with a status-bar foreground drawn at its offset.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    private int currentOffset;
    private Drawable statusBarForeground;

    public AppBarLayout(Context context) {
        super(context);
    }

    public Drawable getStatusBarForeground() {
        return statusBarForeground;
    }

    public void setStatusBarForeground(Drawable drawable) {
        statusBarForeground = drawable;
    }
}
