/*
 * Abstract holder for a layout with a title, a horizontally scrolling chip group, two dividers, a
 * list and two Compose views. The constructor only stores the views it is given in public final
 * fields; a subclass finds them in the view tree and chooses how many observable local fields the
 * base tracks.
 */
package app.test.databinding;

import android.view.View;

public abstract class ChipsLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final View bottomDivider;
    public final androidx.compose.ui.platform.ComposeView composeBottom;
    public final androidx.compose.ui.platform.ComposeView composeTop;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.google.android.material.chip.ChipGroup chipGroup;
    public final android.widget.HorizontalScrollView chipScroll;
    public final View divider;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public final android.widget.TextView title;

    /**
     * Parameter order differs from field order, and the two ComposeViews, like the two plain
     * dividers, share a type, so a swapped pair still compiles but wires the wrong view.
     */
    public ChipsLayoutBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , View bottomDivider, com.google.android.material.chip.ChipGroup chipGroup, android.widget.HorizontalScrollView chipScroll, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView title, View divider, androidx.recyclerview.widget.RecyclerView recycler, androidx.compose.ui.platform.ComposeView composeBottom, androidx.compose.ui.platform.ComposeView composeTop
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.composeBottom = composeBottom;
        this.composeTop = composeTop;
        this.container = container;
        this.chipGroup = chipGroup;
        this.chipScroll = chipScroll;
        this.divider = divider;
        this.recycler = recycler;
        this.title = title;
    }
}
