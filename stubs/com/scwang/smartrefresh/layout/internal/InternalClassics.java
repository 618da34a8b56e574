/*
 * Stand-in for SmartRefreshLayout v1's base of the classic header and footer (v1 is not served):
 * a plain horizontal layout that keeps the size of its arrow/progress drawable.
 */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class InternalClassics<T extends InternalClassics<T>> extends LinearLayout {
    private float drawableSize;

    public InternalClassics(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    public T setDrawableSize(float size) {
        drawableSize = size;
        return (T) this;
    }

    public float getDrawableSize() {
        return drawableSize;
    }

    public View getView() {
        return this;
    }
}
