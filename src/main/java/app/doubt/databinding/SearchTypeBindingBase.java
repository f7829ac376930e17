/*
 * Holds the single search-type text view as a final field, set by the subclass constructor from
 * mapped slot 1.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchTypeBindingBase extends ViewDataBinding {

    public final TextView searchTypeTv;

    public SearchTypeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView searchTypeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchTypeTv = searchTypeTv;
    }

}
