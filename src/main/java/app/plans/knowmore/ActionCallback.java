/*
 * Declares a single no-argument action callback, plus a nested holder with a static method that
 * accepts one.
 */
package app.plans.knowmore;

public interface ActionCallback {
    public void onAction();

    public final class ActionCallbacks {

        public static void consume(ActionCallback callback){}
    }
}
