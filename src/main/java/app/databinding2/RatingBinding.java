/*
 * Binds a lesson rating layout with five rating image views, a title text, a report option and a
 * constraint layout group over the rating views. The views are found once through a nine-slot
 * array from mapBindings and handed to the base class. This class keeps only the dirty-flag field,
 * which is read and written under the instance lock. The field marks when a rebind is pending, and
 * executeBindings clears it without updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class RatingBinding extends LessonItemPracticeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @NonNull
    public static final SparseIntArray sparseIntArray;

    static {
        // No layout is included. The group and the eight other mapped views occupy slots 1 to 8,
        // and the root occupies slot 0, so nine slots are mapped.
        includedLayouts = null;
        // view id -> index in the bindings array
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.rating_views_group, 1);
        sparseIntArray.put(R.id.textView13, 2);
        sparseIntArray.put(R.id.one_rating_iv, 3);
        sparseIntArray.put(R.id.two_rating_iv, 4);
        sparseIntArray.put(R.id.three_rating_iv, 5);
        sparseIntArray.put(R.id.four_rating_iv, 6);
        sparseIntArray.put(R.id.five_rating_iv, 7);
        sparseIntArray.put(R.id.report_option_btn, 8);
    }

    public long mDirtyFlags = -1L;

    public RatingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sparseIntArray));
    }
    public RatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the root first and then the ratings out of numeric order:
        // slots 7, 6 and 3 before the group, and slots 5 and 4 last. Any reordering on either side
        // wires the wrong image view or fails a cast.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (Group) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
        );
        // The root reference comes from the base class, which received slot 0. Its layout marker
        // is cleared here once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only resets the flag, because no variables feed the views.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll in the constructor leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Schedules executeBindings after marking the binding dirty, so the flag is reset on the
        // next pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and reported handled, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change notification can ask for a rebind.
        return false;
    }
}
