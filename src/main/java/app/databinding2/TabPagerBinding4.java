/*
 * Abstract holder for a TabLayout and a ViewPager2 inside a MaterialCardView and a LinearLayout
 * container. It only stores the four references in final fields; nothing here connects the tabs to
 * the pager.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding4 extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout, ViewPager2 viewPager, MaterialCardView card, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.card = card;
        this.container = container;
    }

}
