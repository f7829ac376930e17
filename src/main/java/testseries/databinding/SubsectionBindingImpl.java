/*
 * Binds a subsection row. The constructor maps six views, clears their tags and creates one click
 * listener; the first pass then attaches that listener to the row layout and sets the arrow's
 * background. setSubsection and setClickHandler only store their values and request a pass.
 * onClick reads both fields when the row is tapped and forwards them to the view model, while bit
 * 0x4 in mDirtyFlags drives the one-time setup.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.BR;
import com.dornerio.tbapp.mivivo_module.R;
import com.dornerio.tbapp.models.testSeriesSections.models.Subsection;

import callback.ClickHandler;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import section.viewmodel.SectionViewModel;

public class SubsectionBindingImpl extends SubsectionBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subsection_name_tv, 3);
        sViewsWithIds.put(R.id.test_info_tv, 4);
        // The progress bar id fills slot 5, which the constructor casts to jallaRixPb.
        sViewsWithIds.put(R.id.attempted_tests_pb, 5);
    }
    // listeners
    public final View.OnClickListener mCallback;

    public SubsectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SubsectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Slots 0, 1 and 2 have no id entry and come from tagged views; clearing those tags ends
        // the mapping step.
        this.subsectionLayout.setTag(null);
        this.testInfoLayout.setTag(null);
        this.arrowView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets 0x4, so the listener and arrow background are applied
                // after construction and after any later full invalidation.
                mDirtyFlags = 0x4L;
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
    public void setSubsection(Subsection Subsection) {
        this.mSubsection = Subsection;
        synchronized(this) {
            // Sets bit 0x2, but executeBindings has no branch for it. The new value takes effect
            // only when onClick next reads mSubsection.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemSectionId);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(SectionViewModel ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemStatusId);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags in one locked step, so bits that a setter sets
            // after this point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.subsectionLayout.setOnClickListener(mCallback);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.arrowView, AppCompatResources.getDrawable(arrowView.getContext(), R.drawable.shape_down_triangle_blue));
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickHandlerJavaLangObjectNull = false;
        SectionViewModel clickHandler = mClickHandler;
        Subsection subsection = mSubsection;

        // Guards the only call: with no handler set the click is dropped, while a null subsection
        // is still forwarded.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onSubsectionClicked(callbackArg_0, subsection);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): subsection
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
