/*
 * Binds a testimonial card. mapBindings builds a 7-slot array from the root MaterialCardView in
 * slot 0 and six child views listed in sViewsWithIds. All seven go to CardDetailBinding, with the
 * root last, and no separate root field is kept. There are no bound variables or observed fields,
 * so executeBindings only resets dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.select.R;
import androidx.databinding.DataBindingComponent;

public class StudentTestimonialBinding extends CardDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selections_cl, 1);
        sViewsWithIds.put(R.id.student_iv, 2);
        sViewsWithIds.put(R.id.student_name_tv, 3);
        sViewsWithIds.put(R.id.student_ranking_tv, 4);
        sViewsWithIds.put(R.id.inverted_commans_iv, 5);
        sViewsWithIds.put(R.id.student_testimonial_tv, 6);
    }

    public StudentTestimonialBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public StudentTestimonialBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The first argument is slot 5, the ImageView with id inverted_commans_iv, because slots
        // follow the base constructor's order. The 0 means no observable fields.
        super(dataBindingComponent, view, 0, (ImageView) bindings[5], (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (MaterialCardView) bindings[0]);
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        setRootTag(view);
        // Called last so that the dirty bit it sets and the rebind it schedules see every view
        // already assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flags under the same lock that invalidateAll and hasPendingBindings use;
            // no view is written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
