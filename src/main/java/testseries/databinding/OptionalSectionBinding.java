/*
 * Binds a layout of five slots: id entries fill slots 2–4, slot 0 is the root and slot 1 is the
 * section layout. The array constructor casts the slots, clears the tags of the root and the
 * section layout, and marks the binding dirty. dirtyFlags is the only state, and it is read and
 * written under the instance lock.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

public class OptionalSectionBinding extends OptionalSectionBaseBinding {
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;
    // Included layouts
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only slots 2–4 are keyed by id. Slot 0 is the root, and slot 1 is found without an id entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pro_tag_include, 2);
        sViewsWithIds.put(R.id.optionalSection_checkBox, 3);
        sViewsWithIds.put(R.id.section_title_tv, 4);
    }

    public OptionalSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public OptionalSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: bindings[3] is the image, [1] the
        // layout, [2] the include view and [4] the title.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 was filled from its tag, so that tag is cleared here, just as the root's is.
        this.sectionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    // True while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty, then calls requestRebind()
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one flag, which stays set until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
