/*
 * Abstract holder for a dialog's message text and its primary and secondary MaterialButtons, each
 * stored once by the constructor.
 */
package app.test.databinding;

public abstract class DialogButtonsBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final android.widget.TextView messageText;

    /**
     * Both buttons share a type, so a subclass that swaps the first two arguments still compiles
     * but wires each field to the other button.
     */
    public DialogButtonsBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , com.google.android.material.button.MaterialButton primaryButton, com.google.android.material.button.MaterialButton secondaryButton, android.widget.TextView messageText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
    }
}
