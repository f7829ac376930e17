/*
 * Binds a layout whose only dynamic part is an included toolbar binding. A static table sets up
 * fourteen slots: the include goes to slot 3 inside slot 1, and eleven ids fill slots 2 and 4 to
 * 13. The constructor casts the slots into the parent's fields, keeps slots 0 and 1 in fields of
 * its own and links the toolbar as a contained binding before marking everything dirty.
 * executeBindings, hasPendingBindings and invalidateAll each also act on the toolbar, so the
 * parent and the include stay in step.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.ui.R;
import app.databinding7.ToolbarBinding3;
import androidx.databinding.DataBindingComponent;

public class TestAnalysisBinding2 extends TestAnalysisBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // 14 matches the slot count given to mapBindings. setIncludes(1, ...) says that the
        // include named toolbar_test_question_reattempt sits inside the view at slot 1 and that
        // its binding goes to slot 3, using the layout id given.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(1, new String[]{"toolbar_test_question_reattempt"}, new int[]{3}, new int[]{R.layout.toolbar_test_question_reattempt});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dornerio.tbapp.test.R.id.include9, 2);
        viewsWithIds.put(com.dornerio.tbapp.test.R.id.test_analysis_dl, 4);
        viewsWithIds.put(com.dornerio.tbapp.test.R.id.tabs, 5);
        viewsWithIds.put(com.dornerio.tbapp.test.R.id.view_pager, 6);
        viewsWithIds.put(com.dornerio.tbapp.test.R.id.test_analysis_navigation_drawer_fragment, 7);
        viewsWithIds.put(com.dornerio.tbapp.test.R.id.error_occurred_cl, 8);
        viewsWithIds.put(com.dornerio.tbapp.test.R.id.lock_image, 9);
        viewsWithIds.put(com.dornerio.tbapp.test.R.id.textView6, 10);
        viewsWithIds.put(com.dornerio.tbapp.test.R.id.take_this_test_cl, 11);
        viewsWithIds.put(com.dornerio.tbapp.test.R.id.start_test_btn, 12);
        viewsWithIds.put(com.dornerio.tbapp.test.R.id.contact_support_tv, 13);
    }

    /**
     * All bits start set, so hasPendingBindings() is true before the first executeBindings() call.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootConstraintLayout;
    public final RelativeLayout analysisLayout;

    public TestAnalysisBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    public TestAnalysisBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 1 reserves one local field, where the bindings in this package that have no
        // include pass 0. bindings[3] holds the toolbar's binding object, not a View, because slot
        // 3 is registered as an include.
        super(bindingComponent, root, 1
                , (TextView) bindings[13]
                , (ConstraintLayout) bindings[8]
                , (View) bindings[2]
                , (ImageView) bindings[9]
                , (MaterialButton) bindings[12]
                , (TabLayout) bindings[5]
                , (MaterialCardView) bindings[11]
                , (DrawerLayout) bindings[4]
                , (FragmentContainerView) bindings[7]
                , (TextView) bindings[10]
                , (ToolbarBinding3) bindings[3]
                , (ViewPager2) bindings[6]
        );
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // Slot 1 is the view that contains the toolbar include.
        this.analysisLayout = (RelativeLayout) bindings[1];
        this.analysisLayout.setTag(null);
        // The toolbar include is passed to G before J and invalidateAll().
        setContainedBinding(reattemptToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs after the flag is cleared and outside the lock, so the toolbar's binding work never
        // runs while this binding's monitor is held.
        ViewDataBinding.executeBindingsOn(reattemptToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. For example, after executeBindings() sets dirtyFlags to 0,
        // this still returns true while the toolbar has pending work.
        if (reattemptToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is set under the lock, then the include is invalidated before requestRebind().
            dirtyFlags = 0x2L;
        }
        reattemptToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
