/*
 * Keeps final references to a feature card's views and declares a features value that subclasses
 * set through setFeatures. The constructor stores only the views.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSkillUniqueFeatures;

public abstract class UniqueFeaturesBinding extends ViewDataBinding {
    public final MaterialCardView featureCard;
    public final ConstraintLayout contentLayout;
    public final ImageView iconIv;
    public final TextView subtitleTv;
    public final TextView titleTv;
    public final TextView valueTv;
    /**
     * Not assigned in the constructor, so it stays null until something sets it.
     */
    public TBSkillUniqueFeatures mFeatures;

    /**
     * Order is title, subtitle, value, card, content, icon; the three TextViews lead, so only
     * position keeps them apart.
     */
    public UniqueFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleTv, TextView subtitleTv, TextView valueTv, MaterialCardView featureCard
            , ConstraintLayout contentLayout, ImageView iconIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.valueTv = valueTv;
        this.contentLayout = contentLayout;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
        this.featureCard = featureCard;
    }

    /**
     * Abstract, so each subclass decides how the value is stored and bound.
     */
    public abstract void setFeatures(TBSkillUniqueFeatures features);
}
