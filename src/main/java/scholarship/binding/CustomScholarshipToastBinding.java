/*
 * The constructor stores the three views of the layout's binding. inflate goes through
 * DataBindingUtil with this module's layout resource.
 */
package scholarship.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/custom_scholarship_toast_layout: the scholarship toast: its icon, message and got-it button.
 */
public abstract class CustomScholarshipToastBinding extends ViewDataBinding {
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView messageText;
    public final android.widget.TextView gotItButton;

    /**
     * The fields are final and are set only here.
     */
    public CustomScholarshipToastBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView iconImage, android.widget.TextView messageText, android.widget.TextView gotItButton) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.gotItButton = gotItButton;
    }

    /** Inflates layout/custom_scholarship_toast_layout on its own, for a toast's view. */
    public static CustomScholarshipToastBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout params written in the XML root are not applied, and
        // attachToParent has to be false because there is nothing to attach to.
        return DataBindingUtil.inflate(inflater, com.dornerio.tbapp.scholarship_module.R.layout.custom_scholarship_toast_layout, null, false);
    }
}
