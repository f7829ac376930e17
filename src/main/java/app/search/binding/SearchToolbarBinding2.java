/*
 * Abstract holder for a toolbar with a search field and a navigation image; the constructor stores
 * the three views and passes the binding component, root and field count to ViewDataBinding.
 */
package app.search.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class SearchToolbarBinding2 extends ViewDataBinding {

    @NonNull
    public final SearchView searchView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView toolbarNavigationIv;

    /**
     * Parameters come in the order search view, toolbar, navigation image, and the
     * implementation's casts follow that order.
     */
    public SearchToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                    SearchView searchView,
                                    Toolbar toolbar,
                                    ImageView toolbarNavigationIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.toolbarNavigationIv = toolbarNavigationIv;
    }

}
