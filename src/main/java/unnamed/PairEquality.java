/*
 * Defines a test of whether two non-null ComparedItem values count as the same.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PairEquality {
    boolean areSame(@NotNull ComparedItem acc, @NotNull final ComparedItem pair);
}
