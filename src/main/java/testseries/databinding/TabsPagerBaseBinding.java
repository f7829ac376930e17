/*
 * Holds a TabLayout, a ViewPager2 and a ToolbarBinding3 for subclasses. The middle field is a
 * binding object rather than a view: TabsPagerBinding passes it to
 * ViewDataBinding.executeBindingsOn. The constructor forwards the component, root and local field
 * count to ViewDataBinding, then stores the three references.
 */
package testseries.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.databinding7.ToolbarBinding3;

public abstract class TabsPagerBaseBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ToolbarBinding3 toolbarBinding;
    public final ViewPager2 viewPager;

    public TabsPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tabLayout
            , ToolbarBinding3 toolbarBinding
            , ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
        this.viewPager = viewPager;
    }
}
