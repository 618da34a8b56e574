/* Stand-in for SmartRefreshLayout v1's footer interface (v1 is not served): a footer is a View. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
