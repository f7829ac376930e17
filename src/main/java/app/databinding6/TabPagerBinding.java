/*
 * Holds an icon, a TabLayout and a ViewPager2, plus an optional title TextView. One constructor
 * leaves the title null and the other takes it from the caller. Code that reads titleText must
 * therefore handle null.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * All three views are stored, and the title is left unset by the caller.
     */
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        // titleText is final, so every constructor must assign it exactly once, and null is the
        // only value this constructor has.
        this.titleText = null;
    }

    /**
     * Title shown above the pager (the feature images dialog's "n/ total"); null when the binding
     * was built without it.
     */
    public final TextView titleText;

    /**
     * Works like the first constructor but stores a caller-supplied title, which may itself be
     * null.
     */
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TabLayout tabLayout, ViewPager2 viewPager, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.titleText = titleText;
    }

}
