/*
 * Maps a resume card layout into typed views and runs a data-binding cycle with nothing to bind.
 * The view constructor collects seven slots. The array constructor passes six of them to the
 * ViewBindingBase constructor and keeps the root ConstraintLayout in rootLayout. invalidateAll
 * marks the binding dirty so that executeBindings later clears it.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

public class ResumeCardBinding extends ViewBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids for slots 1 to 6. resume_layout in slot 1 is an inner ConstraintLayout, distinct from
     * the root in slot 0.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.resume_layout, 1);
        viewsWithIds.put(R.id.entity_logo, 2);
        viewsWithIds.put(R.id.module_name_tv, 3);
        viewsWithIds.put(R.id.section_name, 4);
        viewsWithIds.put(R.id.module_details, 5);
        viewsWithIds.put(R.id.resume_cta, 6);
    }
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ResumeCardBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Seven slots: the root plus six ids.
        this(component, root, mapBindings(component, root, 7, includes, viewsWithIds));
    }
    public ResumeCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The six views follow the superclass parameter order: entity_logo, module_details,
        // module_name_tv, resume_cta, resume_layout and section_name, which are slots 2, 5, 3, 6,
        // 1 and 4.
        super(component, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag after it is stored.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
