/*
 * Binds the full-test card layout. The static sViewsWithIds table tells mapBindings which slot
 * each id goes into, and the long constructor casts those slots into FullTestCardBaseBinding's
 * seven fields, keeping slot 0 as rootLayout. Construction ends with invalidateAll, which turns
 * the field's starting value of -1 into 1. hasPendingBindings therefore reports work until
 * executeBindings resets mDirtyFlags to 0. No variable or observable field feeds the binding:
 * setVariable and onFieldChange return constants.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

public class FullTestCardBinding extends FullTestCardBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 7 must stay unique and below the count passed to mapBindings. Here the
        // highest is 7, matching the count of 8.
        sViewsWithIds.put(R.id.zero_full_test_cl, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.one_or_two_full_test_cl, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.d1, 5);
        sViewsWithIds.put(R.id.d2, 6);
        sViewsWithIds.put(R.id.d3, 7);
    }

    public final ConstraintLayout rootLayout;

    // pending-binding flags; -1 marks everything dirty
    public long mDirtyFlags = -1;

    public FullTestCardBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: index 0 for the root plus the seven ids numbered 1 to 7 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FullTestCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order rather than by number. Slot 5 becomes cardOne, 6
        // cardTwo, 7 cardThree, 2 image, 3 oneOrTwoLayout, 4 text, and slot 1 comes last as
        // zeroLayout. A view of another type in any slot throws ClassCastException here.
        super(bindingComponent, root, 0
                , (CardView) bindings[5]
                , (CardView) bindings[6]
                , (CardView) bindings[7]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Once cleared, hasPendingBindings() returns false until invalidateAll() sets the bit again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so no observed change can mark this binding dirty.
        return false;
    }
}
