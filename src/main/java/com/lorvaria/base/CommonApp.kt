package com.lorvaria.base

import android.app.Application
import android.content.Context

/** Holds the app's context for the common modules: the base context once attached, the application once initialised. */
class CommonApp {
    lateinit var context: Context
        private set
    var application: Application? = null
        private set

    fun attach(base: Context?) {
        if (base != null) context = base
    }

    fun init(application: Application) {
        this.application = application
        context = application
    }

    companion object {
        private val DEFAULT = CommonApp()

        @JvmStatic
        fun getDefault(): CommonApp = DEFAULT
    }
}
