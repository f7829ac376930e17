/*
 * Binds a four-slot layout with no variables or includes. Slots 1 to 3 go to
 * AbstractSubjectChapterBinding, and slot 0 stays in this class's rootLayout. The constructor ends
 * with invalidateAll, which sets mDirtyFlags and asks for a rebind. executeBindings just clears
 * the flags, and hasPendingBindings reports whether they are nonzero.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.doubt.R;

public class SubjectChapterBinding extends AbstractSubjectChapterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Ids take slots 1 to 3 and the root takes 0, so mapBindings is asked for 4 slots.
        viewIdMap.put(R.id.chapter_cb, 1);
        viewIdMap.put(R.id.chapter_tv, 2);
        viewIdMap.put(R.id.chapter_doubt_count_tv, 3);
    }
    // dirty bits; every bit is set until the first rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SubjectChapterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public SubjectChapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. The order passed is bindings[1], then 3, then 2, to suit the
        // superclass parameters; the casts must match the view types at those ids.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The outermost view, slot 0, kept here rather than in the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Last, after rootLayout is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is bit 0, the bit above zero local field slots.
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
            // Returns true for any id and value, keeping nothing.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
