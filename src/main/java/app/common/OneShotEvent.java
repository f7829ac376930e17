package app.common;

/**
 * Wraps a value so it is delivered once; later consume calls get null.
 */
public class OneShotEvent<T> {
    public T content;
    public boolean handled = false;

    public OneShotEvent(T content) {
        // Null is rejected so that a null from consume always means already handled.
        if (content == null) {
            throw new IllegalArgumentException("null values in Event are not allowed.");
        }
        this.content = content;
    }

    /**
     * Not synchronized: two threads racing here could both see handled as false.
     */
    public T consume() {
        if (handled) {
            return null;
        } else {
            handled = true;
            return content;
        }
    }

    /** The content, whether or not it was handled (the live poll's view model reads its last result so). */
    public T peekContent() {
        return content;
    }

    /** The content, once, as consume gives it (the name the live poll's screen calls it by). */
    public T getNonCachedContent() {
        return consume();
    }
}
