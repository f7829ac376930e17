package exceptions;

/**
 * Thrown for a Volley request that cannot go out; names the HTTP method and the url.
 */
public final class VolleyException extends RuntimeException {
    public VolleyException(String methodType, String url) {
        super(methodType + " " + url);
    }
}
