package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views RateStarBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class RateBindingBase extends ViewDataBinding {

    public final android.view.View emptySpacerView;
    public final android.widget.LinearLayout rateBtnLl;
    public final android.widget.TextView rateFacultyTv;
    public final android.widget.ImageView rateStarIv;

    protected RateBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.view.View emptySpacerView,
            android.widget.LinearLayout rateBtnLl,
            android.widget.TextView rateFacultyTv,
            android.widget.ImageView rateStarIv) {
        super(bindingComponent, root, localFieldCount);
        this.emptySpacerView = emptySpacerView;
        this.rateBtnLl = rateBtnLl;
        this.rateFacultyTv = rateFacultyTv;
        this.rateStarIv = rateStarIv;
    }
}
