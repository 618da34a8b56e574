package unnamed

import android.os.SystemClock

/** Marks the app's start: the time (since boot) at which it was started. */
class BootStarter {
    fun start() {
        startTime = SystemClock.elapsedRealtime()
    }

    companion object {
        @JvmStatic
        var startTime = 0L
            private set
    }
}
