/*
 * Abstract binding base for a layout with nineteen named members. These are plain views such as
 * text labels, a search field, a chip group, a button, layouts and a Lottie animation, plus four
 * included-layout bindings. Every member is final and assigned once in the constructor, in the
 * same order as its parameters, after the binding component, root view and local field count go to
 * ViewDataBinding.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimilarDoubtsBaseBinding extends ViewDataBinding {

    public final android.widget.TextView prefixTv;
    public final android.widget.TextView suffixTv;
    /**
     * An included binding, not a view. The subclass registers it as contained so that it rebinds
     * together with this binding.
     */
    public final app.doubt.databinding.TagGroupsBindingBase dividerInclude;
    public final android.widget.TextView findSimilarText;
    public final com.airbnb.lottie.LottieAnimationView findingAnimation;
    /**
     * leftIcon and rightIcon share one binding type, and the subclass fills them from different
     * include slots.
     */
    public final app.databinding7.PlaceholderViewBinding leftIcon;
    public final app.databinding7.PlaceholderViewBinding rightIcon;
    public final android.widget.LinearLayout loadingLayout;
    public final android.widget.TextView noDoubtText;
    public final android.widget.ImageView openSimilarIcon;
    public final android.widget.Button postButton;
    public final android.widget.SearchView searchView;
    public final com.google.android.material.chip.ChipGroup selectedChipGroup;
    public final android.widget.TextView selectedTagText;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final android.widget.TextView similarDoubtText;
    public final androidx.constraintlayout.widget.ConstraintLayout similarDoubtsFindLayout;
    public final android.widget.ImageView similarDoubtsIcon;
    /**
     * Typed as DoubtFooterBinding. Like the other three included bindings, it is invalidated and
     * executed through the subclass's forwarding methods.
     */
    public final app.doubt.databinding.DoubtFooterBinding toolbarInclude;

    /**
     * Parameters are positional and several share a type, such as the TextViews. Swapping two of
     * the same type would still compile but would bind the wrong view, so callers must keep
     * exactly this order.
     */
    public SimilarDoubtsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView prefixTv, android.widget.TextView suffixTv, app.doubt.databinding.TagGroupsBindingBase dividerInclude, android.widget.TextView findSimilarText,
            com.airbnb.lottie.LottieAnimationView findingAnimation, app.databinding7.PlaceholderViewBinding leftIcon, app.databinding7.PlaceholderViewBinding rightIcon,
            android.widget.LinearLayout loadingLayout, android.widget.TextView noDoubtText, android.widget.ImageView openSimilarIcon, android.widget.Button postButton,
            android.widget.SearchView searchView, com.google.android.material.chip.ChipGroup selectedChipGroup, android.widget.TextView selectedTagText,
            androidx.constraintlayout.widget.ConstraintLayout headerLayout, android.widget.TextView similarDoubtText, androidx.constraintlayout.widget.ConstraintLayout similarDoubtsFindLayout,
            android.widget.ImageView similarDoubtsIcon, app.doubt.databinding.DoubtFooterBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prefixTv = prefixTv;
        this.suffixTv = suffixTv;
        this.dividerInclude = dividerInclude;
        this.findSimilarText = findSimilarText;
        this.findingAnimation = findingAnimation;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.loadingLayout = loadingLayout;
        this.noDoubtText = noDoubtText;
        this.openSimilarIcon = openSimilarIcon;
        this.postButton = postButton;
        this.searchView = searchView;
        this.selectedChipGroup = selectedChipGroup;
        this.selectedTagText = selectedTagText;
        this.headerLayout = headerLayout;
        this.similarDoubtText = similarDoubtText;
        this.similarDoubtsFindLayout = similarDoubtsFindLayout;
        this.similarDoubtsIcon = similarDoubtsIcon;
        this.toolbarInclude = toolbarInclude;
    }

}
