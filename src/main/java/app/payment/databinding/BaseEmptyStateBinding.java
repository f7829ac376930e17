/*
 * Declares the views of an empty-state layout: an image, a root linear layout, a heading and a
 * subtitle. The constructor fixes the first three. subtitle is not a constructor argument; the
 * subclass assigns it afterwards.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyStateBinding extends ViewDataBinding {

    public final ImageView emptyStatusImage;
    public final LinearLayout rootLayout;
    public final TextView noTransactionHeading;
    public TextView subtitle;

    public BaseEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyStatusImage, LinearLayout rootLayout, TextView noTransactionHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStatusImage = emptyStatusImage;
        this.rootLayout = rootLayout;
        this.noTransactionHeading = noTransactionHeading;
    }
}
