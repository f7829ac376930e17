/*
 * Wraps a list in Collections.unmodifiableList and implements List and RandomAccess by forwarding
 * each method to that view. Reads come from the view, so later changes to the original list show
 * through. Mutating methods reach the view and throw UnsupportedOperationException. wrap and the
 * varargs of are factory shortcuts over the constructor.
 */
package app.util.collections;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * List that forwards every call to an unmodifiable view of the given list.
 * @param <E> element type
 */
@SuppressWarnings("unchecked")
public final class UnmodifiableList<E> implements List<E>, RandomAccess {
    /**
     * Public, but it holds the unmodifiable view, so callers cannot change the original list
     * through it.
     */
    public final List<E> delegate;

    public UnmodifiableList(List<E> delegate) {
        // A null list makes Collections.unmodifiableList throw NullPointerException here.
        this.delegate = Collections.unmodifiableList(delegate);
    }

    public static <E> UnmodifiableList<E> wrap(List<E> list) {
        return new UnmodifiableList<>(list);
    }

    public static <E> UnmodifiableList<E> of(E... array) {
        // Arrays.asList is backed by the varargs array; calling of() with no arguments gives an
        // empty list.
        return new UnmodifiableList<>(Arrays.asList(array));
    }

    @Override
    public void clear() {
        // Throws UnsupportedOperationException even when the list is empty.
        delegate.clear();
    }

    @Override
    public boolean contains(Object o) {
        return delegate.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return delegate.containsAll(c);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality follows the List contract, so this equals any list holding the same elements in
        // the same order.
        return delegate.equals(obj);
    }

    @Override
    public E get(int index) {
        return delegate.get(index);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public int indexOf(Object o) {
        return delegate.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        // The returned iterator's remove throws UnsupportedOperationException.
        return delegate.iterator();
    }

    @Override
    public int lastIndexOf(Object o) {
        return delegate.lastIndexOf(o);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        // removeAll and retainAll throw UnsupportedOperationException whatever collection is
        // passed.
        return delegate.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return delegate.retainAll(c);
    }

    @Override
    public E set(int index, E element) {
        // set throws UnsupportedOperationException even for a valid index.
        return delegate.set(index, element);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        // The sublist is itself unmodifiable but is a plain List, not an UnmodifiableList.
        return delegate.subList(fromIndex, toIndex);
    }

    @Override
    public boolean add(E e) {
        // Each add, addAll and remove overload below throws UnsupportedOperationException.
        return delegate.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        return delegate.addAll(c);
    }

    @Override
    public ListIterator<E> listIterator() {
        return delegate.listIterator();
    }

    @Override
    public boolean remove(Object o) {
        return delegate.remove(o);
    }

    @Override
    public Object[] toArray() {
        return delegate.toArray();
    }

    @Override
    public void add(int index, E element) {
        delegate.add(index, element);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        return delegate.addAll(index, c);
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        // The list iterator's set, add and remove also throw UnsupportedOperationException.
        return delegate.listIterator(index);
    }

    @Override
    public E remove(int index) {
        return delegate.remove(index);
    }

    @Override
    public <T> T[] toArray(T[] a) {
        return delegate.toArray(a);
    }
}
