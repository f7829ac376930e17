/*
 * Immutable status code and body returned by HttpGetRequest.execute. The body is null when no
 * response stream was available.
 */
package net.jalvovia;

public class HttpResponse {
    public final int statusCode;
    public final String body;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
