/*
 * Binds a course program details card whose root is a MaterialCardView and whose twenty child
 * views are located by id. The two-argument constructor has ViewDataBinding.mapBindings walk the
 * view tree into a 21-slot array indexed through sViewsWithIds. The three-argument constructor
 * hands those views to ExpandedCardBinding, keeps the root and marks the binding dirty. There are
 * no bound variables or observed fields, so executeBindings only clears dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.select.R;
import androidx.databinding.DataBindingComponent;

public class CourseProgramDetailsBinding extends ExpandedCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left for the root card,
     * so the values run from 1 to 20.
     */
    public static final SparseIntArray sViewsWithIds;

    public final MaterialCardView rootCard;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topSectionCl, 1);
        sViewsWithIds.put(R.id.program_logo_cv, 2);
        sViewsWithIds.put(R.id.courseLogoIV, 3);
        sViewsWithIds.put(R.id.courseTitleTV, 4);
        sViewsWithIds.put(R.id.benefits1Iv, 5);
        sViewsWithIds.put(R.id.benefits1Tv, 6);
        sViewsWithIds.put(R.id.benefits2Iv, 7);
        sViewsWithIds.put(R.id.benefits2Tv, 8);
        sViewsWithIds.put(R.id.benefits3Iv, 9);
        sViewsWithIds.put(R.id.benefits3Tv, 10);
        sViewsWithIds.put(R.id.bottomSectionCl, 11);
        sViewsWithIds.put(R.id.programLevelLl, 12);
        sViewsWithIds.put(R.id.programLevelIv, 13);
        sViewsWithIds.put(R.id.programLevelTv, 14);
        sViewsWithIds.put(R.id.divider1, 15);
        sViewsWithIds.put(R.id.programDurationLl, 16);
        sViewsWithIds.put(R.id.programDurationTv, 17);
        sViewsWithIds.put(R.id.divider2, 18);
        sViewsWithIds.put(R.id.salaryEstimateLl, 19);
        sViewsWithIds.put(R.id.salaryEstimateTv, 20);
    }

    public CourseProgramDetailsBinding(DataBindingComponent dataBindingComponent, View view) {
        // The size 21 is one more than the largest slot in sViewsWithIds; a smaller value would
        // leave no room for slot 20.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    public CourseProgramDetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the first is slot 5, the
        // view with id benefits1Iv. The third argument, 0, means no observable fields are tracked.
        super(dataBindingComponent, view, 0, (ImageView) bindings[5], (TextView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (ImageView) bindings[9], (TextView) bindings[10], (ConstraintLayout) bindings[11], (ImageView) bindings[3], (TextView) bindings[4], (View) bindings[15], (View) bindings[18], (LinearLayout) bindings[16], (TextView) bindings[17], (ImageView) bindings[13], (LinearLayout) bindings[12], (TextView) bindings[14], (MaterialCardView) bindings[2], (LinearLayout) bindings[19], (TextView) bindings[20], (ConstraintLayout) bindings[1]);
        this.dirtyFlags = -1;
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.rootCard = materialCardView;
        // Clears the binding tag that mapBindings read on the card, then setRootTag stores this
        // binding on the root view so it can be looked up from the view.
        materialCardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
