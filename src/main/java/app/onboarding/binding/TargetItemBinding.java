/*
 * Binds a target item layout built like the check-item one. mapBindings fills five slots, the
 * second constructor hands slot 0 to the parent as root and slots 1 to 4 as the divider, image,
 * name and checkbox, and a dirty flag then tracks pending rebinds.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.onboarding.R;

import androidx.databinding.DataBindingComponent;

public class TargetItemBinding extends AbstractTargetItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_divider, 1);
        sViewsWithIds.put(R.id.target_iv, 2);
        sViewsWithIds.put(R.id.target_name_tv, 3);
        // This layout's checkbox id is targets_cb, and it takes slot 4.
        sViewsWithIds.put(R.id.targets_cb, 4);
    }

    /**
     * -1 marks the binding as pending from creation; invalidateAll in the constructor then sets it
     * to 1.
     */
    public long mDirtyFlags = -1L;

    public TargetItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TargetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the check-item binding: root comes second and
        // the checkbox last.
        super(bindingComponent, root, 0, (View) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[3], (CheckBox) bindings[4]);
        // Uses the inherited root, which the super call just above assigned.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
