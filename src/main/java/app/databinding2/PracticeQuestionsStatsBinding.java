/*
 * Exposes the thirteen views of a question-statistics layout as public final fields and declares
 * the abstract setStats through which a concrete binding receives the stats it shows. The
 * constructor assigns each view once by position, and the stats object is kept in a protected
 * field for the subclass's bind step.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views CytaNoStatsBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class PracticeQuestionsStatsBinding extends ViewDataBinding {

    /**
     * Although named rootLayout, the field is typed TextView, so the subclass must cast its mapped
     * view to TextView.
     */
    public final android.widget.TextView rootLayout;
    public final android.widget.TextView correctTv;
    /**
     * The three include fields are plain Views, not nested bindings, so code reaches those
     * included layouts only as views and no contained-binding bookkeeping applies to them.
     */
    public final android.view.View include5;
    public final android.view.View include6;
    public final android.view.View include7;
    public final android.widget.TextView view4;
    public final android.widget.TextView attemptedTv;
    public final android.widget.TextView view3;
    public final android.widget.TextView titleTv;
    public final android.widget.TextView view5;
    public final android.widget.TextView skippedTv;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final android.view.View verticalDivider;
    /**
     * Holds the stats last given to setStats; protected so the concrete binding can read it when
     * it binds.
     */
    protected com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.CytaNoQuestionsStats stats;

    /**
     * Views are assigned by position, so the subclass must pass them in this exact order; several
     * neighbours share the TextView type, and a swap compiles but binds the wrong view.
     */
    protected PracticeQuestionsStatsBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView rootLayout,
            android.widget.TextView correctTv,
            android.view.View include5,
            android.view.View include6,
            android.view.View include7,
            android.widget.TextView view4,
            android.widget.TextView attemptedTv,
            android.widget.TextView view3,
            android.widget.TextView titleTv,
            android.widget.TextView view5,
            android.widget.TextView skippedTv,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
            android.view.View verticalDivider) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.correctTv = correctTv;
        this.include5 = include5;
        this.include6 = include6;
        this.include7 = include7;
        this.view4 = view4;
        this.attemptedTv = attemptedTv;
        this.view3 = view3;
        this.titleTv = titleTv;
        this.view5 = view5;
        this.skippedTv = skippedTv;
        this.constraintLayout = constraintLayout;
        this.verticalDivider = verticalDivider;
    }

    /**
     * Abstract so the concrete binding decides how to store the stats, which dirty bit to set and
     * when to request a rebind.
     */
    public abstract void setStats(com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.CytaNoQuestionsStats stats);
}
