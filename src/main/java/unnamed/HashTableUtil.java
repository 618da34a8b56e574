/*
 * Static helpers for power-of-two hash tables: they spread hash codes and choose or grow a table
 * size against a load factor.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.primitives.Ints;

@GwtCompatible
public final class HashTableUtil {

   public static int smearedHash(Object key) {
      return smear(key == null?0:key.hashCode());
   }

   public static int tableSize(int expectedSize, double loadFactor) {
      int tableSize = Math.max(expectedSize, 2);
      int highestPowerOfTwo = Integer.highestOneBit(tableSize);
      // Example: expectedSize 12 with loadFactor 0.75 gives 8, and 12 > 6, so the result is 16; a
      // shift past 2^30 overflows, so MAX_POWER_OF_TWO is returned instead.
      if(tableSize > (int)(loadFactor * highestPowerOfTwo)) {
         highestPowerOfTwo <<= 1;
         return highestPowerOfTwo > 0?highestPowerOfTwo:Ints.MAX_POWER_OF_TWO;
      } else {
         return highestPowerOfTwo;
      }
   }

   public static int smear(int hashCode) {
      return Integer.rotateLeft(hashCode * -862048943, 15) * 461845907;
   }

   public static boolean needsResizing(int size, int tableSize, double loadFactor) {
      return size > loadFactor * tableSize && tableSize < Ints.MAX_POWER_OF_TWO;
   }
}
