/*
 * Holds items read by position; get out of range throws ArrayIndexOutOfBoundsException.
 */
package collect;

/** A fixed list of items, read by index. */
public final class ItemList {
    private final Object[] items;

    public ItemList(Object... items) {
        // The clone keeps later changes to the caller's array out of this list.
        this.items = items.clone();
    }

    public int size() {
        return items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
