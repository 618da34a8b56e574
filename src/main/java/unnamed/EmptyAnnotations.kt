package unnamed

object EmptyAnnotations {
    /** The errors of a method signature that has none. */
    fun empty(): List<String> = emptyList()
}
