/*
 * Concrete binding for a card layout that adds an included divider layout to its view tree. The
 * short constructor has mapBindings fill a twelve-slot array using both the include table and the
 * id table. The long constructor passes ten slots to the base class, attaches the divider binding
 * as a contained child, keeps slots 0 and 1 and schedules a first bind. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's dirty flag and then forward to
 * the child, so the divider is dirtied, checked and bound in the same pass as its parent.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.select.R;

public class CourseDetailBinding extends CardViewBindingBase  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // included layouts and view ids mapped to their index in the bindings array
    static {
        sIncludes = new IncludedLayouts(12);
        // The view in slot 1 contains one include of divider_horizontal, and its binding lands in
        // slot 3. The table is sized 12 to match the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"divider_horizontal"},
            new int[] {3},
            new int[] {R.layout.divider_horizontal});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 and 4 through 11. Slots 0, 1 and 3 are filled by the root, the inner
        // bound layout and the include.
        sViewsWithIds.put(R.id.includeLiveTag, 2);
        sViewsWithIds.put(R.id.course_logo_cv, 4);
        sViewsWithIds.put(R.id.courseLogoIV, 5);
        sViewsWithIds.put(R.id.courseLabelTv, 6);
        sViewsWithIds.put(R.id.courseTitleTV, 7);
        sViewsWithIds.put(R.id.featuresTV, 8);
        sViewsWithIds.put(R.id.renleRelCountTv, 9);
        sViewsWithIds.put(R.id.questions_count_tv, 10);
        sViewsWithIds.put(R.id.notes_count_tv, 11);
    }
    public final com.google.android.material.card.MaterialCardView rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CourseDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CourseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here moves the invalidate bit up one place, which is why invalidateAll uses
        // 0x2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (app.databinding7.PlaceholderViewBinding) bindings[3]
            , (View) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the divider binding as contained by this one, so its rebind requests go
        // through this binding. mContentBinding is inherited and set by the super call, so this
        // must come after it.
        this.setContainedBinding(this.mContentBinding);
        this.rootLayout = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the ConstraintLayout inside the card root; its tag is cleared once the
        // reference is held.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Dirtying the child before requestRebind means the scheduled pass also rebinds the
        // divider.
        mContentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the divider has some.
        if (mContentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inline after the parent's own work, which here is only
        // clearing the flag.
        executeBindingsOn(mContentBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
