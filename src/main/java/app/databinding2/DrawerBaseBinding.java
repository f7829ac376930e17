/*
 * Holds the views of a drawer-based screen: the DrawerLayout, two FrameLayout fragment hosts, a
 * tooltip container with its text, and three slots typed only as View. The subclass passes them in
 * its mapping order, and the constructor stores each one once in a final field.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views DrawerBinding2 maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class DrawerBaseBinding extends ViewDataBinding {

    /**
     * This field, include19 and toolbarActionbar are typed as plain View, so callers must cast
     * them before using anything specific to a subtype.
     */
    public final android.view.View calculatorInclude;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final android.widget.FrameLayout coursePracticeDrawerFragmentFl;
    public final android.widget.FrameLayout fragmentContainerFl;
    public final android.view.View include19;
    public final android.widget.LinearLayout pypInfoTooltipLl;
    public final android.widget.TextView pypInfoTooltipTv;
    public final android.view.View toolbarActionbar;

    /**
     * The argument order must match the subclass's super call. Each parameter is stored in the
     * field of the same name, so swapping two View-typed arguments would compile and assign the
     * wrong views.
     */
    protected DrawerBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.view.View calculatorInclude,
            androidx.drawerlayout.widget.DrawerLayout drawerLayout,
            android.widget.FrameLayout coursePracticeDrawerFragmentFl,
            android.widget.FrameLayout fragmentContainerFl,
            android.view.View include19,
            android.widget.LinearLayout pypInfoTooltipLl,
            android.widget.TextView pypInfoTooltipTv,
            android.view.View toolbarActionbar) {
        super(bindingComponent, root, localFieldCount);
        this.calculatorInclude = calculatorInclude;
        this.drawerLayout = drawerLayout;
        this.coursePracticeDrawerFragmentFl = coursePracticeDrawerFragmentFl;
        this.fragmentContainerFl = fragmentContainerFl;
        this.include19 = include19;
        this.pypInfoTooltipLl = pypInfoTooltipLl;
        this.pypInfoTooltipTv = pypInfoTooltipTv;
        this.toolbarActionbar = toolbarActionbar;
    }
}
