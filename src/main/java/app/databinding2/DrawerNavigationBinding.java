/*
 * Base binding for a drawer screen that holds the drawer layout, navigation view, content area and
 * two nested bindings, a header of type SearchResultsBinding2 and a DashboardBinding, all set once
 * in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerNavigationBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    public final SearchResultsBinding2 navHeader;
    public final NavigationView navigationView;
    public final RelativeLayout contentLayout;

    public DrawerNavigationBinding(Object component,
                                   View root,
                                   int localFieldCount,
                                   DrawerLayout drawerLayout,
                                   SearchResultsBinding2 navHeader,
                                   NavigationView navigationView,
                                   RelativeLayout contentLayout,
                                   app.databinding2.DashboardBinding navDrawerBinding) {
        super(component, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navHeader = navHeader;
        this.navigationView = navigationView;
        this.contentLayout = contentLayout;
        // The DashboardBinding passed as navDrawerBinding is stored in the field named
        // navDrawerViewModel, declared below the constructor; a final field may be assigned
        // anywhere in the constructor body regardless of where it is declared.
        this.navDrawerViewModel = navDrawerBinding;
    }

    public final app.databinding2.DashboardBinding navDrawerViewModel;
}
