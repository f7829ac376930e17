/*
 * Binds one search term row. setTerm stores a SuperSearchTerm and marks bit 0x1 dirty, and
 * invalidateAll marks bit 0x2. executeBindings copies the term's text into termText when either
 * bit is set. Both paths call requestRebind, so the text update runs on the next binding pass
 * rather than at once.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dornerio.tbapp.models.search.SuperSearchTerm;
import com.dornerio.tbapp.search.BR;
import com.dornerio.tbapp.search.R;

public class SearchTermItemBindingImpl extends SearchTermItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only imageView14 is found by id, at index 2. termText reaches index 1 through its view
        // tag, which the constructor clears.
        sViewsWithIds.put(R.id.imageView14, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public SearchTermItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchTermItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.termText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit. It is separate from setTerm's 0x1, and both
                // fall inside the 0x3 mask below.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTerm(@Nullable SuperSearchTerm Term) {
        this.mTerm = Term;
        synchronized(this) {
            // ORs the bit in rather than assigning, so a pending full invalidate (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.itemId, then asks for a rebind so executeBindings applies the
        // new term.
        notifyPropertyChanged(BR.itemId);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setTerm that lands after this point
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String termTerm = null;
        SuperSearchTerm term = mTerm;

        // Either bit triggers the read. After setTerm alone the flags are 0x1, and 0x1 & 0x3 is 1.
        // After invalidateAll they are 0x2, giving 2. A null term leaves termTerm null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (term != null) {
                    // read term.term
                    termTerm = term.getTerm();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text is set whenever the mask matched, including a null value when no term is set.
            TextViewBindingAdapter.setText(this.termText, termTerm);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
