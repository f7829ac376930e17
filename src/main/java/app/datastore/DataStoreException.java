package app.datastore;

/**
 * This class extends the base Exception class therefore this is an Exception class with not much functionality
 * created specifically to be used as an Exception
 */

public class DataStoreException extends Exception {
    /**
     * Wraps the underlying cause so callers catch one checked type for store failures.
     */
    public DataStoreException(Throwable throwable) {
        super(throwable);
    }
}
