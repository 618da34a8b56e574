package com.lorvaria.base.bean.appinfo

/**
 * An installed app as the home screen lists it.
 */
data class AppInfoBean(var appName: String = "", var packageName: String = "")
