package com.dornerio.tbapp.general;

/**
 * A callback that a screen hands to a dialog, a loader or a view: it carries the label and the
 * value it was made with, and hears the result (onResult) or the item picked (onItemSelected).
 */
public abstract class BooleanCallback<T, E> {
    public final String name;
    public final E data;

    public BooleanCallback(String name, E data) {
        this.name = name;
        this.data = data;
    }

    public void onResult(T result) {
    }

    public void onItemSelected(T item) {
    }
}
