/*
 * Base class exposing the pitch context views as final fields, in three groups. First come an
 * analysis container with its description and title, then the card, then a test-instruction
 * container with its description and title. Parameters arrive in that order, with the description
 * before the title in each group. Four parameters are TextViews, so a subclass must match
 * positions exactly, because swapped TextViews still compile.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class PitchContextBindingBase extends ViewDataBinding {

    public final ConstraintLayout analysisContainer;

    public final TextView analysisDescription;

    public final TextView analysisTitle;

    public final MaterialCardView contextCard;

    public final ConstraintLayout testInstructionContainer;

    public final TextView testInstructionDescription;

    public final TextView testInstructionTitle;

    public PitchContextBindingBase(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, TextView textView, TextView textView2, MaterialCardView materialCardView, ConstraintLayout constraintLayout2, TextView textView3, TextView textView4) {
        super(obj, view, localFieldCount);
        this.analysisContainer = constraintLayout;
        this.analysisDescription = textView;
        this.analysisTitle = textView2;
        this.contextCard = materialCardView;
        this.testInstructionContainer = constraintLayout2;
        this.testInstructionDescription = textView3;
        this.testInstructionTitle = textView4;
    }
}
