/*
 * Holds the views of a report dialog: a title, a radio group of report messages, report and cancel
 * buttons, and a relative root layout, each kept in a public final field for direct access.
 */
package app.doubt.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReportDialogBaseBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button reportButton;
    public final RadioGroup reportMessagesGroup;
    public final TextView titleText;
    public final RelativeLayout rootLayout;

    /**
     * The root comes third, between the buttons and the radio group, so callers must follow this
     * order rather than the field order.
     */
    public ReportDialogBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                   final Button cancelButton, final Button reportButton,
                                   final RelativeLayout rootLayout, final RadioGroup reportMessagesGroup, final TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.reportButton = reportButton;
        this.rootLayout = rootLayout;
        this.reportMessagesGroup = reportMessagesGroup;
        this.titleText = titleText;
    }

}
