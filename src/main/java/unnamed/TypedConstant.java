/*
 * Extends TypedExpression with a non-null Kotlin type, const, nullable and empty flags, and an
 * optional ConstantValue.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypedConstant extends TypedExpression {

	@Override
	@NotNull
	KotlinType getType();

	boolean isConst();

	boolean isNullable();

	boolean isEmpty();

	/**
	 * The annotation allows this to be null.
	 */
	@Nullable
	ConstantValue<?> getValue();
}
