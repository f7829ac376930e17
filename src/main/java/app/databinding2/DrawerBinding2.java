/*
 * Binds a drawer layout whose slots hold a content layout and seven views found by id, such as
 * frames, a tooltip row and its text. Only the content constraint layout is kept in a field
 * declared here; the other views go to the base class. With no included layouts there are no child
 * bindings, so executing, checking and invalidating all touch just the one dirty flag.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class DrawerBinding2 extends DrawerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    // View ids mapped to their indexes in the bindings array
    static {
        sIncludes = null;
        // Nine slots: slot 0 is the drawer layout, slot 1 the content layout, which has no entry
        // here, and slots 2 to 8 come from the ids listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.R.id.toolbar_actionbar, 2);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.calculator_include, 3);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.include19, 4);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.fragment_container_fl, 5);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.course_practice_drawer_fragment_fl, 6);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.pyp_info_tooltip_ll, 7);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.pyp_info_tooltip_tv, 8);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout drawerContent;

    public long mDirtyFlags = -1L;

    public DrawerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DrawerBinding2(DataBindingComponent bindingComponent, final View root,
                           final Object[] bindings) {
        // Argument order follows the base constructor, not slot order: 3, 0, 6, 5, 4, 7, 8, 2.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[5]
                , (android.view.View) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[2]
        );
        // Cleared once the view is held in a field, since its layout tag is no longer needed.
        this.drawerLayout.setTag(null);


        // Slot 1 has no id in the table above and is the one view this class stores itself.
        this.drawerContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.drawerContent.setTag(null);

        setRootTag(root);
        // invalidateAll sets the flag to 1 and asks for a rebind; with no child bindings, nothing
        // else has to be assigned first.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so executing only clears the flag.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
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
