/*
 * Holds typed references to the views of a list screen: header and footer images, a divider, a
 * recycler list, an included progress binding and a Compose host view. All of them are fixed once
 * at construction, so subclasses and callers can reach them without lookups.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.ProgressBarBinding;

public abstract class ComposeListBinding extends ViewDataBinding {

    public final ImageView headerImage;
    public final ImageView footerImage;
    public final View divider;
    public final RecyclerView recyclerView;
    public final ProgressBarBinding progressLayout;
    public final ComposeView composeView;

    /**
     * Only stores what it is given; localFieldCount goes to the base binding unchanged and no
     * argument is checked for null.
     */
    public ComposeListBinding(
        Object component,
        View view,
        int localFieldCount,
        ImageView headerImage,
        ImageView footerImage,
        View divider,
        RecyclerView recyclerView,
        ProgressBarBinding progressLayout,
        ComposeView composeView
    ) {
        super(component, view, localFieldCount);
        this.headerImage = headerImage;
        this.footerImage = footerImage;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.progressLayout = progressLayout;
        this.composeView = composeView;
    }
}
