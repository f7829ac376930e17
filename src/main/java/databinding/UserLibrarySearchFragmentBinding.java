/*
 * Holds the views of the library search screen. They are found by id once, in the constructor, not
 * through mapBindings. The toolbar and no-results views are wrapped in small holders that look up
 * their own children. Nothing is bound from data, so every rebind hook does nothing and no binding
 * is ever pending.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornerio.tbapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout/user_library_search_fragment, the saved-items library search
 * (UserLibrarySearchFragment): the search toolbar, the loading/error layout, the result tabs with
 * their pager, and the no-results text. It binds no variables.
 */
public class UserLibrarySearchFragmentBinding extends ViewDataBinding {

    /** The toolbar: back button and search field. */
    public static final class Toolbar {
        public final ImageView backButton;
        public final SearchView searchView;

        /**
         * Children are searched inside the view passed in, not the screen root, so that view must
         * not be null.
         */
        Toolbar(View root) {
            backButton = root.findViewById(R.id.back_button);
            searchView = root.findViewById(R.id.search_view);
        }
    }

    /** The no-results layout and its text. */
    public static final class NoResultsLayout {
        private final View root;
        public final TextView noResultsText;

        /**
         * The block's own view is kept, so getRoot returns the whole no-results block and not only
         * its text.
         */
        NoResultsLayout(View root) {
            this.root = root;
            noResultsText = root.findViewById(R.id.no_results_text);
        }

        public View getRoot() {
            return root;
        }
    }

    public final Toolbar toolbar;
    public final View loadingLayout;
    public final View contentLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final NoResultsLayout noResultsLayout;

    public UserLibrarySearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each view is looked up once and kept in a final field. An id missing from the layout
        // leaves its field null; for the two holders, it makes their constructor's search fail.
        toolbar = new Toolbar(root.findViewById(R.id.toolbar));
        loadingLayout = root.findViewById(R.id.loading_layout);
        contentLayout = root.findViewById(R.id.content_layout);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        noResultsLayout = new NoResultsLayout(root.findViewById(R.id.no_results_layout));
        // The root's tag is cleared, then setRootTag stores this binding on it so the binding can
        // be found from the view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: with no variables, nothing is ever waiting to be bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, reporting that this binding takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
