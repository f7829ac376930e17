/*
 * Exposes the feedback option row's check box and inflates that row through the library's default
 * binding component, which returns the concrete subclass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of common_feedback_option: one selectable reason of a feedback form.
 */
public abstract class CommonFeedbackOptionBinding extends ViewDataBinding {
    /**
     * The row's only view; the concrete subclass passes in the root itself.
     */
    public final CheckBox optionButton;

    public CommonFeedbackOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox optionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionButton = optionButton;
    }

    public static CommonFeedbackOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates common_feedback_option and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_feedback_option, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
