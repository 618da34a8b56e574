/*
 * Stand-in for SmartRefreshLayout v1 (v1 is not served): a plain layout that keeps the app-wide
 * default header and footer creators it is given.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    public static DefaultRefreshHeaderCreator getDefaultRefreshHeaderCreator() {
        return headerCreator;
    }

    public static DefaultRefreshFooterCreator getDefaultRefreshFooterCreator() {
        return footerCreator;
    }
}
