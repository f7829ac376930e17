/*
 * Declares the views of a category row for data binding: the root ConstraintLayout, the category
 * TextView and the binding of an included divider layout. The constructor passes the data binding
 * arguments to ViewDataBinding and stores the three references, which CategoryItemBindingImpl
 * supplies from its mapped views.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

public abstract class AbstractCategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView categoryTv;

    @NonNull
    public final PlaceholderViewBinding divider;

    public AbstractCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ConstraintLayout rootLayout, TextView categoryTv,
                                          PlaceholderViewBinding divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.categoryTv = categoryTv;
        this.divider = divider;
    }

}
