/*
 * Declares the filter item's single view field and four variable fields, with abstract setters for
 * three of them. The concrete FilterBinding stores each value and flags a rebind, and reads all
 * four fields when a click is handled.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import filters.FilterListener;

public abstract class FilterBindingBase extends ViewDataBinding {

    public final TextView filterTv;

    /**
     * Boxed, so it can be null when it reaches the listener; no setter for it is declared here.
     */
    public Boolean mChecked;

    public String mFilterKey;

    public FilterListener mFilterListener;

    public String mSearchQuery;

    public FilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView filterTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view is assigned once here; the variable fields start as null until a setter runs.
        this.filterTv = filterTv;
    }

    public abstract void setFilterListener(FilterListener FilterListener);

    public abstract void setSearchQuery(String SearchQuery);

    public abstract void setFilterKey(String FilterKey);
}
