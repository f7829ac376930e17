/*
 * Holds up to capacity items in arrival order and evicts from the front once full, so the newest
 * items survive. add trims before it appends, and isEmpty reuses the interface's shared default
 * over getItems.
 */
package app.buffer;

import java.util.ArrayDeque;

import core.buffer.item.BufferItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class BoundedItemBuffer<T> implements ItemBuffer<T> {
    public final int capacity;
    public final ArrayDeque<BufferItem<T>> items;

    public BoundedItemBuffer(int capacity) {
        this.capacity = capacity;
        this.items = new ArrayDeque<BufferItem<T>>(RangesKt.j(capacity, 10));
    }

    @Override
    public void add(BufferItem<T> item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Drop the oldest items until there is room for the new one.
        while (this.getItems().size() >= this.capacity) {
            this.getItems().pollFirst();
        }
        // Example: with capacity 3 holding A, B, C, adding D polls A and leaves B, C, D.
        this.getItems().offerLast(item);
    }

    @Override
    public ArrayDeque<BufferItem<T>> getItems() {
        return this.items;
    }

    @Override
    public boolean isEmpty() {
        return ItemBuffer.ItemBufferDefaults.isEmpty(this);
    }
}
