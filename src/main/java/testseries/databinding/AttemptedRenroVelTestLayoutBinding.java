/*
 * Holds final references to ten views of one layout, handed in once by a subclass constructor
 * after it maps the layout, so callers reach the views as fields instead of looking them up. It
 * adds no binding logic; dirty tracking and rebinds are left to the subclass.
 */
package testseries.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views ShareResultBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class AttemptedRenroVelTestLayoutBinding extends ViewDataBinding {

    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    /**
     * Typed as plain View, so callers can use only View methods on the two dividers unless they
     * cast.
     */
    public final android.view.View dividerFirst;
    public final android.view.View dividerSecond;
    public final android.widget.TextView marksText;
    public final android.widget.TextView myMarksTv;
    public final android.widget.ImageView newTrophyIv;
    public final android.widget.TextView testDetailsTv;
    public final android.widget.TextView testNameShareTv;
    public final android.widget.ImageView testbookLogo;

    /**
     * The subclass must pass views in exactly this parameter order; six of the ten are TextViews,
     * so swapping two of them still compiles but leaves a field pointing at the wrong view.
     */
    protected AttemptedRenroVelTestLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView subtitleText,
            android.widget.TextView titleText,
            android.view.View dividerFirst,
            android.view.View dividerSecond,
            android.widget.TextView marksText,
            android.widget.TextView myMarksTv,
            android.widget.ImageView newTrophyIv,
            android.widget.TextView testDetailsTv,
            android.widget.TextView testNameShareTv,
            android.widget.ImageView testbookLogo) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.marksText = marksText;
        this.myMarksTv = myMarksTv;
        this.newTrophyIv = newTrophyIv;
        this.testDetailsTv = testDetailsTv;
        this.testNameShareTv = testNameShareTv;
        this.testbookLogo = testbookLogo;
    }
}
