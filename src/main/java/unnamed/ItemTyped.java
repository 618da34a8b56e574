/*
 * Declares one method through which an implementing object supplies its int item type.
 */
package unnamed;

/**
 * INFO:实现该接口可返回自定义类型值，为itemType
 */

public interface ItemTyped {
    int getItemType();
}
