/*
 * Keeps final references for a section with an icon, title, subtitle and footer text, a divider, a
 * RecyclerView of items and two ConstraintLayouts, all supplied by a subclass.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionListBinding extends ViewDataBinding {
    public final ImageView iconIv;
    public final ConstraintLayout rootLayout;
    public final TextView titleTv;
    public final ConstraintLayout contentLayout;
    public final RecyclerView itemsRv;
    public final View dividerView;
    public final TextView subtitleTv;
    public final TextView footerTv;

    /**
     * Order is rootLayout, iconIv, contentLayout, titleTv, itemsRv, dividerView, subtitleTv,
     * footerTv, not the field order; three TextViews and two ConstraintLayouts share types, so
     * only position keeps them apart.
     */
    public SectionListBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, ImageView iconIv, ConstraintLayout contentLayout, TextView titleTv
            , RecyclerView itemsRv, View dividerView, TextView subtitleTv, TextView footerTv) {
        super(bindingComponent, root, localFieldCount);
        this.iconIv = iconIv;
        this.rootLayout = rootLayout;
        this.titleTv = titleTv;
        this.contentLayout = contentLayout;
        this.itemsRv = itemsRv;
        this.dividerView = dividerView;
        this.subtitleTv = subtitleTv;
        this.footerTv = footerTv;
    }
}
