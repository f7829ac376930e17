/*
 * Binds a section-break layout whose root ConstraintLayout holds nine id-tagged views, among them
 * a skip button, a subtitle row, break-time texts, two info or tooltip images and a warning text,
 * and passes them to ActionCardBaseBinding. The two-argument constructor maps a ten-slot array,
 * and the three-argument constructor casts each slot into the superclass argument order, keeps the
 * root in its own field and calls invalidateAll(). The dirty-flag methods share mDirtyFlags under
 * the object lock, and executeBindings() has no expressions to run.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TestSectionBreakBinding extends ActionCardBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 9 and the root takes slot 0, hence the size of 10 passed to
        // mapBindings(); the id breal_time_info_iv is spelled as it is in the resources.
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.title_tv, 1);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.skip_mb, 2);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.sub_title_ll, 3);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.break_time_tv, 4);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.break_time_value_tv, 5);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.breal_time_info_iv, 6);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.section_summary_tooltip_iv, 7);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.section_summary_tooltip_tv, 8);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.warning_tv, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TestSectionBreakBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public TestSectionBreakBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in superclass order, starting with slot 4: slot 2 must be a
        // MaterialButton, slot 3 a ConstraintLayout and slots 6 and 7 ImageViews, or the casts
        // throw.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings() read from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks this binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This value is set under the same lock that executeBindings() uses to clear it, so the two
                // never race.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether any dirty flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags; the layout has no bound expressions.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because this layout writes nothing into its
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so no change marks this binding dirty.
        return false;
    }
}
