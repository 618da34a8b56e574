/*
 * Something that reports its KotlinType, which is declared non-null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import org.jetbrains.annotations.NotNull;

public interface TypedExpression {
    @NotNull
    KotlinType getType();
}
