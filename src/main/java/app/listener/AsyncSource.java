/*
 * Callback contract in which a subscribed listener receives results wrapped in ValueWrapper.
 */
package app.listener;

public interface AsyncSource<T> {

    void subscribe(Listener<T> listener);

    interface Listener<T> {
        void onResult(ValueWrapper<T> data);
    }
}
