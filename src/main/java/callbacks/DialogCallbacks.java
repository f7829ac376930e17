package callbacks;

/** Told by SmsBroadcastReceiver what the SMS retriever brought: the message, or a timeout. */
public interface DialogCallbacks {
    void onMessageReceived(String message);

    void onTimeout();
}
