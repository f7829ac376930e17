/*
 * Keeps the three text views of a product row (name, price and EMI text) as final fields. The
 * constructor first passes the root, component and local field count to ViewDataBinding and then
 * stores the views.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractProductItemBinding extends ViewDataBinding {
    public final TextView emiText;
    public final TextView productNameText;
    public final TextView productPriceText;

    public AbstractProductItemBinding(Object _bindingComponent, View _root, int localFieldCount, TextView emiText, TextView productNameText, TextView productPriceText) {
         super(_bindingComponent, _root, localFieldCount);
        this.emiText = emiText;
        this.productNameText = productNameText;
        this.productPriceText = productPriceText;
    }
}
