/*
 * Base binding holding final references to eighteen views of one layout: three ConstraintLayouts,
 * four MaterialCardViews, six TextViews, two ImageViews, an EditText, a CoordinatorLayout and a
 * MaterialButton. The constructor runs the ViewDataBinding setup, then assigns each field exactly
 * once. The class has no variables or methods, so all bind logic and the local field count come
 * from a subclass.
 */
package app.databinding6;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class RequestCallBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialCardView cardOne;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final MaterialCardView cardTwo;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    /**
     * The only editable view among the fields, so any text the user enters is read from here.
     */
    @NonNull
    public final EditText inputEditText;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final MaterialCardView cardThree;

    @NonNull
    public final ConstraintLayout bottomSheetLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * The only button among the fields; click handling is attached by callers, since this class
     * sets none.
     */
    @NonNull
    public final MaterialButton requestCallButton;

    @NonNull
    public final ImageView bottomIcon;

    @NonNull
    public final MaterialCardView bottomCard;

    /**
     * Parameters are positional, with six TextViews, four MaterialCardViews, three
     * ConstraintLayouts and two ImageViews among them. Swapping two of the same type compiles but
     * stores the wrong view, so a subclass must follow this exact order.
     */
    public RequestCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, MaterialCardView cardOne, ImageView closeIcon,
            ConstraintLayout contentLayout, TextView headingText, MaterialCardView cardTwo,
            TextView textOne, TextView textTwo, EditText inputEditText, TextView textThree,
            TextView textFour, TextView textFive, MaterialCardView cardThree,
            ConstraintLayout bottomSheetLayout, CoordinatorLayout coordinatorLayout,
            MaterialButton requestCallButton, ImageView bottomIcon, MaterialCardView bottomCard) {
        // Runs before any field is assigned, so the base setup cannot see these views.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardOne = cardOne;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.headingText = headingText;
        this.cardTwo = cardTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.inputEditText = inputEditText;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.cardThree = cardThree;
        this.bottomSheetLayout = bottomSheetLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.requestCallButton = requestCallButton;
        this.bottomIcon = bottomIcon;
        this.bottomCard = bottomCard;
    }

}
