/*
 * Reads and writes one named float property of a T, through subclass-supplied methods.
 */
package app.animation3;

public abstract class FloatAccessor<T> {

    public final String name;

    public FloatAccessor(String name) { this.name = name; }
    public abstract float getValue(T t);
    public abstract void setValue(T t, float f);
}
