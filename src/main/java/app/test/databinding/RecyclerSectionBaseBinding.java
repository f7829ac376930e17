/*
 * Abstract holder for a RecyclerView and four included layout bindings of the types
 * EmptyStateBaseBinding, LinearButtonBinding, ProgressBarBinding and TwoButtonBinding. This class
 * only stores them; linking each include with setContainedBinding() and forwarding invalidation to
 * it are not done here.
 */
package app.test.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;

public abstract class RecyclerSectionBaseBinding extends ViewDataBinding {

    public final EmptyStateBaseBinding header;

    public final LinearButtonBinding sortButton;

    public final ProgressBarBinding sectionHeader;

    public final RecyclerView recyclerView;

    public final TwoButtonBinding footer;

    public RecyclerSectionBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        EmptyStateBaseBinding header,
        LinearButtonBinding sortButton,
        ProgressBarBinding sectionHeader,
        RecyclerView recyclerView,
        TwoButtonBinding footer
    ) {
        // The arguments are positional, so a subclass must pass each include in this exact order;
        // two of the types would compile if swapped only because none of them share a type.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.sortButton = sortButton;
        this.sectionHeader = sectionHeader;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }
}
