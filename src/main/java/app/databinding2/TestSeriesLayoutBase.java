/*
 * Gives typed, final access to the test series screen's views: the back, menu, enrollment, unlock
 * and upgrade buttons, the exam name text, the tab layout and pager, and the containers. A
 * subclass passes the views once through the constructor, and callers read the fields afterwards.
 * The class adds no behavior beyond the base ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views TestSeriesBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class TestSeriesLayoutBase extends ViewDataBinding {

    public final android.widget.ImageView backButton;
    public final com.google.android.material.button.MaterialButton enrollInTestSeriesButton;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final android.widget.ImageView menuButton;
    public final android.widget.TextView testSeriesExamNameTv2;
    public final com.google.android.material.tabs.TabLayout testSeriesTl;
    public final androidx.viewpager2.widget.ViewPager2 testSeriesVp;
    /**
     * Held as a plain View, not as a nested binding, so the included layout's children cannot be
     * reached through this class.
     */
    public final android.view.View testsNotPreparedInclude;
    /**
     * Typed as a ConstraintLayout, so Toolbar APIs such as setting a title do not apply to it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    public final com.google.android.material.button.MaterialButton unLockTestSeriesButton;
    public final com.google.android.material.button.MaterialButton upgradeToPassProBtn;
    public final com.google.android.material.button.MaterialButton upgradeToZaltetiaBtn;

    /**
     * Parameters are positional and several share a type (three MaterialButton, two ImageView, two
     * ConstraintLayout). A call that swaps same-typed arguments compiles yet binds the wrong
     * views, so the order must match the subclass's super call.
     */
    protected TestSeriesLayoutBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView backButton,
            com.google.android.material.button.MaterialButton enrollInTestSeriesButton,
            androidx.constraintlayout.widget.ConstraintLayout containerLayout,
            android.widget.ImageView menuButton,
            android.widget.TextView testSeriesExamNameTv2,
            com.google.android.material.tabs.TabLayout testSeriesTl,
            androidx.viewpager2.widget.ViewPager2 testSeriesVp,
            android.view.View testsNotPreparedInclude,
            androidx.constraintlayout.widget.ConstraintLayout toolbar,
            com.google.android.material.button.MaterialButton unLockTestSeriesButton,
            com.google.android.material.button.MaterialButton upgradeToPassProBtn,
            com.google.android.material.button.MaterialButton upgradeToZaltetiaBtn) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.enrollInTestSeriesButton = enrollInTestSeriesButton;
        this.containerLayout = containerLayout;
        this.menuButton = menuButton;
        this.testSeriesExamNameTv2 = testSeriesExamNameTv2;
        this.testSeriesTl = testSeriesTl;
        this.testSeriesVp = testSeriesVp;
        this.testsNotPreparedInclude = testsNotPreparedInclude;
        this.toolbar = toolbar;
        this.unLockTestSeriesButton = unLockTestSeriesButton;
        this.upgradeToPassProBtn = upgradeToPassProBtn;
        this.upgradeToZaltetiaBtn = upgradeToZaltetiaBtn;
    }
}
