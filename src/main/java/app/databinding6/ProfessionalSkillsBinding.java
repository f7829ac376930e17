/*
 * Base binding for one layout, holding six views, a Guideline and two nested
 * PlaceholderViewBinding children, all set once in the constructor. It also declares one model
 * slot. The abstract bindSkills is the entry point a subclass implements to apply a
 * TbSelectProfessionalSkills value to these views. mProfessionalSkills is the only field the
 * constructor does not set.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.models.testbookSelect.professionalSkills.TbSelectProfessionalSkills;

public abstract class ProfessionalSkillsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * A Guideline is a layout helper the constructor stores like any other view reference.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * Holds a binding object, not a view; leftItem and rightItem share the same type, so the
     * constructor's argument order alone decides which is which.
     */
    @NonNull
    public final PlaceholderViewBinding leftItem;

    @NonNull
    public final PlaceholderViewBinding rightItem;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * Public and non-final, it stays null until some code assigns it; nothing shown here reads or
     * writes it.
     */
    public TbSelectProfessionalSkills mProfessionalSkills;

    /**
     * Three TextViews appear in the parameter list, so swapping two of them still compiles but
     * stores the wrong view.
     */
    public ProfessionalSkillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage, TextView titleText, TextView descriptionText, Guideline guideline,
            PlaceholderViewBinding leftItem, PlaceholderViewBinding rightItem, TextView footerText,
            MaterialCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.guideline = guideline;
        this.leftItem = leftItem;
        this.rightItem = rightItem;
        this.footerText = footerText;
        this.cardView = cardView;
    }

    public abstract void bindSkills(@Nullable TbSelectProfessionalSkills skills);


}
