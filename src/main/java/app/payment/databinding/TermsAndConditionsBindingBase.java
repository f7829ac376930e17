/*
 * Holds five views of the terms-and-conditions screen as final fields and adds static inflation
 * helpers. The inflate helpers go through ViewDataBinding.inflateInternal, which creates the
 * binding class registered for the fragment_terms_and_condition layout and casts the result to
 * this base type. The inflate helper only supplies the library's default component and delegates
 * to the component variant.
 */
package app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.payment.R;

public abstract class TermsAndConditionsBindingBase extends ViewDataBinding {
    public final ImageView crossIcon;
    public final View include2Layout;
    public final View shadowView;
    public final RecyclerView termsAndConditionsRv;
    public final TextView titleTv;

    public TermsAndConditionsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView crossIcon, View include2Layout, View shadowView, RecyclerView termsAndConditionsRv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crossIcon = crossIcon;
        this.include2Layout = include2Layout;
        this.shadowView = shadowView;
        this.termsAndConditionsRv = termsAndConditionsRv;
        this.titleTv = titleTv;
    }

    /**
     * DataBindingUtil.getDefaultComponent returns whatever component was last set as the default,
     * or null if none was.
     */
    public static TermsAndConditionsBindingBase inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TermsAndConditionsBindingBase inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container. The cast throws ClassCastException if the layout's binding is not a
        // subtype of this class.
        return (TermsAndConditionsBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_terms_and_condition, null, false, bindingComponent);
    }
}
