/*
 * Binds a section header with a title and a list of attempted sections to typed fields. The short
 * constructor maps the two IDs and the root into three slots. The long constructor passes the list
 * and title to the base class, keeps the root layout, moves the binding tag to the root view and
 * schedules a pass. The binding pass only resets the dirty flag.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.test.R;
import androidx.databinding.DataBindingComponent;

public class SectionTitleBinding extends TitleListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_title_tv, 1);
        sViewsWithIds.put(R.id.attempted_section_rv, 2);
    }
    // views
    public final ConstraintLayout rootLayout;

    public SectionTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the title at 1 and the list at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SectionTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the list before the title, so slot 2 is passed ahead of slot 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the layout tag from the root layout after it has been read from slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has left the flags at -1; this sets them to 1 and requests a
        // rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clears the flags only, since no values are bound to the views.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, so a fresh binding is pending until its first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field triggers a rebind.
        return false;
    }
}
