/*
 * Result contract: onSuccess gets the parsed data, while onError gets an error type and a message.
 */
package app.api;

public interface ResultCallback<T> {

    void onError(int type, String message);

    void onSuccess(T data);
}
