package com.android.volley;

/**
 * Encapsulates a parsed response for delivery.
 *
 * @param <T> Parsed type of this response
 */
public class d_2<T> {
	
	public boolean d = false;

    /** Callback interface for delivering parsed results. */
    public interface b_2<T> {
        public void a(T response);
    }

    /** Callback interface for delivering errors. */
    public interface a_2 {
        public void b(VolleyError error);
    }

    /** Returns a successful response containing the parsed result. */
    public static <T> d_2<T> c(T result, Cache.Entry cacheEntry) {
        return new d_2<T>(result, cacheEntry);
    }

    /** Returns a failed response containing the given error. */
    public static <T> d_2<T> a(VolleyError error) {
        return new d_2<T>(error);
    }

    /** Parsed response, or null in the case of error. */
    public final T a;

    /** Cache metadata for this response, or null in the case of error. */
    public final Cache.Entry b;

    /** Error information, or null in the case of success. */
    public final VolleyError c;

    /** Returns whether this response is considered successful. */
    public boolean b() {
        // Success depends only on the error being null. A successful response may still carry a
        // null result.
        return c == null;
    }


    /**
     * A success response has no error; only the error constructor sets one.
     */
    public d_2(T result, Cache.Entry cacheEntry) {
        this.a = result;
        this.b = cacheEntry;
        this.c = null;
    }

    /**
     * An error response carries neither a result nor cache metadata.
     */
    public d_2(VolleyError error) {
        this.a = null;
        this.b = null;
        this.c = error;
    }
}
