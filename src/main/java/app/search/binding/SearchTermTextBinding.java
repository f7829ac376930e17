/*
 * Shows a SearchTerm's text. setTerm stores the term and sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings reads the term and writes its text into the text view whenever
 * either bit was set. Flags are read and cleared under the object lock before any view work, so a
 * setTerm arriving during a pass leaves the flags dirty for the next pass.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerio.tbapp.search.BR;

public class SearchTermTextBinding extends SearchTermBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon has an id entry, in slot 2; the text view in slot 1 and the root in slot 0
        // are found by their binding tags, and their tags are cleared below.
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.imageView14, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchTermTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchTermTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setTerm(@Nullable com.dornerio.tbapp.model.search.SearchTerm Term) {
        // The field is set before the flag, so the pass scheduled below reads the new term.
        this.mSearchTerm = Term;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Working from a local copy lets the view updates run outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerio.tbapp.model.search.SearchTerm term = mSearchTerm;
        java.lang.String textTerm = null;

        // Mask 0x3 covers both bits. After the constructor the flags are 0x2, and after setTerm
        // they are 0x3; either value passes this test.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null term leaves textTerm null, so the text view is given null text rather
                // than being skipped.
                if (term != null) {
                    // read term.term
                    textTerm = term.getTerm();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, textTerm);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): term
        flag 1 (0x2L): null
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
