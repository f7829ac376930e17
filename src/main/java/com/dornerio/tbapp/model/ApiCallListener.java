/*
 * A callback pair for a call whose success and failure outcomes both deliver a value of type T.
 */
package com.dornerio.tbapp.model;

public interface ApiCallListener<T> {

    void onSuccessCallback(T result);

    void onFailureCallback(T result);
}
