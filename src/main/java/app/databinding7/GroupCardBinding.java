/*
 * Binds a group card whose root ConstraintLayout contains eight views looked up by id. These
 * include a normal and a selected set of name and exam-count texts. mapBindings fills a nine-slot
 * array, and the constructor reorders slots 1 to 8 into the alphabetical parameter order of
 * GroupCardBaseBinding. It keeps slot 0 as rootLayout. The pass scheduled at the end of
 * construction only resets the dirty flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class GroupCardBinding extends GroupCardBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        // The indices follow the order in which the ids are listed and must all stay below the
        // count 9 passed to mapBindings.
        sViewsWithIds.put(R.id.mainCard, 1);
        sViewsWithIds.put(R.id.cardBg, 2);
        sViewsWithIds.put(R.id.groupName_TV, 3);
        sViewsWithIds.put(R.id.totalExams_TV, 4);
        sViewsWithIds.put(R.id.selectedCardHolder, 5);
        sViewsWithIds.put(R.id.selectedGroupName_TV, 6);
        sViewsWithIds.put(R.id.selectedTotalExams_TV, 7);
        sViewsWithIds.put(R.id.bottom_arrow, 8);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GroupCardBinding(DataBindingComponent component, View root) {
        // Nine slots: the root at 0 plus the eight ids mapped to 1 through 8.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes,
                sViewsWithIds));
    }

    public GroupCardBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // bottom_arrow is at slot 8 but is the first argument, and totalExams_TV is at slot 4 but
        // is the last. The argument order comes from the base-class parameter order, not from the
        // indices.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        // The root ConstraintLayout from slot 0, kept here because the base class holds only the
        // views inside the root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written here; the pass only resets the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
