/*
 * Holds final references to twenty-six views of one layout: five ImageViews, ten TextViews, ten
 * LinearLayouts and one ProgressBar. The constructor hands the component, root and local field
 * count to ViewDataBinding first. It then stores each argument in the field of the same name, so a
 * subclass must pass the views in the declared parameter order.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsProgressBaseBinding extends ViewDataBinding {
    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final TextView firstText;

    public final LinearLayout firstContainer;

    public final TextView secondText;

    public final LinearLayout secondContainer;

    public final ImageView fourthIcon;

    public final TextView thirdText;

    public final LinearLayout thirdContainer;

    public final TextView fourthText;

    public final LinearLayout fourthContainer;

    public final TextView fifthText;

    public final LinearLayout fifthContainer;

    /**
     * The ordinal in these names does not give a view's place among its type. sixthIcon is the
     * fifth ImageView parameter, and there is no fifthIcon.
     */
    public final ImageView sixthIcon;

    public final TextView sixthText;

    public final LinearLayout sixthContainer;

    public final TextView seventhText;

    public final LinearLayout seventhContainer;

    public final TextView eighthText;

    public final LinearLayout eighthContainer;

    public final LinearLayout ninthContainer;

    /**
     * The only ProgressBar, so its position cannot be confused with another argument of the same
     * type.
     */
    public final ProgressBar progressBar;

    public final TextView tenthText;

    public final TextView eleventhText;

    /**
     * This is the tenth LinearLayout parameter; no container named with ninth's successors tenth
     * or eleventh exists.
     */
    public final LinearLayout twelfthContainer;

    /**
     * All twenty-six parameters except progressBar share their type with another parameter. A
     * subclass that misorders its arguments therefore still compiles and binds the wrong views.
     */
    public StatsProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView firstIcon
            , ImageView secondIcon
            , ImageView thirdIcon
            , TextView firstText
            , LinearLayout firstContainer
            , TextView secondText
            , LinearLayout secondContainer
            , ImageView fourthIcon
            , TextView thirdText
            , LinearLayout thirdContainer
            , TextView fourthText
            , LinearLayout fourthContainer
            , TextView fifthText
            , LinearLayout fifthContainer
            , ImageView sixthIcon
            , TextView sixthText
            , LinearLayout sixthContainer
            , TextView seventhText
            , LinearLayout seventhContainer
            , TextView eighthText
            , LinearLayout eighthContainer
            , LinearLayout ninthContainer
            , ProgressBar progressBar
            , TextView tenthText
            , TextView eleventhText
            , LinearLayout twelfthContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstText = firstText;
        this.firstContainer = firstContainer;
        this.secondText = secondText;
        this.secondContainer = secondContainer;
        this.fourthIcon = fourthIcon;
        this.thirdText = thirdText;
        this.thirdContainer = thirdContainer;
        this.fourthText = fourthText;
        this.fourthContainer = fourthContainer;
        this.fifthText = fifthText;
        this.fifthContainer = fifthContainer;
        this.sixthIcon = sixthIcon;
        this.sixthText = sixthText;
        this.sixthContainer = sixthContainer;
        this.seventhText = seventhText;
        this.seventhContainer = seventhContainer;
        this.eighthText = eighthText;
        this.eighthContainer = eighthContainer;
        this.ninthContainer = ninthContainer;
        this.progressBar = progressBar;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthContainer = twelfthContainer;
    }
}
