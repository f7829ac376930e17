/*
 * Keeps seven views of a full-test card layout as final fields, set once in the constructor.
 * Arguments arrive as cardOne, cardTwo, cardThree, image, oneOrTwoLayout, text, zeroLayout.
 * FullTestCardBinding fills them from slots 5, 6, 7, 2, 3, 4 and 1 in that order. Because three
 * parameters share the CardView type and two share ConstraintLayout, swapping same-typed arguments
 * would compile and silently misassign views.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FullTestCardBaseBinding extends ViewDataBinding {

    public final CardView cardOne;
    public final CardView cardThree;
    public final CardView cardTwo;
    public final ImageView image;
    public final ConstraintLayout oneOrTwoLayout;
    public final TextView text;
    public final ConstraintLayout zeroLayout;

    public FullTestCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardOne
            , CardView cardTwo
            , CardView cardThree
            , ImageView image
            , ConstraintLayout oneOrTwoLayout
            , TextView text
            , ConstraintLayout zeroLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOne = cardOne;
        this.cardThree = cardThree;
        this.cardTwo = cardTwo;
        this.image = image;
        this.oneOrTwoLayout = oneOrTwoLayout;
        this.text = text;
        this.zeroLayout = zeroLayout;
    }
}
