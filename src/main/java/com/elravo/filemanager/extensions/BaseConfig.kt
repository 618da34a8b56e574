package com.elravo.filemanager.extensions

import android.content.Context
import android.content.SharedPreferences

/**
 * Settings kept in the context's default SharedPreferences.
 */
open class BaseConfig(val context: Context) {
    val prefs: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
