/*
 * Binds a five-star rating row by mapping thirteen view IDs plus the root into a fourteen-slot
 * array and casting each slot into the base class fields. The root layout comes from slot 0 and is
 * stored by the base class, not kept in a separate field. The long constructor then clears the
 * root's tag, registers the binding on the root view and schedules a pass. The binding pass only
 * resets the dirty flag.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;
import androidx.databinding.DataBindingComponent;

public class RatingBinding2 extends RatingBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Stars and their labels alternate from slot 4 on: one star at 4 with very bad at 5,
        // through the five star at 12 with very good at 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedback_submitted_tv, 1);
        sViewsWithIds.put(R.id.rate_tv, 2);
        sViewsWithIds.put(R.id.stars_cl, 3);
        sViewsWithIds.put(R.id.one_rating_Iv, 4);
        sViewsWithIds.put(R.id.very_bad_tv, 5);
        sViewsWithIds.put(R.id.two_rating_Iv, 6);
        sViewsWithIds.put(R.id.bad_tv, 7);
        sViewsWithIds.put(R.id.three_rating_Iv, 8);
        sViewsWithIds.put(R.id.average_tv, 9);
        sViewsWithIds.put(R.id.four_rating_Iv, 10);
        sViewsWithIds.put(R.id.good_tv, 11);
        sViewsWithIds.put(R.id.five_rating_Iv, 12);
        sViewsWithIds.put(R.id.very_good_tv, 13);
    }

    public RatingBinding2(DataBindingComponent bindingComponent, View root) {
        // A count of 14 is the root plus the thirteen IDs in slots 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public RatingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the base class rootLayout, so the root is cast here rather than in a
        // local field. The other slots follow the base parameter order; for example, average_tv in
        // slot 9 comes second.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            );
        // rootLayout is the base class field set from slot 0 just above, so it is already assigned
        // here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 1 and requests the first pass.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // No variables drive these views, so the pass only marks the binding clean.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is set, which includes the -1 start value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1, the single flag this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any ID without keeping the variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field, so observed changes never schedule a rebind.
        return false;
    }
}
