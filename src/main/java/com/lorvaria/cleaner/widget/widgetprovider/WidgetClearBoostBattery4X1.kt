package com.lorvaria.cleaner.widget.widgetprovider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import com.cavityandroid.server.ctsexpos.R

/** The 4x1 clean/boost/battery home-screen widget: each update shows its layout on the given widgets. */
class WidgetClearBoostBattery4X1 : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val views = RemoteViews(context.packageName, R.layout.widget_clear_boost_battery_4x1)
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }
}
