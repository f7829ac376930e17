/*
 * Callback that receives one string message per call.
 */
package sync.callbacks;

public interface MessageSink {
    void onMessage(String str);
}
