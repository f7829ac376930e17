/*
 * Gives typed access to a course card with eight icons, title, subtitle, label and value text
 * views, two content containers and six row containers. It keeps no binding state of its own; a
 * subclass fills the constructor from its mapped views and ViewDataBinding drives rebinding.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CourseCardBinding2 extends ViewDataBinding {
    public final ImageView iconFirst;
    public final ImageView iconFifth;
    public final ImageView iconSixth;
    public final ImageView iconSeventh;
    public final ImageView iconEighth;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;
    public final TextView labelFirst;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;
    public final TextView titleFirst;
    public final TextView titleSecond;
    public final TextView valueThird;
    public final ConstraintLayout contentFirst;
    public final ConstraintLayout contentSecond;
    public final ConstraintLayout rowOne;
    public final ConstraintLayout rowTwo;
    public final ConstraintLayout rowThree;
    public final ConstraintLayout rowFour;
    public final ConstraintLayout rowFive;
    public final ConstraintLayout rowSix;

    /**
     * The 25 views arrive interleaved: rootLayout, iconFirst, iconSecond, titleFirst, contentFirst
     * and so on, ending with iconEighth and labelFourth. Callers must match this order exactly;
     * many neighbours share a type, such as labelSecond and labelThird or rowFive and rowSix, so a
     * swap compiles and only shows up as wrong content on screen.
     */
    public CourseCardBinding2(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, ImageView iconFirst, ImageView iconSecond
            , TextView titleFirst, ConstraintLayout contentFirst, TextView subtitleFirst
            , ConstraintLayout contentSecond, TextView titleSecond, ImageView iconThird, TextView valueThird
            , ConstraintLayout rowOne, ConstraintLayout rowTwo, TextView labelFirst, ImageView iconFourth
            , ConstraintLayout rowThree, ImageView iconFifth, ConstraintLayout rowFour, TextView labelSecond
            , TextView labelThird, ImageView iconSixth, ImageView iconSeventh, ConstraintLayout rowFive, ConstraintLayout rowSix
            , ImageView iconEighth, TextView labelFourth) {
        // The base constructor must run before any final field can be set, so the views are stored
        // only after it returns.
        super(bindingComponent, root, localFieldCount);
        // Each final field is assigned once here; leaving one out would not compile, since a final
        // field must be set in every constructor.
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.titleFirst = titleFirst;
        this.titleSecond = titleSecond;
        this.rootLayout = rootLayout;
        this.contentFirst = contentFirst;
        this.subtitleFirst = subtitleFirst;
        this.contentSecond = contentSecond;
        this.valueThird = valueThird;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.labelFirst = labelFirst;
        this.iconFourth = iconFourth;
        this.rowThree = rowThree;
        this.iconFifth = iconFifth;
        this.rowFour = rowFour;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.iconSixth = iconSixth;
        this.iconSeventh = iconSeventh;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.iconEighth = iconEighth;
        this.labelFourth = labelFourth;
    }
}
