/*
 * Abstract binding of the doubts screen that stores its views in final fields, each set once by
 * the constructor in the order of its parameters. The header row arrives as its own
 * ProfileSearchBaseBinding, not as a plain view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.doubt.databinding.ProfileSearchBaseBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * The doubts screen (doubts_fragment): the ask-a-doubt row, the subject filter button, the tabs and
 * their pager under a pull-to-refresh, and the one-on-one credits strip.
 */
public abstract class AppBarBinding extends ViewDataBinding {

    /**
     * This is the included layout's binding, so its views are reached through it rather than
     * through fields here.
     */
    public final ProfileSearchBaseBinding userLayoutInclude;

    public final ImageView filterIv;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * Wraps the pager for pull-to-refresh.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public final LinearLayout creditsLayout;

    public final TextView creditsTv;

    public AppBarBinding(Object bindingComponent, View root, int localFieldCount,
            ProfileSearchBaseBinding userLayoutInclude, ImageView filterIv, TabLayout tabLayout,
            ViewPager2 viewPager, SwipeRefreshLayout swipeRefreshLayout, LinearLayout creditsLayout,
            TextView creditsTv) {
        // ViewDataBinding receives only the component, the root and the field count, while the
        // seven views are kept by this class.
        super(bindingComponent, root, localFieldCount);
        this.userLayoutInclude = userLayoutInclude;
        this.filterIv = filterIv;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.creditsLayout = creditsLayout;
        this.creditsTv = creditsTv;
    }
}
