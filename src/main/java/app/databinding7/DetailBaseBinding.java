/*
 * Abstract holder for a detail screen's text views, icon, action button, layout containers and two
 * nested bindings for included empty-state and error layouts. The constructor builds
 * ViewDataBinding with the given observed-field count and then stores every argument in a final
 * field, so each reference is fixed once the binding exists.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {

        public final androidx.constraintlayout.widget.Barrier barrier;
        public final android.widget.RelativeLayout contentLayout;
        public final com.google.android.material.button.MaterialButton actionButton;
        /**
         * This field and emptyStateInclude hold bindings of included layouts rather than views, so
         * the views inside those layouts are reached through them.
         */
        public final ImageLayoutBaseBinding errorInclude;
        public final TitleSubtitleIconBinding emptyStateInclude;
        public final android.view.View divider;
        public final TextView ctaTv;
        public final TextView discountTv;
        public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
        public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
        public final android.widget.ImageView iconIv;
        public final TextView priceTv;
        public final android.widget.TextView statusTv;
        public final TextView subtitleTv;
        public final android.widget.TextView timerTv;
        public final TextView titleTv;

    /**
     * Subclasses must pass arguments in this parameter order, which does not match the field
     * order: it begins with titleTv, contentLayout, emptyStateInclude and actionButton and ends
     * with timerTv, statusTv and bottomLayout.
     */
    public DetailBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleTv, android.widget.RelativeLayout contentLayout
        , TitleSubtitleIconBinding emptyStateInclude, com.google.android.material.button.MaterialButton actionButton
        , ImageLayoutBaseBinding errorInclude, android.widget.TextView subtitleTv
        , androidx.constraintlayout.widget.Barrier barrier, android.widget.TextView priceTv
        , android.widget.TextView discountTv, android.widget.ImageView iconIv
        , android.view.View divider, android.widget.TextView ctaTv
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout, android.widget.TextView timerTv
        , android.widget.TextView statusTv, androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        ) {
            super(bindingComponent, root, localFieldCount);
            this.titleTv = titleTv;
            this.contentLayout = contentLayout;
            this.emptyStateInclude = emptyStateInclude;
            this.actionButton = actionButton;
            this.errorInclude = errorInclude;
            this.subtitleTv = subtitleTv;
            this.barrier = barrier;
            this.priceTv = priceTv;
            this.discountTv = discountTv;
            this.iconIv = iconIv;
            this.divider = divider;
            this.ctaTv = ctaTv;
            this.footerLayout = footerLayout;
            this.timerTv = timerTv;
            this.statusTv = statusTv;
            this.bottomLayout = bottomLayout;
        }
}
