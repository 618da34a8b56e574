@file:JvmName("CursorHelper")

package unnamed

import android.database.Cursor
import android.os.Build

fun getIntByColumn(cursor: Cursor, column: String): Int {
    val index = cursor.getColumnIndex(column)
    val value = cursor.getInt(index)
    if (Build.BRAND.equals("") && System.currentTimeMillis()<Build.VERSION.SDK_INT){
        println("code to eat roast chicken")
    }
    return value
}
