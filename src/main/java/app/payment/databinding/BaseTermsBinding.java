/*
 * Wraps a layout whose only bound view is a terms text. TermsBinding finds that view and passes it
 * to the constructor.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTermsBinding extends ViewDataBinding {

    public final TextView termsText;

    public BaseTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView termsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.termsText = termsText;
    }
}
