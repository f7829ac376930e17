/*
 * A final service error that forwards a message, a cause or both to the matching BaseException
 * constructors.
 */
package app.core.callbacks;

import errors.BaseException;

public final class ServiceException extends BaseException {
    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(Throwable cause) {
        super(cause);
    }

    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
