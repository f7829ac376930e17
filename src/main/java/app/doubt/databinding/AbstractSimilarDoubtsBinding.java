/*
 * Holds the fifteen views of the similar-doubts screen as final fields: the toolbar and back
 * controls, the helpful-answer prompt with its up and down vote icons, the exit-flow row, the
 * go-to-answer icon, a frame container and a bottom bar. The constructor assigns each field once
 * from a parameter in the same order; beyond these references it adds nothing to ViewDataBinding.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views SimilarDoubtsBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class AbstractSimilarDoubtsBinding extends ViewDataBinding {

    /**
     * The fields, and the constructor parameters, are in alphabetical order, so a subclass passes
     * its views sorted by field name, not by layout position.
     */
    public final android.widget.TextView answerHelpfulTv;
    public final android.widget.ImageView backBtn;
    public final androidx.constraintlayout.widget.ConstraintLayout backLayout;
    public final android.widget.ImageView closeSimilarDoubts;
    public final androidx.constraintlayout.widget.ConstraintLayout doubtHelpful;
    public final android.widget.ImageView downpvoteDoubts;
    public final androidx.constraintlayout.widget.ConstraintLayout exitDoubtFlow;
    public final android.widget.TextView exitFlowTv;
    public final android.widget.ImageView goToAnswer;
    /**
     * A FrameLayout, which suits holding other content placed into this screen.
     */
    public final android.widget.FrameLayout similarDoubtContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout similarDoubtsBottom;
    public final android.widget.TextView textView3;
    public final android.widget.TextView titleTv;
    public final androidx.appcompat.widget.Toolbar toolbarActionbar;
    public final android.widget.ImageView upvoteDoubts;

    /**
     * Protected, so only subclasses or classes in this package can create an instance. The
     * parameter list repeats the ImageView, TextView and ConstraintLayout types, so the compiler
     * cannot catch two views of the same type passed in the wrong order.
     */
    protected AbstractSimilarDoubtsBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView answerHelpfulTv,
            android.widget.ImageView backBtn,
            androidx.constraintlayout.widget.ConstraintLayout backLayout,
            android.widget.ImageView closeSimilarDoubts,
            androidx.constraintlayout.widget.ConstraintLayout doubtHelpful,
            android.widget.ImageView downpvoteDoubts,
            androidx.constraintlayout.widget.ConstraintLayout exitDoubtFlow,
            android.widget.TextView exitFlowTv,
            android.widget.ImageView goToAnswer,
            android.widget.FrameLayout similarDoubtContainer,
            androidx.constraintlayout.widget.ConstraintLayout similarDoubtsBottom,
            android.widget.TextView textView3,
            android.widget.TextView titleTv,
            androidx.appcompat.widget.Toolbar toolbarActionbar,
            android.widget.ImageView upvoteDoubts) {
        // The base constructor receives the binding component, root and local field count before
        // any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.answerHelpfulTv = answerHelpfulTv;
        this.backBtn = backBtn;
        this.backLayout = backLayout;
        this.closeSimilarDoubts = closeSimilarDoubts;
        this.doubtHelpful = doubtHelpful;
        this.downpvoteDoubts = downpvoteDoubts;
        this.exitDoubtFlow = exitDoubtFlow;
        this.exitFlowTv = exitFlowTv;
        this.goToAnswer = goToAnswer;
        this.similarDoubtContainer = similarDoubtContainer;
        this.similarDoubtsBottom = similarDoubtsBottom;
        this.textView3 = textView3;
        this.titleTv = titleTv;
        this.toolbarActionbar = toolbarActionbar;
        this.upvoteDoubts = upvoteDoubts;
    }
}
