/*
 * Exposes the views of a screen: a title, primary and secondary extended floating action buttons,
 * an overlay View, a NestedScrollView, a NestedScrollableHost, list and grid RecyclerViews, and
 * the nested SectionHeaderBaseBinding of an included header. The abstract constructor forwards the
 * component, root and field count to ViewDataBinding and keeps the nine references as final
 * fields, so they stay fixed for the binding's lifetime.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dornerio.tbapp.libs.utils.NestedScrollableHost;

public abstract class ExtendedFabBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * primaryFab and secondaryFab share a type, so only constructor argument order tells them
     * apart.
     */
    @NonNull
    public final ExtendedFloatingActionButton primaryFab;

    @NonNull
    public final NestedScrollableHost scrollHost;

    @NonNull
    public final View overlayView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * A binding rather than a View; the header's own views are reached through it.
     */
    @NonNull
    public final SectionHeaderBaseBinding headerBinding;

    @NonNull
    public final ExtendedFloatingActionButton secondaryFab;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final RecyclerView gridRecycler;

    public ExtendedFabBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView titleText, ExtendedFloatingActionButton primaryFab,
            NestedScrollableHost scrollHost, View overlayView, NestedScrollView scrollView,
            SectionHeaderBaseBinding headerBinding, ExtendedFloatingActionButton secondaryFab,
            RecyclerView listRecycler, RecyclerView gridRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.primaryFab = primaryFab;
        this.scrollHost = scrollHost;
        this.overlayView = overlayView;
        this.scrollView = scrollView;
        this.headerBinding = headerBinding;
        this.secondaryFab = secondaryFab;
        this.listRecycler = listRecycler;
        this.gridRecycler = gridRecycler;
    }
}
