/*
 * Keeps final references to the views and nested bindings of a card layout; four of the ten fields
 * are bindings of included layouts rather than views. DoubtAnswerBinding supplies all of them by
 * position from its mapped array, with answerCard as the root at index 0. Whenever
 * DoubtAnswerBinding invalidates or executes, it then does the same to those four nested bindings.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDoubtAnswerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button tickmarkButton;
    /**
     * Binding of an included layout. DoubtAnswerBinding takes it from index 6 and invalidates and
     * executes it alongside tickmarkCard, metadataBinding and userBinding.
     */
    @NonNull
    public final app.doubt.databinding.AbstractSimilarDoubtActionsBinding actionsBinding;
    @NonNull
    public final app.doubt.databinding2.ThankYouBaseBinding tickmarkCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionsContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userContainer;
    @NonNull
    public final app.doubt.databinding.DoubtCardBindingBase metadataBinding;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout answerContainer;
    @NonNull
    public final com.google.android.material.card.MaterialCardView answerCard;
    @NonNull
    public final app.doubt.databinding2.DoubtUserBinding userBinding;

    /**
     * Each argument is stored in the field of the same name, so a subclass only has to keep this
     * positional order. _localFieldCount is passed to ViewDataBinding unchanged.
     */
    public AbstractDoubtAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button tickmarkButton
        , app.doubt.databinding.AbstractSimilarDoubtActionsBinding actionsBinding
        , app.doubt.databinding2.ThankYouBaseBinding tickmarkCard
        , androidx.constraintlayout.widget.ConstraintLayout actionsContainer
        , androidx.constraintlayout.widget.ConstraintLayout userContainer
        , app.doubt.databinding.DoubtCardBindingBase metadataBinding
        , android.view.View divider
        , androidx.constraintlayout.widget.ConstraintLayout answerContainer
        , com.google.android.material.card.MaterialCardView answerCard
        , app.doubt.databinding2.DoubtUserBinding userBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tickmarkButton = tickmarkButton;
        this.actionsBinding = actionsBinding;
        this.tickmarkCard = tickmarkCard;
        this.actionsContainer = actionsContainer;
        this.userContainer = userContainer;
        this.metadataBinding = metadataBinding;
        this.divider = divider;
        this.answerContainer = answerContainer;
        this.answerCard = answerCard;
        this.userBinding = userBinding;
    }

}
