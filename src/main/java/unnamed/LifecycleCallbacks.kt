/*
 * As activity lifecycle callbacks, this counts started activities. It also keeps a weak reference
 * to the activity most recently created or resumed, so it does not keep that activity alive.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Follows the app's activities: how many are started and which one was last resumed. */
class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    var startedCount = 0
        private set
    private var current: WeakReference<Activity>? = null

    val currentActivity: Activity?
        get() = current?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        current = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // The count never goes below zero, even when a stop arrives whose start was never seen.
        // That happens, for example, when the callbacks were registered after an activity had
        // already started.
        if (startedCount > 0) startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The reference is cleared only when the destroyed activity is the one held, so destroying
        // a background activity keeps the current one.
        if (current?.get() === activity) current = null
    }
}
