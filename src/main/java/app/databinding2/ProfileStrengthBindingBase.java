/*
 * Holds the thirteen views of a progress-and-cards layout, text, a ProgressBar, nested linear and
 * constraint containers and a horizontal RecyclerView, as public final fields. The protected
 * constructor sets each once, in parameter order, from the views the concrete binding mapped;
 * callers then fill the text, set the progress and attach an adapter through these fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views ProfileStrengthBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class ProfileStrengthBindingBase extends ViewDataBinding {

    public final android.widget.TextView descTv;
    public final android.widget.LinearLayout descTvLl;
    public final android.widget.LinearLayout horizontalRvLl;
    public final android.widget.TextView percentTv;
    /**
     * A ProgressBar field; its progress and maximum are left to callers, since this class binds no
     * values.
     */
    public final android.widget.ProgressBar profileStrProgressBar;
    public final android.widget.TextView profileStrTv;
    public final androidx.constraintlayout.widget.ConstraintLayout profileStrengthBgCl;
    public final androidx.constraintlayout.widget.ConstraintLayout profileStrengthCl;
    public final android.widget.LinearLayout progressBarCardLl;
    public final android.widget.LinearLayout progressBarLl;
    public final android.widget.LinearLayout progressTvLl;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The RecyclerView is exposed without a layout manager or adapter, so callers must set both
     * before it shows items.
     */
    public final androidx.recyclerview.widget.RecyclerView updateProfileCardsRv;

    /**
     * Arguments map to fields by position; the many LinearLayout and ConstraintLayout parameters
     * mean a swap in the subclass compiles yet binds the wrong container.
     */
    protected ProfileStrengthBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView descTv,
            android.widget.LinearLayout descTvLl,
            android.widget.LinearLayout horizontalRvLl,
            android.widget.TextView percentTv,
            android.widget.ProgressBar profileStrProgressBar,
            android.widget.TextView profileStrTv,
            androidx.constraintlayout.widget.ConstraintLayout profileStrengthBgCl,
            androidx.constraintlayout.widget.ConstraintLayout profileStrengthCl,
            android.widget.LinearLayout progressBarCardLl,
            android.widget.LinearLayout progressBarLl,
            android.widget.LinearLayout progressTvLl,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.recyclerview.widget.RecyclerView updateProfileCardsRv) {
        // The superclass call runs first, so ViewDataBinding is ready before any view field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.descTv = descTv;
        this.descTvLl = descTvLl;
        this.horizontalRvLl = horizontalRvLl;
        this.percentTv = percentTv;
        this.profileStrProgressBar = profileStrProgressBar;
        this.profileStrTv = profileStrTv;
        this.profileStrengthBgCl = profileStrengthBgCl;
        this.profileStrengthCl = profileStrengthCl;
        this.progressBarCardLl = progressBarCardLl;
        this.progressBarLl = progressBarLl;
        this.progressTvLl = progressTvLl;
        this.rootLayout = rootLayout;
        this.updateProfileCardsRv = updateProfileCardsRv;
    }
}
