package mvp;

/**
 * A presenter for a view of type V: start subscribes and loads, stop removes the subscriptions.
 */
public interface BasePresenter<V> {
    void start();

    void stop();
}
