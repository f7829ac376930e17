/*
 * Binds a layout whose ConstraintLayout root contains twelve views located by id, among them text
 * views, image views, a FrameLayout, a nested ConstraintLayout and a divider. mapBindings fills a
 * thirteen-slot array, after which the constructor casts slots 1 to 12 into the superclass's
 * parameter order and keeps slot 0 as mboundView0. Nothing is data-bound: invalidateAll sets the
 * dirty mask to 0x1 and requests a rebind, executeBindings just clears it, and hasPendingBindings
 * reports whether it is nonzero, all under the instance lock.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

public class LanguageInfoBinding extends LanguageInfoBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots in this table run from 1 to 12. Adding a view means adding an entry and raising
        // the count of 13 passed to mapBindings, so the array has room for the new slot.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.live_duration_count_tv_frame, 2);
        sViewsWithIds.put(R.id.live_duration_count_tv, 3);
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.start_data_tv, 5);
        sViewsWithIds.put(R.id.constraintLayout2, 6);
        sViewsWithIds.put(R.id.lang_icon_iv, 7);
        sViewsWithIds.put(R.id.classes_lang_tv, 8);
        sViewsWithIds.put(R.id.lang_text_tv, 9);
        sViewsWithIds.put(R.id.vertical_divider, 10);
        sViewsWithIds.put(R.id.course_material_lang_tv, 11);
        sViewsWithIds.put(R.id.lang_study_material, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LanguageInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LanguageInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered for the superclass, not by slot. For example, slot 8 comes first
        // and slot 1 is eleventh, so each cast must match the view type declared at that position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the view is held in mboundView0.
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
        // Reads the mask under the same lock that invalidateAll and executeBindings use, so it
        // never sees a half-written long, which Java allows for unsynchronized non-volatile longs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
