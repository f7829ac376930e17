/*
 * Binds a search term row held in three view slots: the root, a text view located by tag in slot 1
 * and an image found by id in slot 2. It is the only binding here that pushes data into a view.
 * setSearchTerm stores a ZenraLinTerm, sets dirty bit value 1 and schedules a pass.
 * executeBindings then takes a snapshot of the flags and clears them under the lock, and writes
 * the term's text into termText whenever bit value 1 or 2 is set.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.models.search.ZenraLinTerm;
import com.dornerio.tbapp.test.BR;
import com.dornerio.tbapp.test.R;

public class SearchTermBinding extends BaseSearchTermBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Only the image has an id entry; slot 1, termText, is found by its tag.
        VIEW_IDS.put(R.id.imageView14, 2);
    }

    public SearchTermBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    public SearchTermBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // termText has no VIEW_IDS entry, so the tag that located it is cleared after lookup.
        this.termText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setSearchTerm(ZenraLinTerm term) {
        // The field is written before the flag is raised, so the pass scheduled below reads the
        // new term.
        this.mSearchTerm = term;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.searchTerm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change that arrives later
            // sets a fresh bit and gets its own pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ZenraLinTerm term = this.mSearchTerm;
        String text = null;
        // Bit 1: term changed, bit 2: everything invalidated.
        long termDirty = flags & 3L;
        // A null term leaves text null, so termText is still updated and set to null rather than
        // skipped.
        if (termDirty != 0 && term != null) {
            text = term.getTerm();
        }
        if (termDirty != 0) {
            TextViewBindingAdapter.setText(this.termText, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 forces a text refresh through the mask in executeBindings, even when no term has
            // been set since the last pass.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id but does not forward it to setSearchTerm, so a term set through
        // this method never reaches the view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
