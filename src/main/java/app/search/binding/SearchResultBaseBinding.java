/*
 * Keeps final references to a frame container, a tab layout, a view pager and a nested
 * NotesItemBinding, so a subclass that maps the inflated layout can expose them as typed fields.
 */
package app.search.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class SearchResultBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final NotesItemBinding includedLayout;
    @NonNull
    public final ViewPager2 searchResultVp;
    @NonNull
    public final TabLayout searchResultTl;

    /**
     * The nested binding comes first and the container second, unlike the field order; subclasses
     * must follow this parameter order.
     */
    public SearchResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NotesItemBinding includedLayout
        , FrameLayout container
        , TabLayout searchResultTl
        , ViewPager2 searchResultVp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.includedLayout = includedLayout;
        this.searchResultVp = searchResultVp;
        this.searchResultTl = searchResultTl;
    }

}
