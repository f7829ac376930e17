/*
 * Abstract holder for a view-more row: its ConstraintLayout root and the text inside, both stored
 * by the constructor after ViewDataBinding receives the binding component, root and field count.
 */
package app.search.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMoreBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView viewMoreTv;

    public ViewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView viewMoreTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.viewMoreTv = viewMoreTv;
    }
}
