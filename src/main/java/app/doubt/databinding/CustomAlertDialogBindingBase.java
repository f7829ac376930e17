/*
 * Holds the four views of the custom alert dialog layout as final fields and offers static inflate
 * methods that build the binding through ViewDataBinding.inflateInternal. The concrete
 * CustomAlertDialogBinding fills the fields by passing views from its mapped bindings array to
 * this constructor, in the parameter order shown here.
 */
package app.doubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.doubt.R;

import androidx.databinding.DataBindingUtil;

public abstract class CustomAlertDialogBindingBase extends ViewDataBinding {

    public final TextView descriptionTv;

    public final TextView negativeButtonTv;

    public final Button positiveButtonBtn;

    public final TextView titleTv;

    public CustomAlertDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView descriptionTv
            , TextView negativeButtonTv
            , Button positiveButtonBtn
            , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTv = descriptionTv;
        this.negativeButtonTv = negativeButtonTv;
        this.positiveButtonBtn = positiveButtonBtn;
        this.titleTv = titleTv;
    }

    /**
     * Uses the default binding component returned by DataBindingUtil.getDefaultComponent().
     */
    public static CustomAlertDialogBindingBase inflate(LayoutInflater inflater) {
        // Delegates to the two-argument overload with whatever default component DataBindingUtil
        // currently holds.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomAlertDialogBindingBase inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a dialog or container itself; the cast relies on the binding created for this layout
        // belonging to this class family.
        return (CustomAlertDialogBindingBase)ViewDataBinding.inflateInternal(inflater,
                R.layout.custom_alert_dialog, null, false, bindingComponent);
    }

}
