/*
 * Keeps four views of a reason row as public final fields, set once from constructor arguments for
 * callers to fill in.
 */
package scholarship.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/why_scholarship_item: one reason to take a scholarship test.
 */
public abstract class ScholarshipReasonBinding extends ViewDataBinding {
    public final android.widget.ImageView reasonIcon;
    public final android.widget.TextView reasonTitle;
    public final android.widget.TextView reasonSubtitle;
    /**
     * Typed as plain View rather than a widget, so callers can change only generic properties,
     * such as visibility, on the divider.
     */
    public final android.view.View reasonDivider;

    public ScholarshipReasonBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView reasonIcon, android.widget.TextView reasonTitle, android.widget.TextView reasonSubtitle, android.view.View reasonDivider) {
        super(bindingComponent, root, localFieldCount);
        this.reasonIcon = reasonIcon;
        this.reasonTitle = reasonTitle;
        this.reasonSubtitle = reasonSubtitle;
        this.reasonDivider = reasonDivider;
    }
}
