/*
 * Holds final references to the views of a card grid: ten ConstraintLayouts (a root card and nine
 * cards), seven ImageViews and eight TextViews. The class is abstract and does no binding work of
 * its own. A concrete subclass finds the views, passes them into the constructor, and then drives
 * the ViewDataBinding lifecycle. Callers read the public fields directly to change text or images,
 * or to attach click handling.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Every view field is final and assigned only in the constructor, so the references stay fixed for
 * the life of the binding.
 */
public abstract class CardGridBinding extends ViewDataBinding {

    public final ConstraintLayout rootCard;

    public final ConstraintLayout firstCard;

    public final ConstraintLayout secondCard;

    public final TextView firstTitle;

    public final ConstraintLayout thirdCard;

    public final ImageView firstIcon;

    public final TextView firstLabel;

    public final ConstraintLayout fourthCard;

    public final TextView secondLabel;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final ConstraintLayout fifthCard;

    public final ImageView fourthIcon;

    public final TextView thirdLabel;

    public final ImageView fifthIcon;

    public final TextView fourthLabel;

    public final ConstraintLayout sixthCard;

    public final ConstraintLayout seventhCard;

    /**
     * This is a separate field from fifthIcon and is filled from its own constructor parameter, so
     * code that changes one icon does not touch the other.
     */
    public final ImageView fifthIconView;

    public final TextView fifthLabel;

    public final ConstraintLayout eighthCard;

    public final ImageView sixthIcon;

    public final TextView sixthLabel;

    public final TextView seventhLabel;

    public final ConstraintLayout ninthCard;

    /**
     * The parameters come in a fixed order that mixes types rather than grouping them. A subclass
     * must pass each view in exactly its position. Swapping two arguments of the same type, such
     * as two TextViews, still compiles but stores the wrong view in each field. The first three
     * arguments go unchanged to ViewDataBinding.
     */
    public CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootCard, ConstraintLayout firstCard, ConstraintLayout secondCard, TextView firstTitle, ConstraintLayout thirdCard, ImageView firstIcon, TextView firstLabel, ConstraintLayout fourthCard, TextView secondLabel, ImageView secondIcon, ImageView thirdIcon, ConstraintLayout fifthCard, ImageView fourthIcon, TextView thirdLabel, ImageView fifthIcon, TextView fourthLabel, ConstraintLayout sixthCard, ConstraintLayout seventhCard, ImageView fifthIconView, TextView fifthLabel, ConstraintLayout eighthCard, ImageView sixthIcon, TextView sixthLabel, TextView seventhLabel, ConstraintLayout ninthCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCard = rootCard;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstTitle = firstTitle;
        this.thirdCard = thirdCard;
        this.firstIcon = firstIcon;
        this.firstLabel = firstLabel;
        this.fourthCard = fourthCard;
        this.secondLabel = secondLabel;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fifthCard = fifthCard;
        this.fourthIcon = fourthIcon;
        this.thirdLabel = thirdLabel;
        this.fifthIcon = fifthIcon;
        this.fourthLabel = fourthLabel;
        this.sixthCard = sixthCard;
        this.seventhCard = seventhCard;
        this.fifthIconView = fifthIconView;
        this.fifthLabel = fifthLabel;
        this.eighthCard = eighthCard;
        this.sixthIcon = sixthIcon;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.ninthCard = ninthCard;
    }

}
