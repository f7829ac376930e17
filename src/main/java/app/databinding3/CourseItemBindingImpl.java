/*
 * Binds an inflated course card into eight slots. Slot 0 is the MaterialCardView root, and slots 1
 * to 7 are the child views listed in `sViewsWithIds`. The constructor casts each slot into the
 * base class's parameter order and keeps the root in its own field. Invalidation and execution
 * only set and clear a dirty bit, since the card binds no data.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_tb_super.R;

public class CourseItemBindingImpl extends CourseItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets the slot the constructor later reads: image card 1, image 2, name 3,
        // instructor 4, details 5, divider 6, lessons list 7.
        sViewsWithIds.put(R.id.image_parent_cv, 1);
        sViewsWithIds.put(R.id.course_image_iv, 2);
        sViewsWithIds.put(R.id.course_name_tv, 3);
        sViewsWithIds.put(R.id.instructor_name_tv, 4);
        sViewsWithIds.put(R.id.course_details_tv, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.lessons_list_rv, 7);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public CourseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is slot 0 for the root plus the seven id slots; it must be at least one
        // more than the highest slot in `sViewsWithIds`.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CourseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices jump to fit the base parameter order: details is slot 5, image 2, name 3,
        // divider 6, image card 1, instructor 4, list 7. The casts throw ClassCastException if the
        // layout's view types differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // The base class has no field for the root, so the card view is kept here.
        this.mboundView0 =  (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // This sets bit 0x1 over the all-bits-set initial value and schedules the first pass.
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
        // No variable is stored, so every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
