/*
 * Binds a doubt list item that shows chapter and subject together. mapBindings fills six slots.
 * Only doubt_container is located through the id table, at slot 3; the other slots come from tags
 * in the layout. The constructor casts slots 1 to 5 to a list, a check box, the container, an
 * image and a text view for the parent class. A single flag tracks pending binding: it is set on
 * invalidate and cleared on execute.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.doubt.R;

/**
 * Binding of layout/doubt_chapter_subject_both_item.
 */
public class DoubtChapterSubjectBothItemBinding extends app.doubt.databinding.AbstractDoubtListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The value 3 must stay equal to the slot cast to ConstraintLayout in the constructor.
        sViewsWithIds.put(R.id.doubt_container, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1;

    public DoubtChapterSubjectBothItemBinding(DataBindingComponent bindingComponent, View root) {
        // The six slots cover indices 0 to 5, with the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DoubtChapterSubjectBothItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called once every field is assigned, so the scheduled bind sees a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, although no variable is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables, binding only resets the flag.
            dirtyFlags = 0;
        }
    }
}
