/*
 * Groups the views of a drawer screen: the DrawerLayout itself, a NavigationView, a RelativeLayout
 * and two nested bindings, all fixed at construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerHomeBinding extends ViewDataBinding {
    /**
     * Nested layouts are held as binding objects, so their views are reached through
     * contentBinding and menuBinding rather than through direct fields here.
     */
    public final ContentLayoutBinding contentBinding;
    public final DrawerLayout drawerLayout;
    public final SearchResultsBinding2 menuBinding;
    public final NavigationView navigationView;
    public final RelativeLayout headerContainer;

    public DrawerHomeBinding(Object bindingComponent, View root, int localFieldCount, ContentLayoutBinding contentBinding, DrawerLayout drawerLayout, SearchResultsBinding2 menuBinding, NavigationView navigationView, RelativeLayout headerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.contentBinding = contentBinding;
        this.drawerLayout = drawerLayout;
        this.menuBinding = menuBinding;
        this.navigationView = navigationView;
        this.headerContainer = headerContainer;
    }
}
