/* Stand-in for SmartRefreshLayout v1's layout interface (v1 is not served): a marker the creators receive. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
