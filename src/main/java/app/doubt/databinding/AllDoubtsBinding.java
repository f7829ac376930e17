/*
 * Holds the views of one layout as public final fields for data binding: a RecyclerView, a
 * ScrollView, a chip group, a horizontal scroll view, a constraint Group, a text view, a plain
 * view and an EmptyStateBinding. AllDoubtsListBinding finds these views and passes them up, and
 * this class only stores them.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

public abstract class AllDoubtsBinding extends ViewDataBinding {

    public final RecyclerView allDoubtsList;

    public final ScrollView scrollView;

    public final ChipGroup filterChipGroup;

    public final HorizontalScrollView filterChipScroll;

    public final Group filterGroup;

    public final TextView filterText;
    public final View networkStatesView;

    public final EmptyStateBinding emptyStateInclude;

    /**
     * AllDoubtsListBinding supplies these from its bindings array at indexes 8, 1, 6, 5, 7, 4, 2
     * and 3, in parameter order.
     */
    public AllDoubtsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView allDoubtsList, ScrollView scrollView, ChipGroup filterChipGroup, HorizontalScrollView filterChipScroll, Group filterGroup, TextView filterText, View networkStatesView, EmptyStateBinding emptyStateInclude) {
        super(bindingComponent, root, localFieldCount);
        this.allDoubtsList = allDoubtsList;
        this.scrollView = scrollView;
        this.filterChipGroup = filterChipGroup;
        this.filterChipScroll = filterChipScroll;
        this.filterGroup = filterGroup;
        this.filterText = filterText;
        this.networkStatesView = networkStatesView;
        this.emptyStateInclude = emptyStateInclude;
    }

}
