/*
 * Tracks a request alongside its listener and label, plus a mutable result. value has a getter and
 * a setter, while ready has no accessor and is reached only as a public field.
 */
package tasks;

import callbacks.RequestListener;
import requests.Request;

public class PendingRequest {
    public final RequestListener listener;
    public final String label;
    public final Request request;

    public Object value;

    public boolean ready;


    public PendingRequest(Request request, RequestListener listener, String label) {
        this.request = request;
        this.listener = listener;
        this.label = label;
    }

    public RequestListener getListener() {
        return listener;
    }

    public String getLabel() {
        return label;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
