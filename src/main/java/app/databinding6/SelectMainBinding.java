/*
 * Binds the main select screen: a CoordinatorLayout root, an inner ConstraintLayout that includes
 * a divider layout, a details ConstraintLayout, an image, a title, a ViewPager2 and a plain view.
 * mapBindings fills an eight-slot array, using sIncludes for the included layout and sViewsWithIds
 * for the rest. The constructor passes these to the superclass, attaches the included binding
 * contentItem with setContainedBinding, clears the tags on both outer layouts and calls
 * invalidateAll. Each lifecycle method also forwards to contentItem, so the included layout is
 * invalidated, checked and executed together with this binding.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding7.PlaceholderViewBinding;

import com.dornerio.tbapp.ui.R;

public class SelectMainBinding extends PagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 contains an include of divider_horizontal whose binding goes in slot
        // 2, which is why slot 2 is cast to PlaceholderViewBinding below.
        sIncludes.setIncludes(1,
                new String[]{"divider_horizontal"},
                new int[]{2},
                new int[]{R.layout.divider_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.featuresDetailsCl, 3);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.view5, 4);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.imageView18, 5);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.titleTv, 6);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.tbSelectVP, 7);
    }

    public final CoordinatorLayout coordinatorRoot;

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public SelectMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SelectMainBinding(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        super(_bindingComponent, _root, 1
                , (ConstraintLayout) _bindings[3]
                , (ImageView) _bindings[5]
                , (PlaceholderViewBinding) _bindings[2]
                , (ViewPager2) _bindings[7]
                , (TextView) _bindings[6]
                , (View) _bindings[4]
        );
        this.setContainedBinding(this.contentItem);
        this.coordinatorRoot = (CoordinatorLayout) _bindings[0];
        this.coordinatorRoot.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the included binding in the same pass, after this binding's own flags are cleared.
        ViewDataBinding.executeBindingsOn(this.contentItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This uses bit value 2 rather than 1, because the single local field counted in the
            // constructor takes the lowest bit.
            mDirtyFlags = 2L;
        }
        this.contentItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
