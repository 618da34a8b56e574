package unnamed;

/**
 * Checks of arguments and references, throwing when they fail.
 */
public final class PreconditionChecks {
    private PreconditionChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Throws an IllegalArgumentException with the message (its %s filled from args) when the check fails. */
    public static void checkArgument(boolean expression, String messageTemplate, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(messageTemplate, args));
        }
    }
}
