/*
 * Holds eighteen view references for a layout combining header and footer views, a RecyclerView,
 * several images and three CardViews. A subclass finds the views and passes them in. The
 * constructor forwards the binding basics to ViewDataBinding and assigns every field.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiCardBindingBase extends ViewDataBinding {
    
    public final ImageView bannerIv;

    public final ConstraintLayout bottomLayout;

    public final View footerView;

    public final ImageView fourthIv;

    public final View headerView;

    public final ConstraintLayout layout;

    public final CardView layoutFirstCard;

    public final ConstraintLayout layoutFirstType;

    public final TextView layoutTypeFirstDesc;

    public final TextView layoutTypeFirstTitle;

    public final ImageView layoutTypeIcon;

    public final RecyclerView listRv;

    public final CardView secondCard;

    public final ImageView secondIv;

    public final TextView secondTitleTv;

    public final CardView thirdCard;

    public final ImageView thirdIv;

    public final TextView thirdTitleTv;

    /**
     * Parameters follow neither field order nor alphabetical order. Same-typed groups make a
     * misplaced argument compile and bind the wrong view: five ImageViews, four TextViews, three
     * CardViews, three ConstraintLayouts and two plain Views.
     */
    public MultiCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View headerView, RecyclerView listRv, ImageView bannerIv, ConstraintLayout layout, CardView layoutFirstCard, ImageView layoutTypeIcon, TextView layoutTypeFirstTitle, TextView layoutTypeFirstDesc, ConstraintLayout layoutFirstType, ImageView secondIv, TextView secondTitleTv, ImageView thirdIv, TextView thirdTitleTv, CardView secondCard, ImageView fourthIv, ConstraintLayout bottomLayout, CardView thirdCard, View footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments run in parameter order, so reading down from here pairs each argument with
        // its field.
        this.headerView = headerView;
        this.listRv = listRv;
        this.bannerIv = bannerIv;
        this.layout = layout;
        this.layoutFirstCard = layoutFirstCard;
        this.layoutTypeIcon = layoutTypeIcon;
        this.layoutTypeFirstTitle = layoutTypeFirstTitle;
        this.layoutTypeFirstDesc = layoutTypeFirstDesc;
        this.layoutFirstType = layoutFirstType;
        this.secondIv = secondIv;
        this.secondTitleTv = secondTitleTv;
        this.thirdIv = thirdIv;
        this.thirdTitleTv = thirdTitleTv;
        this.secondCard = secondCard;
        this.fourthIv = fourthIv;
        this.bottomLayout = bottomLayout;
        this.thirdCard = thirdCard;
        this.footerView = footerView;
    }
}
