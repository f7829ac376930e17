/*
 * Holds final references to the 35 views of one section layout: three MaterialCardViews, two
 * RecyclerViews, a FlowLayout, a NestedScrollableHost, many TextViews and several plain Views. A
 * concrete subclass passes every view to the constructor in declaration order after the base
 * ViewDataBinding receives the component, root and local field count, and the references never
 * change afterwards.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.libs.utils.NestedScrollableHost;
import com.dornerio.tbapp.customviews.FlowLayout;

public abstract class TestSectionBinding extends ViewDataBinding {
    public final FlowLayout tagsLayout;
    /**
     * dividerTop, dividerBottom, separator, spacer, footerDivider, topBorder and bottomBorder are
     * typed as plain View, so only the base View API is available on them without a cast.
     */
    public final View dividerTop;
    public final TextView titleText;
    public final View dividerBottom;
    public final TextView subtitleText;
    public final ConstraintLayout headerLayout;
    /**
     * itemsRv and detailsRv are separate RecyclerViews; each needs its own adapter and layout
     * manager before it shows any items.
     */
    public final RecyclerView itemsRv;
    public final LinearLayout actionsLayout;
    public final NestedScrollableHost scrollHost;
    public final View separator;
    public final TextView countText;
    public final MaterialCardView cardView;
    public final TextView emptyText;
    public final ConstraintLayout contentLayout;
    public final MaterialCardView secondaryCard;
    public final RecyclerView detailsRv;
    /**
     * The nine numbered labels are independent TextViews filled from consecutive constructor
     * parameters of the same type.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    public final View spacer;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final ImageView iconImage;
    public final MaterialCardView footerCard;
    public final View footerDivider;
    public final TextView footerText;
    public final View topBorder;
    public final View bottomBorder;
    public final TextView footerValue;

    /**
     * With 35 parameters and runs of identical types, such as nine TextViews in a row, the caller
     * must pass views in exactly this order; a swap compiles and quietly wires the wrong view.
     */
    public TestSectionBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FlowLayout tagsLayout,
            View dividerTop,
            TextView titleText,
            View dividerBottom,
            TextView subtitleText,
            ConstraintLayout headerLayout,
            RecyclerView itemsRv,
            LinearLayout actionsLayout,
            NestedScrollableHost scrollHost,
            View separator,
            TextView countText,
            MaterialCardView cardView,
            TextView emptyText,
            ConstraintLayout contentLayout,
            MaterialCardView secondaryCard,
            RecyclerView detailsRv,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour,
            TextView labelFive,
            TextView labelSix,
            TextView labelSeven,
            TextView labelEight,
            TextView labelNine,
            View spacer,
            TextView valueOne,
            TextView valueTwo,
            ImageView iconImage,
            MaterialCardView footerCard,
            View footerDivider,
            TextView footerText,
            View topBorder,
            View bottomBorder,
            TextView footerValue
    ) {
        // Java requires this call before any field assignment; the base stores the root view and
        // sizes its tracking of observable fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.tagsLayout = tagsLayout;
        this.dividerTop = dividerTop;
        this.titleText = titleText;
        this.dividerBottom = dividerBottom;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.itemsRv = itemsRv;
        this.actionsLayout = actionsLayout;
        this.scrollHost = scrollHost;
        this.separator = separator;
        this.countText = countText;
        this.cardView = cardView;
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
        this.secondaryCard = secondaryCard;
        this.detailsRv = detailsRv;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.spacer = spacer;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.iconImage = iconImage;
        this.footerCard = footerCard;
        this.footerDivider = footerDivider;
        this.footerText = footerText;
        this.topBorder = topBorder;
        this.bottomBorder = bottomBorder;
        this.footerValue = footerValue;
    }
}
