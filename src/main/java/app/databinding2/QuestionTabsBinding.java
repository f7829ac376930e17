/*
 * Exposes the views of a question screen: a FrameLayout container, a
 * CytaNoQuestionsTabsRecyclerView, a CustomDurationViewPager, a Guideline, several
 * ConstraintLayout and LinearLayout sections with their icons and texts, divider Views, and the
 * nested ButtonTextBinding of an included layout. The abstract constructor forwards the component,
 * root and observable-field count to ViewDataBinding and stores all twenty-one references as final
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.customviews.CytaNoQuestionsTabsRecyclerView;
import com.dornerio.tbapp.customviews.CustomDurationViewPager;

public abstract class QuestionTabsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final CytaNoQuestionsTabsRecyclerView questionTabsRecycler;

    @NonNull
    public final CustomDurationViewPager durationPager;

    /**
     * A Guideline draws nothing; it is a ConstraintLayout helper that other views constrain to, so
     * moving it moves them.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * dividerView and actionDivider are both plain View objects, so only their position in the
     * constructor separates them.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout tabsLayout;

    /**
     * A nested binding rather than a View; its views are reached through it.
     */
    @NonNull
    public final ButtonTextBinding contentBinding;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout middleLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final TextView cardSubtitle;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ImageView footerIcon;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final View actionDivider;

    /**
     * Besides the base three, the constructor takes twenty-one view arguments. Many share types
     * such as ConstraintLayout, TextView and ImageView, so a misordered call still compiles but
     * wires fields to the wrong views.
     */
    public QuestionTabsBinding(Object bindingComponent, android.view.View root, int localFieldCount,
            FrameLayout containerLayout, CytaNoQuestionsTabsRecyclerView questionTabsRecycler,
            CustomDurationViewPager durationPager, Guideline guideline, View dividerView,
            LinearLayout tabsLayout, ButtonTextBinding contentBinding, LinearLayout bottomLayout,
            ConstraintLayout topLayout, ConstraintLayout middleLayout, ImageView iconImage,
            TextView headerText, ConstraintLayout cardLayout, ImageView cardIcon,
            TextView cardTitle, TextView cardSubtitle, ConstraintLayout footerLayout,
            ImageView footerIcon, TextView footerText, ConstraintLayout actionLayout,
            View actionDivider) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.questionTabsRecycler = questionTabsRecycler;
        this.durationPager = durationPager;
        this.guideline = guideline;
        this.dividerView = dividerView;
        this.tabsLayout = tabsLayout;
        this.contentBinding = contentBinding;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.iconImage = iconImage;
        this.headerText = headerText;
        this.cardLayout = cardLayout;
        this.cardIcon = cardIcon;
        this.cardTitle = cardTitle;
        this.cardSubtitle = cardSubtitle;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.footerText = footerText;
        this.actionLayout = actionLayout;
        this.actionDivider = actionDivider;
    }
}
