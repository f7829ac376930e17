/*
 * Fills ArticleCardBinding from a view tree in two steps. A static table assigns ten view ids to
 * slots 1 to 10, and ViewDataBinding.mapBindings walks the root into an 11-slot array with the
 * root at slot 0. The second constructor then casts each slot into the matching superclass field.
 * setVariable() stores nothing and onFieldChange() reports no change, so mDirtyFlags only records
 * whether a rebind is pending. invalidateAll() sets it, executeBindings() clears it and
 * hasPendingBindings() reads it, all under the instance lock.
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

public class ArticleCardBindingImpl extends ArticleCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes the constructor reads. For example,
        // R.id.progressCl goes to slot 5, which is cast to ConstraintLayout and stored as
        // progressLayout, and R.id.progressPb goes to slot 6, stored as progressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainImageCv, 1);
        sViewsWithIds.put(R.id.mainIv, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.menuIv, 4);
        sViewsWithIds.put(R.id.progressCl, 5);
        sViewsWithIds.put(R.id.progressPb, 6);
        sViewsWithIds.put(R.id.subTitleTv, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.groupTitleTv, 9);
        sViewsWithIds.put(R.id.bookmarkIv, 10);
    }
    /**
     * The value -1 keeps hasPendingBindings() true until invalidateAll() first runs.
     */
    public long mDirtyFlags = -1L;

    public ArticleCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 11 as the array size: slots 1 to 10 from the id table plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order rather than slot order, so slot 10 comes first
     * as bookmarkIv. A view whose type does not fit its cast, say a non-ProgressBar at slot 6,
     * throws ClassCastException here. The field count of 0 matches onFieldChange() observing
     * nothing.
     */
    public ArticleCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (View) bindings[8]
            , (TextView) bindings[9]
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ProgressBar) bindings[6]
            , (CardView) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        // Clears the root's plain tag, then setRootTag() attaches this binding to the root.
        // invalidateAll() then moves the flags from -1 to 1 and requests the first rebind.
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
            // Sets only bit 1, dropping any earlier bits, then calls requestRebind() outside the lock.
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
