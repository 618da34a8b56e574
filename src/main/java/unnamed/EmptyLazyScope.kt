/*
 * Lazy Java scope with no dispatch receiver, a null outer scope and no extra properties, which
 * takes method signatures exactly as given.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

internal abstract class EmptyLazyScope(c: LazyJavaResolverContext) : LazyJavaScope(c, null) {
    override fun getDispatchReceiverParameter(): ReceiverParameterDescriptor? = null

    /**
     * Returns the supplied return type, parameters and type parameters unchanged, with no receiver
     * type, the false flag and an empty error list.
     */
    override fun resolveMethodSignature(
        method: JavaMethod,
        methodTypeParameters: List<TypeParameterDescriptor>,
        returnType: KotlinType,
        valueParameters: List<ValueParameterDescriptor>,
    ): MethodSignatureData = MethodSignatureData(returnType, null, valueParameters, methodTypeParameters, false, emptyList())

    /**
     * Left empty so that no non-declared properties are ever added to result.
     */
    override fun computeNonDeclaredProperties(name: Name, result: MutableCollection<PropertyDescriptor>) {
    }
}
