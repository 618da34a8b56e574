package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public final class HashTableUtil {

   public static int smearedHash(Object key) {
      return smear(key == null?0:key.hashCode());
   }

   public static int tableSize(int expectedSize, double loadFactor) {
      int tableSize = Math.max(expectedSize, 2);
      int highestPowerOfTwo = Integer.highestOneBit(tableSize);
      if(tableSize > (int)(loadFactor * highestPowerOfTwo)) {
         highestPowerOfTwo <<= 1;
         return highestPowerOfTwo > 0?highestPowerOfTwo:1073741824;
      } else {
         return highestPowerOfTwo;
      }
   }

   public static int smear(int hashCode) {
      return (int)((long)Integer.rotateLeft((int)((long)hashCode * -862048943L), 15) * 461845907L);
   }

   public static boolean needsResizing(int size, int tableSize, double loadFactor) {
      return (double)size > loadFactor * (double)tableSize && tableSize < 1073741824;
   }
}
