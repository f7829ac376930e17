/*
 * Concrete binding for a course section row. mapBindings resolves eleven ids plus the root into a
 * twelve-slot array, and the constructor casts each slot into the matching base field. The
 * dirty-flag methods keep the usual rebind cycle, which here only resets the flag because nothing
 * is bound.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class CourseSectionBinding extends CourseSectionBaseBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 11 with no gaps; slot 0 is left out of the map and is read below as the
     * root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sectionIv, 1);
        sViewsWithIds.put(R.id.viewCenterSectionLl, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.badgeCountTv, 4);
        sViewsWithIds.put(R.id.viewEndSectionLl, 5);
        sViewsWithIds.put(R.id.dalsaTiaIconLL, 6);
        sViewsWithIds.put(R.id.cta_tv, 7);
        sViewsWithIds.put(R.id.dalsaTiaSectionLL, 8);
        sViewsWithIds.put(R.id.dalsaTiaIv, 9);
        sViewsWithIds.put(R.id.dalsaTiaTitleTv, 10);
        sViewsWithIds.put(R.id.subTitleTv, 11);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    public long mDirtyFlags = -1L;

    public CourseSectionBinding(DataBindingComponent bindingComponent, View root) {
        // The count 12 is one more than the highest slot, 11, so every mapped id has a place in
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CourseSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given above: R.id.titleTv was put at 3, so
        // bindings[3] becomes title, and R.id.dalsaTiaIconLL at 6 is cast to CardView for
        // dalsaTiaIconCard; a shifted index would bind the wrong view or fail the cast.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (androidx.cardview.widget.CardView) bindings[6], (android.widget.ImageView) bindings[9], (android.widget.LinearLayout) bindings[8], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[5]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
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
