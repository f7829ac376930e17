/*
 * Binding for a ten-slot dialog layout with no includes and no bound data. mapBindings puts the
 * root in slot 0 and nine id-mapped views in slots 1 to 9, and the constructor hands all ten to
 * LottieEmptyBinding. After construction, rebinding only clears the dirty flag.
 */
package app.doubt.databinding;

import android.view.View;

public class DoubtAnsweredDialogBinding extends app.doubt.databinding.LottieEmptyBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the array slot that mapBindings fills for that view id. The highest slot
        // is 9, which is why the array size is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.closeDialog, 1);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.thankYouMessage_tv, 2);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.appreciationAnimation, 3);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.divider, 4);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.doubtAnsweredValue_tv, 5);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.doubtAnswered_tv, 6);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.doubtBestAnswerValue_tv, 7);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.doubtBestAnswer_tv, 8);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.solveSimilarDoubts, 9);
    }
    public long mDirtyFlags = -1L;

    public DoubtAnsweredDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DoubtAnsweredDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order, not slot order. The animation from
        // slot 3 comes first, closeDialog from slot 1 is passed as a plain View, the root comes
        // from slot 0, and slot 9 is cast to Button. Each of the ten slots is used exactly once.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tag on the root, then setRootTag ties this binding to the root before
        // invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
