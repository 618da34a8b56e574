/*
 * Reads an integer from the cursor's current row, looked up by column name.
 */
@file:JvmName("CursorHelper")

package unnamed

import android.database.Cursor

fun getIntByColumn(cursor: Cursor, column: String): Int {
    val index = cursor.getColumnIndex(column)
    return cursor.getInt(index)
}
