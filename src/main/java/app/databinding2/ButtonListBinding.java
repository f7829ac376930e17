/*
 * Holds typed references to the views of a list screen: a toolbar include, a container, a footer,
 * an action button, a RecyclerView and an empty-state text. Subclasses pass these in once through
 * the constructor, and callers reach them as final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.saved.databinding.HeaderToolbarBinding;
import app.saved.databinding.UndoSnackbarHandler;

public abstract class ButtonListBinding extends ViewDataBinding {
    /**
     * Included toolbar layout, kept as its own binding object rather than a plain view.
     */
    public final HeaderToolbarBinding toolbar;
    public final LinearLayout container;
    public final UndoSnackbarHandler footer;
    public final MaterialButton actionButton;
    public final RecyclerView itemsList;
    public final TextView emptyText;

    public ButtonListBinding(final Object dataBindingComponent, final View root, final int n, final HeaderToolbarBinding toolbar, final LinearLayout container, final UndoSnackbarHandler footer, final MaterialButton actionButton, final RecyclerView itemsList, final TextView emptyText) {
        // The first three arguments go unchanged to ViewDataBinding; n is its count of locally
        // observed fields.
        super(dataBindingComponent, root, n);
        this.toolbar = toolbar;
        this.container = container;
        this.footer = footer;
        this.actionButton = actionButton;
        this.itemsList = itemsList;
        this.emptyText = emptyText;
    }
}
