/*
 * Holds final references to eleven views and one included toolbar binding, each assigned once
 * after ViewDataBinding's constructor. TestAnalysisBinding2 fills them from its mapped slots and
 * forwards its rebinds to the toolbar.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import app.databinding7.ToolbarBinding3;

public abstract class TestAnalysisBaseBinding extends ViewDataBinding {
    /**
     * TestAnalysisBinding2 passes the view with id contact_support_tv (slot 13) here.
     */
    public final TextView title;

    /**
     * TestAnalysisBinding2 passes slot 8 (error_occurred_cl) here, not the view it gives as _root;
     * slot 0 goes to its own rootConstraintLayout field.
     */
    public final ConstraintLayout rootLayout;

    public final View divider;

    public final ImageView closeIcon;

    public final MaterialButton actionButton;

    public final TabLayout tabs;

    public final MaterialCardView cardView;

    public final DrawerLayout navigationDrawer;

    public final FragmentContainerView navigationFragment;

    /**
     * TestAnalysisBinding2 passes the textView6 view (slot 10) here.
     */
    public final TextView contactSupportText;

    /**
     * A binding, not a View. TestAnalysisBinding2 registers it with setContainedBinding and runs
     * its bindings from its own executeBindings().
     */
    public final ToolbarBinding3 reattemptToolbar;

    public final ViewPager2 viewPager;

    public TestAnalysisBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
            , ConstraintLayout rootLayout
            , View divider
            , ImageView closeIcon
            , MaterialButton actionButton
            , TabLayout tabs
            , MaterialCardView cardView
            , DrawerLayout navigationDrawer
            , FragmentContainerView navigationFragment
            , TextView contactSupportText
            , ToolbarBinding3 reattemptToolbar
            , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.closeIcon = closeIcon;
        this.actionButton = actionButton;
        this.tabs = tabs;
        this.cardView = cardView;
        this.navigationDrawer = navigationDrawer;
        this.navigationFragment = navigationFragment;
        this.contactSupportText = contactSupportText;
        this.reattemptToolbar = reattemptToolbar;
        this.viewPager = viewPager;
    }
}
