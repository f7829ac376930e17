/*
 * Holds twelve views of a score section as final public fields. They fall into four
 * ConstraintLayout containers, four ImageViews and four TextViews. The constructor forwards the
 * component, root and local field count to ViewDataBinding, then copies each view argument into
 * its field. Subclasses supply the views in parameter order, and callers read them directly.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views ScoreSectionBindingImpl maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class ScoreSectionBinding extends ViewDataBinding {

    /**
     * Four container layouts. Every field is set once in the constructor and never reassigned.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout examReady;
    public final androidx.constraintlayout.widget.ConstraintLayout improveScore;
    public final androidx.constraintlayout.widget.ConstraintLayout selectionRate;
    public final androidx.constraintlayout.widget.ConstraintLayout seriousAspirants;
    /**
     * ImageViews, in the same Ready, Score, Selection, Serious order as the containers above.
     */
    public final android.widget.ImageView smallCardReady;
    public final android.widget.ImageView smallCardScore;
    public final android.widget.ImageView smallCardSelection;
    public final android.widget.ImageView smallCardSerious;
    /**
     * TextViews, in that same order.
     */
    public final android.widget.TextView subHeaderReady;
    public final android.widget.TextView subHeaderScore;
    public final android.widget.TextView subHeaderSelection;
    public final android.widget.TextView subHeaderSerious;

    /**
     * Arguments are positional and share types within each group. Swapping two of the same type
     * still compiles but stores the wrong view in each field.
     */
    protected ScoreSectionBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout examReady,
            androidx.constraintlayout.widget.ConstraintLayout improveScore,
            androidx.constraintlayout.widget.ConstraintLayout selectionRate,
            androidx.constraintlayout.widget.ConstraintLayout seriousAspirants,
            android.widget.ImageView smallCardReady,
            android.widget.ImageView smallCardScore,
            android.widget.ImageView smallCardSelection,
            android.widget.ImageView smallCardSerious,
            android.widget.TextView subHeaderReady,
            android.widget.TextView subHeaderScore,
            android.widget.TextView subHeaderSelection,
            android.widget.TextView subHeaderSerious) {
        // Runs before the field assignments. The count is the number of observable fields the
        // subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.examReady = examReady;
        this.improveScore = improveScore;
        this.selectionRate = selectionRate;
        this.seriousAspirants = seriousAspirants;
        this.smallCardReady = smallCardReady;
        this.smallCardScore = smallCardScore;
        this.smallCardSelection = smallCardSelection;
        this.smallCardSerious = smallCardSerious;
        this.subHeaderReady = subHeaderReady;
        this.subHeaderScore = subHeaderScore;
        this.subHeaderSelection = subHeaderSelection;
        this.subHeaderSerious = subHeaderSerious;
    }
}
