package app.util.collections2;

import java.util.ArrayList;
import java.util.List;

/**
 * A data structure for circular buffer.
 *
 * <p>The implementation is rather straightforward. It mainly consists of an <code>Object</code>
 * array named <code>elements</code>.
 *
 * <p> new elements are always added at the tail position in the array and will wrap-around, meaning
 * the array will have circular array properties. An internal <code>count</code> variable keeps a
 * track of the number of elements in the circular array. <code>head</code> is the "top" element of
 * the array [i.e. the array[head] element]. Getting elements uses a constant time operation in the
 * circular array.
 *
 * <p> Elements is retained in FIFO order. Newest additions always go at the tail position and
 * oldest elements are always removed from the head position.
 *
 */
public class CircularBuffer<E> {

    // The array of elements
    public E[] elements;

    // Number of max elements
    public int capacity;

    // Index indicating where to add the new element.
    public int tail;

    // Index of the oldest element.
    public int head;

    // Count num of elements.
    public int count;

    /**
     * @param maxSize The capacity of the circular buffer.
     * @throws IllegalArgumentException when the capacity is not a positive number.
     */
    public CircularBuffer(int maxSize) throws IllegalArgumentException {
        // A zero-size array would make the modulo in get and the wrap checks meaningless, so
        // capacity must be at least 1.
        if (maxSize < 1) {
            throw new IllegalArgumentException("The maxSize argument (" + maxSize +
                    ") is not a positive integer.");
        }
        allocate(maxSize);
    }

    /**
     * Allocate memory to this buffer.
     * @param maxSize buffer's capacity
     */
    public final void allocate(int maxSize) {
        capacity = maxSize;
        // Generic arrays cannot be created directly, so an Object array is cast; it must never be
        // exposed as a concrete E[] type.
        elements = (E[]) new Object[capacity];
        head = tail = count = 0;
    }

    /**
     * @return the elements in order from head to tail
     */
    public List<E> toList() {
        List<E> list = new ArrayList<>();
        // Walks logical positions 0 to count-1, so the list starts at the oldest element even
        // after wrap-around.
        for (int i = 0; i < this.size(); i++) {
            list.add(get(i));
        }
        return list;
    }

    /**
     * Adds an object at the tail of the buffer. If the buffer is full, the <code>head</code> is
     * incremented. i.e. the top item is replaced.
     *
     * @param object The object to be added at the tail end of the buffer.
     */
    public void add(E object) {
        // Writes before checking fullness; when full, tail equals head, so this overwrites the
        // oldest element.
        elements[tail] = object;
        if (++tail == capacity) {
            // Reached the end of the array; wrap around.
            tail = 0;
        }
        // For example, with capacity 3 after adding a, b, c, d: the array holds d, b, c, head is 1
        // and count stays 3.
        if (count < capacity) {
            // Increase count of elements.
            count++;
        } else {
            // The oldest element was overwritten, so the head moves forward by one.
            if (++head == capacity) {
                // Wrap around.
                head = 0;
            }
        }
    }

    /**
     * The item is removed from the head. If the buffer is empty it shall return null.
     *
     * @return null if the list is empty or the item at the top of the buffer.
     */
    public E remove() {
        E object = null;
        if (count > 0) {
            count--;
            object = elements[head];
            // Put null here, so we don't hold on an (expired) Object
            elements[head] = null;
            // Shift to the next index to get new head.
            // Stop from overflowing and set back to 0.
            if (++head == capacity) {
                head = 0;
            }
        }
        return object;
    }

    /**
     * Return the object from the buffer at the specified position.
     *
     * @return the object at the specified index or <code>null</code> if the index is outside of
     * the known range.
     */
    public E get(int index) {
        E object = null;
        if (index >= 0 && index < count) {
            // Take into account the current offset.
            object = elements[(head + index) % capacity];
        }
        return object;
    }

    /**
     * Copy constructor.
     */
    public CircularBuffer(CircularBuffer<E> src) {
        capacity = src.capacity;
        elements = (E[]) new Object[capacity];;
        // Copies only the references; the two buffers then share the element objects but not the
        // array.
        System.arraycopy(src.elements, 0, elements, 0, capacity);
        tail = src.tail;
        head = src.head;
        count = src.count;
    }

    /**
     * Reset all elements to NULL.
     */
    public void clear() {
        // Replaces the array rather than nulling slots, so old elements are released and the
        // indices restart at 0.
        allocate(capacity);
    }

    /**
     * @return size The number of elements in the circular buffer.
     */
    public int size() {
        return count;
    }
}
