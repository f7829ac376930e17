/*
 * Binds a card layout with a MaterialCardView at its root, a ConstraintLayout inside it and an
 * included divider layout, and keeps that child binding in step with its own state. The
 * two-argument constructor has ViewDataBinding.mapBindings fill an 11-slot array from the view
 * tree, using the tables built in the static block. The array constructor then casts the slots for
 * the base class and stores the card and the container. executeBindings, hasPendingBindings and
 * invalidateAll each change or read mDirtyFlags under a lock and then forward to mContentBinding.
 * No variables are bound, so a rebind only clears the flags and rebinds the child.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.select.R;

import app.databinding7.PlaceholderViewBinding;

public class CourseCardBinding extends CardViewBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 is the card, 1 the container, 3 the included divider binding, and 2 and
        // 4 to 10 the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits in the view at slot 1, and the binding for divider_horizontal goes into
        // slot 3.
        sIncludes.setIncludes(1, new String[]{"divider_horizontal"},
                new int[]{3},
                new int[]{R.layout.divider_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeLiveTag, 2);
        sViewsWithIds.put(R.id.course_logo_cv, 4);
        sViewsWithIds.put(R.id.courseLogoIV, 5);
        sViewsWithIds.put(R.id.courseLabelTv, 6);
        sViewsWithIds.put(R.id.courseTitleTV, 7);
        sViewsWithIds.put(R.id.renleRelCountTv, 8);
        sViewsWithIds.put(R.id.questions_count_tv, 9);
        sViewsWithIds.put(R.id.notes_count_tv, 10);
    }
    public final MaterialCardView mCardView;
    public final ConstraintLayout mContainer;

    public CourseCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once, and the array constructor casts each slot, so a view of
        // another type at a slot throws ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are reset before the child runs, so a change that arrives during the child's
        // rebind marks this binding dirty again.
        ViewDataBinding.executeBindingsOn(mContentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock; a pending change in the divider makes this card
        // report pending even when its own flags are 0.
        if (mContentBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 marks this binding dirty, and the child is invalidated too, so hasPendingBindings
            // stays true until executeBindings clears both.
            mDirtyFlags = 2;
        }
        mContentBinding.invalidateAll();
        requestRebind();
    }

    public CourseCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fifth base-class argument is null instead of a slot from the array; slot 4 goes in
        // as the second argument and slot 3 as the included binding.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (MaterialCardView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[7]
                , null
                , (PlaceholderViewBinding) bindings[3]
                , (View) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
        );
        // Registers the included binding as a child of this one. mContentBinding is read here, so
        // this call has to follow super.
        setContainedBinding(mContentBinding);
        this.mCardView = (MaterialCardView) bindings[0];
        this.mCardView.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[1];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Set to -1 before the constructor body runs, then set to 2 by the invalidateAll call at the
     * end of the constructor.
     */
    public long mDirtyFlags = -1L;

    /**
     * Stores nothing and reports every variable id as handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field triggers a rebind.
        return false;
    }
}
