/*
 * Holds typed references for the masterclass detail screen: an app bar, collapsing toolbar, tab
 * layout, view pager, header container, back, share and profile images, and a title. It also holds
 * two nested bindings, one for an included toolbar and one for an empty-state button. Subclasses
 * pass every view in. The constructor stores them and hands the component, root and local-field
 * count to the base binding.
 */
package app.masterclass.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.databinding7.LinearButtonBinding;
import app.databinding7.ToolbarBaseBinding;

public abstract class MasterclassDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final ImageView backImage;
    public final ImageView shareImage;
    public final LinearLayout headerContainer;
    public final LinearButtonBinding emptyStateView;
    public final ImageView profileImage;
    public final TabLayout tabLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextView titleText;
    public final ViewPager viewPager;

    public final ToolbarBaseBinding toolbar;

    /**
     * The toolbar binding is the third argument but is assigned last, and emptyStateView2 is
     * stored as emptyStateView. Callers must follow this argument order, not the field order.
     */
    public MasterclassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , ImageView backImage
        , ToolbarBaseBinding toolbar
        , ImageView shareImage
        , LinearLayout headerContainer
        , LinearButtonBinding emptyStateView2
        , ImageView profileImage
        , TabLayout tabLayout
        , CollapsingToolbarLayout collapsingToolbar
        , TextView titleText
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.headerContainer = headerContainer;
        this.emptyStateView = emptyStateView2;
        this.profileImage = profileImage;
        this.tabLayout = tabLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
    }
}
