/*
 * Callback with no arguments, called when a click happens.
 */
package app.events;

public interface ClickListener {
    void onClick();
}
