/*
 * IllegalStateException subtype carrying only a message for session state errors.
 */
package app.task.decision;

public class SessionStateException extends IllegalStateException {

    public SessionStateException(String message) {
        super(message);
    }

}
