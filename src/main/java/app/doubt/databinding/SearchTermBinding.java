/*
 * Binds a layout whose ConstraintLayout root holds two text views, handing them to
 * DoubtTextPairBindingBase. mapBindings fills three slots. Without variables or observed fields,
 * executeBindings() only clears dirtyFlags, and hasPendingBindings() reports whether the flags are
 * nonzero.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornerio.tbapp.doubt.R;

public class SearchTermBinding extends DoubtTextPairBindingBase {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    public final ConstraintLayout rootLayout;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() first clears it.
     */
    public long dirtyFlags = -1L;

    public SearchTermBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root by tag, 1 is the view with id textView32, and 2 is the one
        // with search_term_tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdToIndex));
    }

    public SearchTermBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, so the first text view argument is search_term_tv.
        // localFieldCount is 0.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the tag that placed the root in slot 0.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this){
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the single bit 1 and then calls requestRebind(). This runs at the end of construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this){
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        // There are no included layouts.
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.textView32, 1);
        viewIdToIndex.put(R.id.search_term_tv, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never marks this binding dirty.
        return false;
    }
}
