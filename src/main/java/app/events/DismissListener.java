/*
 * Callback with no arguments, called when something is dismissed.
 */
package app.events;

public interface DismissListener {
    void onDismiss();
}
