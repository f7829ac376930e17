package app.databinding7;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the passes FAQ card: its root and the list the FAQ rows are added to.
 */
public abstract class FaqListBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final LinearLayout faqListLl;

    public FaqListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout rootLayout, LinearLayout faqListLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.faqListLl = faqListLl;
    }
}
