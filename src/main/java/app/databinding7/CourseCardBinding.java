/*
 * Binds a course card whose root is a MaterialCardView with nine child views looked up by id.
 * mapBindings fills a ten-slot array, and the constructor casts each slot to the type the matching
 * CourseCardBaseBinding parameter expects. The root from slot 0 is kept in rootCardView.
 * Construction ends by scheduling a pass that only clears the dirty flag, because no variables or
 * observed fields exist.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class CourseCardBinding extends CourseCardBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        // Each id gets a distinct index from 1 to 9; index 0 is reserved for the root view.
        sViewsWithIds.put(R.id.cardView2, 1);
        sViewsWithIds.put(R.id.course_logo_iv, 2);
        sViewsWithIds.put(R.id.course_name_tv, 3);
        sViewsWithIds.put(R.id.percent_complete_tv, 4);
        sViewsWithIds.put(R.id.progress_bar_pb, 5);
        sViewsWithIds.put(R.id.suggested_activities_cl, 6);
        sViewsWithIds.put(R.id.moduleRoot, 7);
        sViewsWithIds.put(R.id.course_cta_tv, 8);
        sViewsWithIds.put(R.id.course_expiry, 9);
    }

    /**
     * The root MaterialCardView from slot 0, kept here because the base class has no field for the
     * root.
     */
    public final com.google.android.material.card.MaterialCardView rootCardView;

    public CourseCardBinding(DataBindingComponent component, View root) {
        // Ten slots: the root at 0 plus the nine ids mapped to 1 through 9 above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes,
                sViewsWithIds));
    }

    public CourseCardBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Each cast pairs a base-class parameter with its slot. For example, ctaText takes slot 8
        // (course_cta_tv) and expiryText takes slot 9 (course_expiry), while logoImage takes slot
        // 2 (course_logo_iv).
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        );
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 0x1 and requests a rebind, so hasPendingBindings returns
        // true until the scheduled executeBindings resets the flag to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
