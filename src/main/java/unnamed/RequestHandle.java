package unnamed;

/**
 * What a caller keeps of the requests it sent: it cancels them.
 */
public interface RequestHandle {
    void cancel();
}
