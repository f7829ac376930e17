/*
 * Holds a ConstraintLayout and a TabLayout as final fields, assigned once in the constructor after
 * ViewDataBinding's setup. The subclass chooses which mapped views these are, so rootLayout need
 * not be the layout's root.
 */
package app.databinding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Base-layout binding for a ConstraintLayout holding a TabLayout.
 */
public abstract class TabsBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;

    public TabsBinding(Object bindingComponent, View root, int fieldCount,
            ConstraintLayout rootLayout, TabLayout tabLayout) {
        super(bindingComponent, root, fieldCount);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
    }
}
