/*
 * Holds final references to two button layouts, their text views, an info text and an included
 * progress-bar binding, each set once after ViewDataBinding's constructor runs.
 * TestPauseDialogBinding fills them from its mapped slots.
 */
package app.test.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding7.ProgressBarBinding;

public abstract class PauseConfirmationBaseBinding extends ViewDataBinding {
    public final LinearLayout cancelButtonLayout;

    public final TextView cancelText;

    public final LinearLayout proceedButtonLayout;

    public final TextView proceedText;

    /**
     * A binding object, not a View. TestPauseDialogBinding registers it with setContainedBinding
     * and rebinds it together with its own state.
     */
    public final ProgressBarBinding progressInclude;

    public final TextView infoText;

    public PauseConfirmationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout cancelButtonLayout
            , TextView cancelText
            , LinearLayout proceedButtonLayout
            , TextView proceedText
            , ProgressBarBinding progressInclude
            , TextView infoText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButtonLayout = cancelButtonLayout;
        this.cancelText = cancelText;
        this.proceedButtonLayout = proceedButtonLayout;
        this.proceedText = proceedText;
        this.progressInclude = progressInclude;
        this.infoText = infoText;
    }
}
