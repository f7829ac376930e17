/*
 * Holds final references to the twenty-two views of a chapter card: a ConstraintLayout root, four
 * icons, six linear layouts, a LottieAnimationView, a primary text, eight numbered text views and
 * a divider. A subclass resolves each view and passes it to the constructor, which assigns each
 * one once. Nothing here binds data, so callers set content on the views directly.
 */
package app.masterclass.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/*
 * The base abstract architecture component DataBinding implementation
 */
public abstract class ChapterCardBaseBinding extends ViewDataBinding {

    /**
     * The root is held by this base class, so a subclass passes it through the constructor rather
     * than keeping its own root field.
     */
    public final ConstraintLayout root;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final ImageView topIcon;

    public final ImageView bottomIcon;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final LinearLayout fourthLayout;

    public final LinearLayout fifthLayout;

    public final TextView primaryText;

    public final LottieAnimationView lottieView;

    public final LinearLayout sixthLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    /**
     * Typed as AppCompatTextView rather than TextView, so the view passed in must be that class or
     * a subclass of it.
     */
    public final AppCompatTextView fifthText;

    public final TextView sixthText;

    public final TextView seventhText;

    public final TextView eighthText;

    /**
     * Typed only as View, so only View methods are available on it without a cast.
     */
    public final View divider;

    /**
     * Parameters follow the field order and are assigned by position. Several share a type, so two
     * swapped views of the same type still compile; a caller must keep this exact order.
     */
    public ChapterCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout root
            , ImageView leftIcon
            , ImageView rightIcon
            , ImageView topIcon
            , ImageView bottomIcon
            , LinearLayout firstLayout
            , LinearLayout secondLayout
            , LinearLayout thirdLayout
            , LinearLayout fourthLayout
            , LinearLayout fifthLayout
            , TextView primaryText
            , LottieAnimationView lottieView
            , LinearLayout sixthLayout
            , TextView firstText
            , TextView secondText
            , TextView thirdText
            , TextView fourthText
            , AppCompatTextView fifthText
            , TextView sixthText
            , TextView seventhText
            , TextView eighthText
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.primaryText = primaryText;
        this.lottieView = lottieView;
        this.sixthLayout = sixthLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.divider = divider;

    }

}
