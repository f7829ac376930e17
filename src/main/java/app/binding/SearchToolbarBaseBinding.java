/*
 * Holds a toolbar, a search view and a navigation icon image as final fields set once by a
 * subclass constructor. The search view is the appcompat widget, so its query API comes from that
 * library.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class SearchToolbarBaseBinding extends  ViewDataBinding {
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView toolbarNavigationIcon;

    public SearchToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SearchView searchView
        , Toolbar toolbar
        , ImageView toolbarNavigationIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.toolbarNavigationIcon = toolbarNavigationIcon;
    }
}
