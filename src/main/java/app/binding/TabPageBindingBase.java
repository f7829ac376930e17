/*
 * Declares the six views StudyCourseTabFragmentBinding maps, in its constructor's order: an
 * included shimmer layout's binding, a container, a frame, the app bar, the tab strip and the
 * pager. It stores them for callers and holds no binding logic.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views StudyCourseTabFragmentBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class TabPageBindingBase extends ViewDataBinding {

    /**
     * Typed as ShimmerTabFragmentBindingBase, so the included layout's views are reached through
     * that binding's fields, not as a View.
     */
    public final app.binding.ShimmerTabFragmentBindingBase includedLayout;
    public final android.view.View container;
    public final android.widget.FrameLayout view2;
    public final com.google.android.material.appbar.AppBarLayout studyCourseTabAbl;
    /**
     * The tab strip and the pager are separate fields; nothing in this class connects the tabs to
     * the pager.
     */
    public final com.google.android.material.tabs.TabLayout studyCourseTl;
    public final androidx.viewpager2.widget.ViewPager2 studyCourseVp;

    protected TabPageBindingBase(Object bindingComponent, View root, int localFieldCount,
            app.binding.ShimmerTabFragmentBindingBase includedLayout,
            android.view.View container,
            android.widget.FrameLayout view2,
            com.google.android.material.appbar.AppBarLayout studyCourseTabAbl,
            com.google.android.material.tabs.TabLayout studyCourseTl,
            androidx.viewpager2.widget.ViewPager2 studyCourseVp) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
        this.container = container;
        this.view2 = view2;
        this.studyCourseTabAbl = studyCourseTabAbl;
        this.studyCourseTl = studyCourseTl;
        this.studyCourseVp = studyCourseVp;
    }
}
