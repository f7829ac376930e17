/*
 * Base binding for a layout with a root and an inner ConstraintLayout, an image with two headline
 * texts, and three dot-and-text rows joined by two connector views, plus a nested divider binding.
 * A subclass passes the views in the constructor's parameter order, which is not the field order.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

public abstract class AbstractQuickResolutionBinding extends ViewDataBinding {
    public final ConstraintLayout componentCl;
    public final ImageView doubtClearIv;
    public final TextView getYourDoubtsTv;
    public final ImageView dot1;
    public final ImageView dot2;
    public final ImageView dot3;
    /**
     * A child binding, not a view, so it keeps its own pending state, which the subclass forwards
     * to.
     */
    public final PlaceholderViewBinding divider;
    public final TextView quickResolutionTv;
    public final ConstraintLayout rootLayout;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final View view1;
    public final View view2;

    /**
     * The dots, texts and connector views go in by number; same-typed neighbours would compile if
     * swapped, so the subclass must pass them exactly in this order.
     */
    public AbstractQuickResolutionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout componentCl, PlaceholderViewBinding divider, ImageView dot1, ImageView dot2, ImageView dot3, ImageView doubtClearIv, TextView getYourDoubtsTv, TextView quickResolutionTv, TextView text1, TextView text2, TextView text3, View view1, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.componentCl = componentCl;
        this.divider = divider;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.doubtClearIv = doubtClearIv;
        this.getYourDoubtsTv = getYourDoubtsTv;
        this.quickResolutionTv = quickResolutionTv;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.view1 = view1;
        this.view2 = view2;
    }
}
