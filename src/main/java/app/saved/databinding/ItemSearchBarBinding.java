package app.saved.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the search bar row: the clickable bar and its hint text.
 */
public abstract class ItemSearchBarBinding extends ViewDataBinding {
    @NonNull
    public final View searchBar;

    @NonNull
    public final TextView hintText;

    public ItemSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, View searchBar, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBar = searchBar;
        this.hintText = hintText;
    }
}
