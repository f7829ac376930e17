/*
 * Fills LinkCardBinding from a view tree. Nine ids map to slots 1 to 9,
 * ViewDataBinding.mapBindings fills a 10-slot array with the root at slot 0, and the second
 * constructor casts each slot into a superclass field. setVariable() stores nothing and
 * onFieldChange() reports no change. The dirty flags therefore only say whether a rebind is
 * pending: invalidateAll() sets them, executeBindings() clears them and hasPendingBindings() reads
 * them, under the instance lock.
 */
package app.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_study_module.R;
import androidx.databinding.DataBindingComponent;

public class LinkCardBindingImpl extends LinkCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots must match the constructor. R.id.mainImageCv goes to slot 1 and is stored as
        // mainImageCard, R.id.bottomCl goes to slot 6 as bottomLayout, and R.id.progressPb goes to
        // slot 7 as progressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainImageCv, 1);
        sViewsWithIds.put(R.id.mainIv, 2);
        sViewsWithIds.put(R.id.linkTitleTv, 3);
        sViewsWithIds.put(R.id.menuIv, 4);
        sViewsWithIds.put(R.id.titleTv, 5);
        sViewsWithIds.put(R.id.bottomCl, 6);
        sViewsWithIds.put(R.id.progressPb, 7);
        sViewsWithIds.put(R.id.subTitleTv, 8);
        sViewsWithIds.put(R.id.bookmarkIv, 9);
    }
    /**
     * The value -1 keeps hasPendingBindings() true before the first invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public LinkCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10: nine mapped ids in slots 1 to 9 plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order, so slot 9 comes first as bookmarkIv. A view
     * whose type does not fit its cast throws ClassCastException.
     */
    public LinkCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[3]
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[7]
            , (CardView) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        // Clears the root's plain tag, attaches this binding to the root with setRootTag(), then
        // requests the first rebind.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    /**
     * Returns true while any flag bit is set. That holds from construction, stays true after
     * invalidateAll(), and turns false once executeBindings() writes 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flags to exactly 1, then calls requestRebind() outside the lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and value without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
