/*
 * Abstract base holding the report dialog's two buttons, root layout and two text views; the
 * constructor passes its first three arguments to ViewDataBinding and stores the rest in parameter
 * order.
 */
package livechat.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ReportDialogBindingBase extends ViewDataBinding {

    public final MaterialButton blockButton;

    public final MaterialButton cancelButton;

    public final RelativeLayout reportRootLayout;

    /**
     * Typed TextView; ReportDialogBinding fills it from the reportMessagesRG slot.
     */
    public final TextView reportMessagesRG;

    public final TextView reportTextView;

    public ReportDialogBindingBase(Object obj, View view, int i11, MaterialButton materialButton,
                                   MaterialButton materialButton2, RelativeLayout relativeLayout, TextView reportMessagesRG, TextView reportTextView) {
        super(obj, view, i11);
        this.blockButton = materialButton;
        this.cancelButton = materialButton2;
        this.reportRootLayout = relativeLayout;
        this.reportMessagesRG = reportMessagesRG;
        this.reportTextView = reportTextView;
    }
}
