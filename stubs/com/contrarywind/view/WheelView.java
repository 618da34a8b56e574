/*
 * Stand-in for the wheel picker's WheelView (the wheel view library is not served): only the members that
 * unnamed.WheelScrollTask calls, under the names it calls them. Its handler redraws the wheel (1000) and,
 * when a scroll ends (3000), settles on the item nearest the centre. It holds no items here (no member sets them).
 */
package com.contrarywind.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class WheelView extends View {
    private static final float LINE_SPACING = 1.6f;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                invalidate();
            } else if (msg.what == 3000) {
                settle();
            }
        }
    };
    private final float itemHeight;
    private float totalScrollY;
    private final int initPosition = 0;
    private final int itemsCount = 0;
    private final boolean loop = false;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = LINE_SPACING * TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /** Ends the scroll: drops the redraws still queued for it. */
    public void cancelFuture() {
        handler.removeMessages(1000);
    }

    /** Whether the wheel loops round (then it has no top or bottom bound). */
    public boolean isLoop() {
        return loop;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    private void settle() {
        totalScrollY = Math.round(totalScrollY / itemHeight) * itemHeight;
        invalidate();
    }
}
