/*
 * Wraps BaseConfig for a given Context, adding nothing of its own.
 */
package com.elravo.filemanager.helpers

import android.content.Context
import com.elravo.filemanager.extensions.BaseConfig

class Config(context: Context) : BaseConfig(context)
