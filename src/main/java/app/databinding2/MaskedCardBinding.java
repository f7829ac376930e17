/*
 * Holds a root ConstraintLayout, a MaskedCardView, a FrameLayout and a plain divider View, each
 * set once through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base.ui.customViews.MaskedCardView;

public abstract class MaskedCardBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * MaskedCardView is a custom view class in the app, so its masking behaviour lives in that
     * class, not in this binding.
     */
    public final MaskedCardView maskedCard;
    public final FrameLayout frameContainer;
    /**
     * Typed as plain View, so any view class can be supplied as the divider.
     */
    public final View dividerView;

    public MaskedCardBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, MaskedCardView maskedCard, FrameLayout frameContainer, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.maskedCard = maskedCard;
        this.frameContainer = frameContainer;
        this.dividerView = dividerView;
    }
}
