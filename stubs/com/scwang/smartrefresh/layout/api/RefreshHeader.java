/* Stand-in for SmartRefreshLayout v1's header interface (v1 is not served): a header is a View. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
