/*
 * Abstract binding base holding a ComposeView, a TabLayout and a ViewPager2 set by a subclass. The
 * constructor forwards the component, root and local field count to ViewDataBinding and stores
 * each view once in a final field.
 */
package app.databinding5;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding extends ViewDataBinding {

	public final ComposeView composeView;
	public final TabLayout tabs;
	public final ViewPager2 viewPager;

	public TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
	        ComposeView composeView, TabLayout tabs, ViewPager2 viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.composeView = composeView;
		this.tabs = tabs;
		this.viewPager = viewPager;
	}
}
