/*
 * Stores the views of an EMI options layout as public final fields, along with the binding of an
 * included how-it-works layout. A subclass maps the layout and passes each view and the included
 * binding to the constructor. The constructor forwards the root, component and local field count
 * to ViewDataBinding before it assigns the fields.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractEmiOptionsBinding extends ViewDataBinding {
    public final ImageView closeIcon;
    public final TextView emiOptionsTitle;
    /**
     * This field holds a nested binding, not a view. The shown subclass registers it as a
     * contained binding and forwards invalidation, pending checks and execution to it.
     */
    public final HowItWorksBaseBinding emiHowItWorks;
    public final RecyclerView optionsList;
    public final ConstraintLayout payInEmiContainer;
    public final TextView payInEmiText;
    public final ConstraintLayout payInFullContainer;
    public final TextView payInFullText;
    public final TextView payInPartsSubtitle;
    public final ConstraintLayout upperContainer;

    public AbstractEmiOptionsBinding(Object _bindingComponent, View _root, int localFieldCount, ImageView closeIcon, TextView emiOptionsTitle, HowItWorksBaseBinding emiHowItWorks, RecyclerView optionsList, ConstraintLayout payInEmiContainer, TextView payInEmiText, ConstraintLayout payInFullContainer, TextView payInFullText, TextView payInPartsSubtitle, ConstraintLayout upperContainer) {
         super(_bindingComponent, _root, localFieldCount);
        this.closeIcon = closeIcon;
        this.emiOptionsTitle = emiOptionsTitle;
        this.emiHowItWorks = emiHowItWorks;
        this.optionsList = optionsList;
        this.payInEmiContainer = payInEmiContainer;
        this.payInEmiText = payInEmiText;
        this.payInFullContainer = payInFullContainer;
        this.payInFullText = payInFullText;
        this.payInPartsSubtitle = payInPartsSubtitle;
        this.upperContainer = upperContainer;
    }
}
