/*
 * Callback contract with one method that receives a single string message.
 */
package app.callback;

public interface MessageListener {
    void onMessage(final String message);
}
