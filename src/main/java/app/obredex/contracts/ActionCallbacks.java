/*
 * Two callbacks, one for a cancel and one for a confirm.
 */
package app.obredex.contracts;

public interface ActionCallbacks {
        void onCancel();
        void onConfirm();
}
