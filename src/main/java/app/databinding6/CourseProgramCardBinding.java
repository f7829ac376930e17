/*
 * Binds a course program card with no variables. A static table maps 20 view ids to slots,
 * mapBindings fills a 21-slot array with slot 0 as the root card, and the constructor hands slots
 * 1 to 20 to ExpandedCardBinding. A single dirty flag then tracks pending work: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it. Nothing
 * is written to the views.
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

public class CourseProgramCardBinding extends ExpandedCardBinding {
    /**
     * Null because this layout includes no other layouts, so mapBindings creates no child
     * bindings.
     */
    public static final IncludedLayouts sIncludes = null;
    /**
     * Each id's number is its slot in the bindings array; these must stay in step with the casts
     * in the constructor and with the count of 21.
     */
    public static final SparseIntArray sViewsWithIds;
    public final MaterialCardView cardView;
    /**
     * Starts at -1, all bits set, so a rebind is reported as pending even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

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

    public CourseProgramCardBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is one root slot plus the 20 ids above; an id numbered 21 or more without raising
        // this count would index past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public CourseProgramCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ExpandedCardBinding's parameter order, not slot order, which is why
        // slot 11 comes before slot 3; slot 2 is the inner logo card and slot 0 is kept here
        // instead.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (ConstraintLayout) bindings[11]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[15]
                , (View) bindings[18]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[17]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[14]
                , (MaterialCardView) bindings[2]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[20]
                , (ConstraintLayout) bindings[1]
        );
        this.cardView = (MaterialCardView) bindings[0];
        // Clears the plain tag that mapBindings used to find the root view.
        this.cardView.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; with no expressions, no view is touched.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
