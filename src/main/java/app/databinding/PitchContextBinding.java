/*
 * Binds a layout whose root ConstraintLayout holds a card and two text blocks, one for test
 * instructions and one for analysis. Each block is a ConstraintLayout with a title and a
 * description. With no variables or observed fields, binding reduces to the dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it and executeBindings
 * clears it. PassContextBinding holds its base type as contextInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.calnotor.R;

import androidx.databinding.DataBindingComponent;

public class PitchContextBinding extends PitchContextBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seven ids take indexes 1 to 7, so with the root at 0 the count passed to mapBindings is
        // 8.
        sViewsWithIds.put(R.id.context_cv, 1);
        sViewsWithIds.put(R.id.test_instruction_pass_pitch_context_cl, 2);
        sViewsWithIds.put(R.id.test_instruction_pass_pitch_context_title_tv, 3);
        sViewsWithIds.put(R.id.test_instruction_pass_pitch_context_description_tv, 4);
        sViewsWithIds.put(R.id.analysis_pass_pitch_context_cl, 5);
        sViewsWithIds.put(R.id.analysis_pass_pitch_context_title_tv, 6);
        sViewsWithIds.put(R.id.analysis_pass_pitch_context_description_tv, 7);
    }

    public PitchContextBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public PitchContextBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the base field order, analysis group first. That order is 5 container,
        // 7 description, 6 title, then 1 card, then 2 container, 4 description, 3 title. Titles
        // and descriptions are all TextViews, so swapped indexes still compile.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[5], (TextView) objArr[7], (TextView) objArr[6], (MaterialCardView) objArr[1], (ConstraintLayout) objArr[2], (TextView) objArr[4], (TextView) objArr[3]);
        // All bits are set until invalidateAll() narrows the flags to its single bit.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's mapping tag so that setRootTag can tie the view to this binding.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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
