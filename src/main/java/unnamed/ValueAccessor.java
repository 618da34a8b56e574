package unnamed;

/**
 * Marks an object through which a value is read and written.
 */
public interface ValueAccessor {
}
