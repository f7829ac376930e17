/*
 * Abstract base binding that holds a dialog's two buttons, a nested progress-bar binding and an
 * info text view; a concrete subclass maps these from its inflated layout and passes them up
 * through the constructor.
 */
package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding7.ProgressBarBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding2 extends ViewDataBinding {

    public final MaterialButton negativeButton;

    // Nested views
    public final ProgressBarBinding progressBinding;

    public final MaterialButton positiveButton;
    public final TextView infoText;

    /**
     * Forwards the component, root view and observed-field count to ViewDataBinding, then stores
     * each reference once, so the fields stay fixed for the binding's life.
     */
    public DialogButtonsBinding2(Object bindingComponent, View view, int localFieldCount, MaterialButton positiveButton, MaterialButton negativeButton,
                                 ProgressBarBinding progressBinding, TextView infoText) {
        super(bindingComponent, view, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.progressBinding = progressBinding;
        this.infoText = infoText;
    }
}
