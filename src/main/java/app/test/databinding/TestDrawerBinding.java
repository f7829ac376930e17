/*
 * Declares the fields that TestAnalysisBinding fills: a DrawerLayout root, a shadow View, tabs, a
 * ViewPager2, a fragment container and four nested bindings. The nested bindings cover a toolbar,
 * error, no-network and loading content. This class holds no binding logic; TestAnalysisBinding
 * supplies the values and drives the nested bindings.
 */
package app.test.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;

public abstract class TestDrawerBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final EmptyStateBaseBinding emptyStateErrorBinding;
    @NonNull
    public final LinearButtonBinding emptyStateNoNetworkBinding;
    /**
     * TestAnalysisBinding fills this ScoreDetailBinding from slot 6, the include listed as
     * item_test_instructions_shimmer_loading.
     */
    @NonNull
    public final ScoreDetailBinding shimmerLoadingBinding;
    @NonNull
    public final View shadowView;
    @NonNull
    public final FragmentContainerView testAnalysisNavigationDrawerFragment;
    @NonNull
    public final ViewPager2 testTabVp;
    @NonNull
    public final TabLayout testTabsTb;
    @NonNull
    public final ProgressStatusBinding toolbarBinding;

    /**
     * The nested bindings are stored as given and not registered as contained. A subclass does
     * that and forwards executeBindings, hasPendingBindings and invalidateAll to them, as
     * TestAnalysisBinding does.
     */
    public TestDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DrawerLayout drawerLayout, EmptyStateBaseBinding emptyStateErrorBinding,
            LinearButtonBinding emptyStateNoNetworkBinding,
            ScoreDetailBinding shimmerLoadingBinding, View shadowView,
            FragmentContainerView testAnalysisNavigationDrawerFragment,
            ViewPager2 testTabVp, TabLayout testTabsTb, ProgressStatusBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.emptyStateErrorBinding = emptyStateErrorBinding;
        this.emptyStateNoNetworkBinding = emptyStateNoNetworkBinding;
        this.shimmerLoadingBinding = shimmerLoadingBinding;
        this.shadowView = shadowView;
        this.testAnalysisNavigationDrawerFragment = testAnalysisNavigationDrawerFragment;
        this.testTabVp = testTabVp;
        this.testTabsTb = testTabsTb;
        this.toolbarBinding = toolbarBinding;
    }
}
