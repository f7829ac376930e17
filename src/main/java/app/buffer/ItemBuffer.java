/*
 * Declares a buffer that accepts wrapped items and exposes them as a collection; the nested
 * defaults class works out emptiness from that collection.
 */
package app.buffer;

import java.util.Collection;

import core.buffer.item.BufferItem;

public interface ItemBuffer<T> {

    public abstract void add(BufferItem<T> item);

    public abstract Collection<BufferItem<T>> getItems();

    public boolean isEmpty();

    // Default implementations shared by buffers.
    public static final class ItemBufferDefaults {
        public static <T> boolean isEmpty(ItemBuffer<T> $this) {
            return $this.getItems().isEmpty();
        }
    }

}
