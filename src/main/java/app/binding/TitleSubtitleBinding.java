/*
 * Binding for a constraint root with two text views: the title in slot 1 and the subtitle in slot
 * 2 go to the base, and the root in slot 0 is kept here. Only a dirty flag is tracked.
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.dornerio.study_module.R;

public class TitleSubtitleBinding extends TitleSubtitleBindingBase  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.subtitle_tv, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public TitleSubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array length 3 covers slots 0 through 2, the largest id slot being 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TitleSubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes into the base's titleTv and slot 2 into subtitleTv, so each field holds the
        // view of its own id.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag, since field initializers ran before this body, and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored, so this reports success for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
