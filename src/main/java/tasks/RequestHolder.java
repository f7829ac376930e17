/*
 * Groups a request with its listener and label; all three are final and set once in the
 * constructor.
 */
package tasks;

import callbacks.RequestListener;
import requests.Request;

public class RequestHolder
{
    public final RequestListener listener;
    public final String label;
    public final Request request;

    public RequestHolder(Request request, RequestListener listener, String label) {
        this.request = request;
        this.listener = listener;
        this.label = label;
    }
}
