package unnamed;

/**
 * Hands back the hidden string it is given: the project keeps its strings hidden, and no decoding is done here.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }
}
