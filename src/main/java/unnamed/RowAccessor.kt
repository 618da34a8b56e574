/*
 * Reads values from a row by index and reports whether each is null.
 */
package unnamed

interface RowAccessor {
    fun isNullAt(index: Int): Boolean

    fun getString(index: Int): String
    fun readString(ordinal: Int): String
}
