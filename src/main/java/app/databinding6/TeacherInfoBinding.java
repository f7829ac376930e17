/*
 * Binds a seven-slot layout with no variables or observed fields. mapBindings fills slots 1 to 6
 * from VIEW_ID_MAP, and slot 0, which has no id entry, is cast to MaterialCardView. All seven are
 * passed to the base class in its parameter order rather than slot order. The bind cycle only sets
 * dirtyFlags to 0x1 on invalidation and back to 0 in executeBindings, guarded by the object lock.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

public class TeacherInfoBinding extends app.databinding6.TeacherInfoBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // Each entry maps an id to a slot from 1 to 6; slot 0 is filled without an entry.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.teacher_name_tv, 1);
        VIEW_ID_MAP.put(R.id.teacher_experience_tv, 2);
        VIEW_ID_MAP.put(R.id.teacher_description_tv, 3);
        VIEW_ID_MAP.put(R.id.teacher_image_iv, 4);
        VIEW_ID_MAP.put(R.id.line, 5);
        VIEW_ID_MAP.put(R.id.teacher_vide_tv, 6);
    }


    public long dirtyFlags = -1L;

    public TeacherInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the largest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    public TeacherInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order runs 5, 3, 2, 4, 1, 6, 0. Slot 5 is a plain View, slot 4 is a
        // NetworkCircularImageView, slot 6 is an AppCompatTextView and the rest of slots 1 to 3
        // are TextViews; each cast must match the view type in the layout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.dornerio.tbapp.android.register.NetworkCircularImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Clears the tag on line, the view from slot 5, before setRootTag stores this binding on
        // root.
        this.line.setTag(null);
        setRootTag(root);
        // Starts the binding off pending, with dirtyFlags at 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
