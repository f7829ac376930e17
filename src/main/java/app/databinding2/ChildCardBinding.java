/*
 * Binds a child card layout with ten view slots: the card in slot 0 becomes the root, and the nine
 * id-mapped views go to the superclass constructor in its own argument order. No variables are
 * bound, so the dirty-flag cycle only records that a rebind is pending and then clears it.
 * executeBindings touches no views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class ChildCardBinding extends LoadingListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must stay in step with the casts in the three-argument constructor. Slot 0
        // is reserved for the root card, so ids start at 1 and mapBindings is sized 10.
        sViewsWithIds = new SparseIntArray();
        ChildCardBinding.sViewsWithIds.put(R.id.childLayout, 1);
        ChildCardBinding.sViewsWithIds.put(R.id.date_tv, 2);
        ChildCardBinding.sViewsWithIds.put(R.id.progress_tv, 3);
        ChildCardBinding.sViewsWithIds.put(R.id.progress_pb, 4);
        ChildCardBinding.sViewsWithIds.put(R.id.today, 5);
        ChildCardBinding.sViewsWithIds.put(R.id.arrow_iv, 6);
        ChildCardBinding.sViewsWithIds.put(R.id.divider, 7);
        ChildCardBinding.sViewsWithIds.put(R.id.child, 8);
        ChildCardBinding.sViewsWithIds.put(R.id.loadingLayout, 9);
    }

    public final MaterialCardView cardView;

    public ChildCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10
                , ChildCardBinding.sIncludes, ChildCardBinding.sViewsWithIds));
    }

    public ChildCardBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order: the arrow image in
        // slot 6 comes first and the child RecyclerView in slot 8 second. A cast to the wrong type
        // here fails at construction with ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[7]
                , (LinearLayout) bindings[9]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
