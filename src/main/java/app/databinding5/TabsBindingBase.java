/*
 * Abstract base holding a TabLayout, a MaterialCardView, a LinearLayout and a ViewPager2 for a
 * tabbed screen. The constructor forwards its first three arguments to ViewDataBinding and then
 * assigns each view by position.
 */
package app.databinding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBindingBase extends ViewDataBinding {

    public final MaterialCardView hierarchyTabsCv;
    public final LinearLayout includeUnSelectedBatches;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Parameter order differs from field order because tabLayout comes first here, so callers must
     * follow this list rather than the field list.
     */
    public TabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tabLayout
            , MaterialCardView hierarchyTabsCv
            , LinearLayout includeUnSelectedBatches
            , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.hierarchyTabsCv = hierarchyTabsCv;
        this.includeUnSelectedBatches = includeUnSelectedBatches;
        this.viewPager = viewPager;
    }
}
