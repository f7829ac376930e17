/*
 * Binds a layout with a root ConstraintLayout, an inner ConstraintLayout, a Button, a referral
 * strip ConstraintLayout, an icon and an information text. No variables or observed fields exist,
 * so binding reduces to the dirty flag. invalidateAll sets the flag and asks for a rebind,
 * hasPendingBindings reads it and executeBindings clears it. Both pass binding classes hold its
 * base type as ixmeVexInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.calnotor.R;

import androidx.databinding.DataBindingComponent;

public class IxmeVexBinding extends IxmeVexBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Five ids at indexes 1 to 5 plus the root at 0 make the count of 6. buy_pass_CL and
        // buy_pass_tv end up in the base fields ixmeVexCL and ixmeVexTv.
        sViewsWithIds.put(R.id.buy_pass_CL, 1);
        sViewsWithIds.put(R.id.buy_pass_tv, 2);
        sViewsWithIds.put(R.id.referralStripLayout, 3);
        sViewsWithIds.put(R.id.icon_iv, 4);
        sViewsWithIds.put(R.id.information_tv, 5);
    }

    public IxmeVexBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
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

    public IxmeVexBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the base field order: 1 container, 2 button, 4 icon, 5 information
        // text, and last 3 referral strip.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[1], (Button) objArr[2], (ImageView) objArr[4], (TextView) objArr[5], (ConstraintLayout) objArr[3]);
        // All bits are set so the first pass sees everything as changed, until invalidateAll() narrows the
        // flags to its single bit.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's mapping tag so that setRootTag can attach this binding to the view.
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
