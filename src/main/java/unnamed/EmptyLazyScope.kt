package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope

internal abstract class EmptyLazyScope(c: LazyJavaContext) : LazyJavaScope(c, null) {
    override fun getDispatchReceiverParameter(): OwnerDescriptor? = null

    override fun resolveMethodSignature(
        method: JavaMethod,
        methodTypeParameters: List<TypeParam>,
        returnType: KotlinType,
        valueParameters: List<ValueParam>,
    ): MethodSignatureData = MethodSignatureData(returnType, null, valueParameters, methodTypeParameters, false, EmptyAnnotations.empty())

    override fun computeNonDeclaredProperties(name: ScopeName, result: MutableCollection<FunctionDescriptor>) {
    }
}
