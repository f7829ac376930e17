/*
 * Binds a test series screen with no variables. The screen has a root and a container
 * ConstraintLayout, a toolbar, tab and pager views, and four material buttons. The short
 * constructor lets mapBindings fill a thirteen-slot array, and the long one hands twelve of those
 * slots to the superclass in its parameter order rather than slot order. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under one lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class TestSeriesBinding extends TestSeriesLayoutBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 12 are found by id, leaving slots 0 and 1 for tagged views: the root and the
     * ConstraintLayout passed third to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tests_not_prepared_include, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.test_series_exam_name_tv2, 4);
        sViewsWithIds.put(R.id.menuButton, 5);
        sViewsWithIds.put(R.id.back_button, 6);
        sViewsWithIds.put(R.id.test_series_tl, 7);
        sViewsWithIds.put(R.id.test_series_vp, 8);
        sViewsWithIds.put(R.id.unLockTestSeriesButton, 9);
        sViewsWithIds.put(R.id.upgrade_to_pass_pro_btn, 10);
        sViewsWithIds.put(R.id.enroll_in_test_series_button, 11);
        sViewsWithIds.put(R.id.upgrade_to_zaltetia_btn, 12);
    }
    // views
    public final ConstraintLayout rootLayout;

    public TestSeriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public TestSeriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots appear shuffled (6, 11, 1,
        // 5 and so on). Each cast must match the view type at that id, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            );
        // containerLayout is inherited and read right after super returns, so the superclass
        // constructor must already have set it, or this line throws.
        this.containerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every dirty bit. After this call, hasPendingBindings() returns false until invalidateAll() runs again.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
