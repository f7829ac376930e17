/*
 * Single-method contract for objects that can be told to reset.
 */
package filter.api;

public interface ResettableCallback {
    void reset();
}
