package unnamed;

/**
 * Marks an item that a PairEquality compares.
 */
public interface ComparedItem {
}
