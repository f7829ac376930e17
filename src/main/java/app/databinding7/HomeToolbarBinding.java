/*
 * Binds a toolbar whose ConstraintLayout root holds four ImageViews and three TextViews. They are
 * mapped by id into slots 1 to 7 and passed to ToolbarBinding3 in its own parameter order. The
 * class keeps the root itself. The constructor ends with invalidateAll(), and from then on
 * dirtyFlags alone tells hasPendingBindings() whether executeBindings() still has to run;
 * executeBindings() only resets it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.ui.R;

public class HomeToolbarBinding extends ToolbarBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar_navigation_iv, 1);
        viewIds.put(R.id.test_name_tv, 2);
        viewIds.put(R.id.section_tv, 3);
        viewIds.put(R.id.section_iv, 4);
        viewIds.put(R.id.side_nav_iv, 5);
        viewIds.put(R.id.analysis_tv, 6);
        // Seven ids fill slots 1 to 7, and slot 0 is the root, so the array has eight slots.
        viewIds.put(R.id.change_lang_icon, 7);
    }

    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public HomeToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    public HomeToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ToolbarBinding3 takes analysisTv, changeLangIcon, sectionIcon, sectionTv, sideNavIcon,
        // testNameTv and toolbarNavigationIcon, so the slots go in as 6, 7, 4, 3, 5, 2, 1. For
        // example, R.id.test_name_tv is slot 2 and becomes testNameTv. A wrong index here casts
        // the wrong view, or fails the cast.
        super(bindingComponent, root, 0, (TextView) bindings[6]
                , (ImageView) bindings[7], (ImageView) bindings[4], (TextView) bindings[3]
                , (ImageView) bindings[5], (TextView) bindings[2], (ImageView) bindings[1]);
        // Every bit is set, so the binding counts as dirty until invalidateAll() runs.
        dirtyFlags = -1;
        // The root is taken from slot 0. Its binding tag is cleared so the tag is not read again.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; the pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set under the lock before the rebind request, so the requested pass finds it
        // nonzero.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
