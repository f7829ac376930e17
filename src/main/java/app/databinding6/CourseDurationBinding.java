/*
 * Binds a layout whose root ConstraintLayout contains eight views located by id: a divider,
 * several text views and a nested ConstraintLayout. mapBindings fills a nine-slot array from the
 * id table. The constructor passes slots 1 to 8 to the superclass in its parameter order and keeps
 * slot 0 as mboundView0. No variables or observable fields are bound, so the binding cycle only
 * moves the dirty mask between 0x1 after invalidateAll and 0 after executeBindings, both under the
 * instance lock.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

public class CourseDurationBinding extends CourseDurationBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a slot from 1 to 8. The count passed to mapBindings (9) must stay one more
        // than the highest slot, since slot 0 is the root.
        sViewsWithIds.put(R.id.vertical_divider, 1);
        sViewsWithIds.put(R.id.skill_course_name, 2);
        sViewsWithIds.put(R.id.course_duration_cl, 3);
        sViewsWithIds.put(R.id.course_duration_tv, 4);
        sViewsWithIds.put(R.id.course_lang_tv, 5);
        sViewsWithIds.put(R.id.course_lang_data_tv, 6);
        sViewsWithIds.put(R.id.course_material_lang_tv, 7);
        sViewsWithIds.put(R.id.course_material_lang_data_tv, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CourseDurationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CourseDurationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3, the nested
        // layout, comes first and slot 1, the divider, comes last. Each cast throws
        // ClassCastException if its slot holds a different view type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that every view field is stored before a rebind is requested.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every variable id without reading or storing the value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
