/*
 * Builds the notes row binding from an inflated layout: sixteen view ids are mapped to slots 1 to
 * 16 of a seventeen-slot array, slot 0 being the root ConstraintLayout. The long constructor casts
 * each slot to its type and passes them to AbstractNotesItemBinding in that class's parameter
 * order. With no variables and no observed fields, the bind cycle is just the dirty flag:
 * invalidateAll() sets it, hasPendingBindings() reads it and executeBindings() clears it without
 * touching any view.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.base_course.R;

public class NotesItemBinding2 extends AbstractNotesItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        {
            // Each slot number set here is read again in the long constructor, so renumbering one
            // id means changing both places.
            final int index = 1;
            {
                final int viewId = R.id.number_oval_iv;
                viewsWithIds.put(viewId, index);
            }
            {
                final int viewId = R.id.locked_iv;
                viewsWithIds.put(viewId, 2);
            }
            {
                final int viewId = R.id.timeline_iv;
                viewsWithIds.put(viewId, 3);
            }
            {
                final int viewId = R.id.entity_count_tv;
                viewsWithIds.put(viewId, 4);
            }
            {
                final int viewId = R.id.notes_item_cv;
                viewsWithIds.put(viewId, 5);
            }
            {
                final int viewId = R.id.practice_logo_cv;
                viewsWithIds.put(viewId, 6);
            }
            {
                final int viewId = R.id.notes_logo_cl;
                viewsWithIds.put(viewId, 7);
            }
            {
                final int viewId = R.id.notes_logo_iv;
                viewsWithIds.put(viewId, 8);
            }
            {
                final int viewId = R.id.entity_type_tv;
                viewsWithIds.put(viewId, 9);
            }
            {
                final int viewId = R.id.notes_name_tv;
                viewsWithIds.put(viewId, 10);
            }
            {
                final int viewId = R.id.notes_description_tv;
                viewsWithIds.put(viewId, 11);
            }
            {
                final int viewId = R.id.start_activity_cl;
                viewsWithIds.put(viewId, 12);
            }
            {
                final int viewId = R.id.notes_cta_tv;
                viewsWithIds.put(viewId, 13);
            }
            {
                final int viewId = R.id.start_entity_iv;
                viewsWithIds.put(viewId, 14);
            }
            {
                final int viewId = R.id.auto_start_timer_cl;
                viewsWithIds.put(viewId, 15);
            }
            {
                final int viewId = R.id.quiz_start_pb;
                viewsWithIds.put(viewId, 16);
            }
        }
    }

    public NotesItemBinding2(final DataBindingComponent bindingComponent, final View root) {
        // 17 covers the root slot 0 plus the sixteen mapped ids in slots 1 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll() in the constructor replaces
     * it with 1.
     */
    public long dirtyFlags = -1L;

    public NotesItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts follow the base parameter order, not slot order: R.id.auto_start_timer_cl is
        // slot 15 and goes first as autoStartTimerCl, while R.id.number_oval_iv is slot 1 and goes
        // eleventh as numberOvalIv.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[11], (com.google.android.material.card.MaterialCardView) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[10],
                (android.widget.ImageView) bindings[1], (com.google.android.material.card.MaterialCardView) bindings[6],
                (android.widget.ProgressBar) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
                (android.widget.ImageView) bindings[14], (android.view.View) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping so that setRootTag(root) can record this binding
        // on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public final ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag without setting any view is the whole bind, since no variable
            // feeds these views.
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing, so no variable set through here reaches the
        // views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
