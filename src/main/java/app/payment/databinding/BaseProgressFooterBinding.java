/*
 * Collects fifteen views of one screen: a title area, a back image, six icon images, a submit
 * button, subtitle, detail and footer texts, and a progress bar. The views are split between a
 * content layout and a footer layout. The constructor only stores each argument into a final field
 * and does no lookups or checks. A subclass must therefore pass its views in exactly the order the
 * parameters are declared.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProgressFooterBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final ImageView backImage;
    public final ConstraintLayout footerLayout;
    /**
     * The six icons are separate fields rather than an array. Code that treats them as a sequence
     * has to list them itself, from iconFirst through iconSixth.
     */
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;
    public final ImageView iconFifth;
    public final ImageView iconSixth;
    public final Button submitButton;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView footerText;
    public final ProgressBar progressBar;

    public BaseProgressFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ConstraintLayout contentLayout, ImageView backImage, ConstraintLayout footerLayout, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth, ImageView iconFifth, ImageView iconSixth, Button submitButton, TextView subtitleText, TextView detailText, TextView footerText, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.backImage = backImage;
        this.footerLayout = footerLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.submitButton = submitButton;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.progressBar = progressBar;
    }
}
