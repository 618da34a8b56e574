/*
 * Gives a descriptor's primitive type, which may be null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType

interface PrimitiveTypedItem : ExtendedDescriptor {
    fun getType(): PrimitiveType?
}
