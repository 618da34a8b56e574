package unnamed

/** Marks an item that describes itself further, such as by its primitive type. */
interface ExtendedDescriptor
