package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/** Finds the app's widgets on the home screen and asks their providers to update them. */
object WidgetManager {
    private val providers = LinkedHashSet<ComponentName>()
    private var context: Context? = null

    private fun ids(context: Context, provider: ComponentName): IntArray =
        AppWidgetManager.getInstance(context).getAppWidgetIds(provider) ?: IntArray(0)

    /** Whether a widget of this provider is placed; a provider that has one is updated by [refresh]. */
    @JvmStatic
    fun hasWidget(context: Context, cls: Class<*>): Boolean {
        val provider = ComponentName(context, cls)
        val found = ids(context, provider).isNotEmpty()
        this.context = context.applicationContext ?: context
        if (found) providers.add(provider) else providers.remove(provider)
        return found
    }

    @JvmStatic
    fun refresh() {
        val context = context ?: return
        for (provider in providers) {
            val ids = ids(context, provider)
            if (ids.isEmpty()) continue
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            context.sendBroadcast(intent)
        }
    }
}
