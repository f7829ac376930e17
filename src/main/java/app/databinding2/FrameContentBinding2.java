/*
 * Holds a FrameLayout and the binding of a search toolbar layout as final fields, so callers reach
 * the toolbar's views through contentView rather than by id lookup.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding7.SearchToolbarBinding;

public abstract class FrameContentBinding2 extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final SearchToolbarBinding contentView;
    public FrameContentBinding2(Object dataBindingComponent, View root, int localFieldCount,
            FrameLayout frameLayout, SearchToolbarBinding contentView) {
        super(dataBindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.contentView = contentView;
    }
}
