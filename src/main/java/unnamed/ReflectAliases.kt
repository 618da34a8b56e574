package unnamed

/** Short names for the kotlin-reflect types that the lazy Java scopes use. */
typealias LazyJavaContext = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
typealias OwnerDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
typealias JavaMethod = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod
typealias TypeParam = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
typealias KotlinType = kotlin.reflect.jvm.internal.impl.types.KotlinType
typealias ValueParam = kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
typealias ScopeName = kotlin.reflect.jvm.internal.impl.name.Name
typealias FunctionDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
