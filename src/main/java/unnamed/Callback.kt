package unnamed

/** Told when a get has completed. */
interface Callback {
    fun onGetComplete()
}
