package com.lorvaria.cleaner.base

import android.app.Application
import android.content.Context

/** The app's base application: it makes the running application reachable as soon as its context is attached. */
open class BaseApplication : Application() {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        app = this
    }

    companion object {
        @JvmStatic
        lateinit var app: BaseApplication
            private set
    }
}
