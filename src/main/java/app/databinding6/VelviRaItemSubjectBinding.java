/*
 * Binds one subject row whose root LinearLayout holds a name text and a counts text, exposing all
 * three as fields. The two-argument constructor maps the tree into three slots through
 * sViewsWithIds and passes the array to the second constructor. That constructor casts each slot,
 * clears the root's tag and registers the binding. Nothing is bound to data: invalidateAll sets
 * one dirty bit and requests a rebind, and executeBindings only resets that bit.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

/**
 * Binding of course_selling_item_subject, one subject row of a course page: the subject's name and
 * its content counts. There are no bound expressions.
 */
public class VelviRaItemSubjectBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root is slot 0; the name and counts texts take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.counts_text, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countsText;
    /**
     * Starts with every bit set so the row counts as pending even before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public VelviRaItemSubjectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Also public, so a caller may supply its own array. It must hold a LinearLayout at 0 and
     * TextViews at 1 and 2, or the casts throw ClassCastException, and a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public VelviRaItemSubjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameText = (TextView) bindings[1];
        this.countsText = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root, once the view is stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any nonzero value, including the starting -1, means a pass is still due.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
