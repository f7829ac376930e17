package app.masterclass.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import app.databinding7.LinearButtonBinding;
import app.databinding7.ToolbarBaseBinding;

/*
 * The base abstract architecture component DataBinding implementation
 */
public abstract class CourseHeaderBaseBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    public final MotionLayout motionLayout;

    public final ImageView expandedImage;

    /**
     * Holds the binding whose layout is inflated from slot 2 of the subclass array.
     */
    public final ToolbarBaseBinding includedEmptyState;

    public final ImageView backIcon;

    public final ImageView shareIcon;

    public final LinearButtonBinding toolbarBackArrow;

    public final MaterialCardView tabCard;

    public final TabLayout tabs;

    public final ViewPager2 viewPager;

    /**
     * Root is passed in by the subclass rather than taken from _root, so subclasses must supply
     * the view at array index 1.
     */
    public CourseHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout root
            , MotionLayout motionLayout
            , ImageView expandedImage
            , ToolbarBaseBinding includedEmptyState
            , ImageView backIcon
            , ImageView shareIcon
            , LinearButtonBinding toolbarBackArrow
            , MaterialCardView tabCard
            , TabLayout tabs
            , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.motionLayout = motionLayout;
        this.expandedImage = expandedImage;
        this.includedEmptyState = includedEmptyState;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.toolbarBackArrow = toolbarBackArrow;
        this.tabCard = tabCard;
        this.tabs = tabs;
        this.viewPager = viewPager;

    }

}
