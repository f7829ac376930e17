/*
 * Binds a layout of two rows and a RecyclerView that has no variables or includes. mapBindings
 * fills 10 slots, and all of them, the root included, go to AbstractSubjectBinding. The
 * constructor then calls invalidateAll, which sets mDirtyFlags and asks for a rebind.
 * executeBindings only clears those flags, and hasPendingBindings reads them under the same lock.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.doubt.R;

public class SubjectBinding extends AbstractSubjectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Ids take slots 1 to 9 and the root takes 0, giving the 10 passed to mapBindings.
        viewIdMap.put(R.id.subject_cl, 1);
        viewIdMap.put(R.id.subject_cb, 2);
        viewIdMap.put(R.id.subject_tv, 3);
        viewIdMap.put(R.id.subject_down_arrow, 4);
        viewIdMap.put(R.id.chapter_rv, 5);
        viewIdMap.put(R.id.chapter_cl, 6);
        viewIdMap.put(R.id.chapter_cb, 7);
        viewIdMap.put(R.id.chapter_tv, 8);
        viewIdMap.put(R.id.chapter_doubt_count_tv, 9);
    }
    // dirty bits; every bit is set until the first rebind
    public long mDirtyFlags = -1L;

    public SubjectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    public SubjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Slots go to super in its parameter order: bindings[7] first, then
        // 6, 9, 5, 8, 2, 1, 4, 3, and the root bindings[0] last as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find the root view, which super has stored in the
        // inherited rootLayout.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Final step, once the superclass fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is bit 0, as no local field slots were requested.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and value and stores nothing.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, this only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
