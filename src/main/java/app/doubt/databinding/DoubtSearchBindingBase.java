/*
 * Holds a search screen's app bar, search box, coordinator layout and two lists, one for results
 * and one for suggestions, so callers can reach them directly; a subclass finds the views and this
 * class only stores them.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views SubjectSearchBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class DoubtSearchBindingBase extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appbar;
    public final android.widget.SearchView examSv;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final androidx.recyclerview.widget.RecyclerView resultsRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView suggestionsRecyclerView;

    /**
     * Parameters follow the super-call order of the subclass that maps the layout; swapping the
     * two RecyclerView arguments would still compile but would swap the two fields, because both
     * have the same type.
     */
    protected DoubtSearchBindingBase(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.appbar.AppBarLayout appbar,
            android.widget.SearchView examSv,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
            androidx.recyclerview.widget.RecyclerView resultsRecyclerView,
            androidx.recyclerview.widget.RecyclerView suggestionsRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.examSv = examSv;
        this.coordinatorLayout = coordinatorLayout;
        this.resultsRecyclerView = resultsRecyclerView;
        this.suggestionsRecyclerView = suggestionsRecyclerView;
    }
}
