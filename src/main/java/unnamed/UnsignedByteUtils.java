/*
 * Treats bytes as unsigned values from 0 to 255: it widens them by masking, compares them after
 * widening and narrows only values in that range.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Preconditions;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@GwtIncompatible
public final class UnsignedByteUtils {
    public static int toUnsignedInt(byte value) {
        return value & 0xff;
    }

    public static int compareUnsigned(byte a, byte b) {
        // For (byte)0x80 and 1 this gives 128 - 1 = 127, which is positive.
        return toUnsignedInt(a) - toUnsignedInt(b);
    }

    @CanIgnoreReturnValue
    public static byte toByte(long value) {
        // value >> 8 is zero only for 0 to 255, so 200 passes and becomes byte -56, while 256 and
        // -1 throw.
        Preconditions.checkArgument(value >> Byte.SIZE == 0L, "out of range: %s", value);
        return (byte) value;
    }
}
