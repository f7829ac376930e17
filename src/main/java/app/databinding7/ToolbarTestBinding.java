/*
 * Holds final references to fourteen views, among them icons, a ProgressBar, several TextViews, a
 * CardView, two ConstraintLayouts and a Toolbar. A subclass such as QuizTestBinding looks the
 * views up and passes them to the constructor, which hands the first three arguments to
 * ViewDataBinding and stores the rest; the fields cannot change afterwards.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTestBinding extends ViewDataBinding {

    public final ImageView calculatorIcon;
    public final ImageView changeLangIcon;
    public final ConstraintLayout endingItemsLayout;
    public final ImageView pauseIcon;
    public final ConstraintLayout progressLayout;
    public final ProgressBar progressBar;
    public final ImageView sideNavigationIcon;
    public final TextView submitQuizButton;
    public final CardView taqCountCard;
    public final TextView taqCountText;
    public final TextView testNameText;
    public final TextView testTimerText;
    public final LinearLayout textViewsLayout;
    /**
     * In QuizTestBinding this is the layout root, whose tag that class clears.
     */
    public final Toolbar toolbar;

    /**
     * Fourteen views follow the three ViewDataBinding arguments, in an order unrelated to the
     * layout's slot numbers; QuizTestBinding, for instance, passes slot 0 last as toolbar.
     */
    public ToolbarTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView calculatorIcon, ImageView changeLangIcon,
                              ConstraintLayout endingItemsLayout, ImageView pauseIcon,
                              ConstraintLayout progressLayout, ProgressBar progressBar,
                              ImageView sideNavigationIcon, TextView submitQuizButton,
                              CardView taqCountCard, TextView taqCountText,
                              TextView testNameText, TextView testTimerText,
                              LinearLayout textViewsLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calculatorIcon = calculatorIcon;
        this.changeLangIcon = changeLangIcon;
        this.endingItemsLayout = endingItemsLayout;
        this.pauseIcon = pauseIcon;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        this.sideNavigationIcon = sideNavigationIcon;
        this.submitQuizButton = submitQuizButton;
        this.taqCountCard = taqCountCard;
        this.taqCountText = taqCountText;
        this.testNameText = testNameText;
        this.testTimerText = testTimerText;
        this.textViewsLayout = textViewsLayout;
        this.toolbar = toolbar;
    }
}
