/*
 * Abstract binding base holding a divider View, a FrameLayout, a TabLayout and a ViewPager2 set by
 * a subclass. Two getters return the pager and the tab fields under other names.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsContainerBinding extends ViewDataBinding {

	public final View divider;
	public final FrameLayout frameLayout;
	public final TabLayout tabLayout;
	public final ViewPager2 viewPager;

	public TabsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
	        View divider, FrameLayout frameLayout, TabLayout tabLayout, ViewPager2 viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.divider = divider;
		this.frameLayout = frameLayout;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}

	/** The pager and tabs under the names the purchased goal page (GalraVelFragment) reads. */
	public ViewPager2 getGalraVelVp() {
		return viewPager;
	}

	/**
	 * Returns the same TabLayout instance as the tabLayout field.
	 */
	public TabLayout getGalraVelTl() {
		return tabLayout;
	}
}
