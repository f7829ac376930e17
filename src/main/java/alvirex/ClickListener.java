/*
 * Declares a callback type whose single method takes another instance of the same type to attach.
 */
package alvirex;

public interface ClickListener {
    public void attach(ClickListener listener);
}
