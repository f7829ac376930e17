/*
 * Binds an inflated faculty card into nine slots. Slot 0 is the MaterialCardView root, and slots 1
 * to 8 are children taken from `sViewsWithIds`. The constructor casts the slots into the base
 * parameter order and keeps the root separately. The binding cycle holds only a dirty bit, because
 * no variables or expressions exist.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_tb_super.R;

public class FacultyItemBindingImpl extends FacultyItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots are assigned as image card 1, outer card 2, image 3, instructor 4, coaching 5,
        // selection 6, divider 7, list 8; the constructor reads these same numbers.
        sViewsWithIds.put(R.id.image_parent_cv, 1);
        sViewsWithIds.put(R.id.parent_cv, 2);
        sViewsWithIds.put(R.id.faculty_image_iv, 3);
        sViewsWithIds.put(R.id.instructor_name, 4);
        sViewsWithIds.put(R.id.coaching_name_tv, 5);
        sViewsWithIds.put(R.id.selection_tv, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.lessons_list_rv, 8);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public FacultyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 is the root slot plus eight id slots; the highest index in use, 8, must
        // be below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FacultyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow base order: coaching (5), divider (7), image (3), image card (1),
        // instructor (4), list (8), outer card (2), selection (6). Swapping the two CardView slots
        // would compile but bind the wrong card to each field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The base class has no field for the outer MaterialCardView root, so it is kept here.
        this.mboundView0 =  (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // The all-bits-set start value becomes 0x1, and a first pass is scheduled.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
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

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True is returned for any id, and the value is not kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
