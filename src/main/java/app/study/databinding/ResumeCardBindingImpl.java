/*
 * Builds ResumeCardBinding from a root view. Eight ids map to slots 1 to 8 and the root CardView
 * takes slot 0, then the constructor casts each slot into a superclass field. Nothing is bound
 * into the views: setVariable() keeps nothing and onFieldChange() reports no change. mDirtyFlags
 * therefore only marks a pending rebind between invalidateAll() and executeBindings(), all under
 * the instance lock.
 */
package app.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_study_module.R;
import androidx.databinding.DataBindingComponent;

public class ResumeCardBindingImpl extends ResumeCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots must match the constructor. R.id.linearLayout2 maps to slot 2, which is stored as
        // linearLayout, and R.id.resume_tv maps to slot 8, stored as resumeTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.subTitleTv, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.groupTitleTv, 5);
        sViewsWithIds.put(R.id.viewIv, 6);
        sViewsWithIds.put(R.id.viewIv1, 7);
        sViewsWithIds.put(R.id.resume_tv, 8);
    }
    /**
     * The value -1 keeps hasPendingBindings() true until invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    public ResumeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9: eight mapped ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameters, so slot 4 comes first as divider. A view type
     * that does not fit its cast throws ClassCastException.
     */
    public ResumeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            );
        // Clears the root's plain tag and records this binding on the root with setRootTag(), then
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
            // Sets the flags to 1, then calls requestRebind() outside the lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and value and stores nothing.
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
