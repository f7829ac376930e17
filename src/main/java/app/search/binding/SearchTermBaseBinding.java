/*
 * Holds an icon, a text view and the current SearchTerm variable. Subclasses implement setTerm to
 * store the term and schedule a rebind; in SearchTermTextBinding that rebind copies the term's
 * text into text.
 */
package app.search.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.model.search.SearchTerm;

public abstract class SearchTermBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;
    // variables
    public SearchTerm mSearchTerm;

    public SearchTermBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }
    /**
     * A null term is allowed; SearchTermTextBinding then binds null text.
     */
    public abstract void setTerm(@Nullable SearchTerm searchTerm);

}
