/*
 * Base for handlers that carry a string tag and a fixed payload of type B, while handle receives a
 * value of type T.
 */
package app.common;

public abstract class TaggedHandler<T,B> {
    public final String tag;
    public final B payload;

    public TaggedHandler(String tag,B payload) {
        this.tag = tag;
        this.payload = payload;
    }

    public B getPayload() {
        return payload;
    }

    abstract public void handle(T payload);
}
