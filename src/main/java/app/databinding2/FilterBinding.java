/*
 * Binds a layout made of a text and an image, a radio group with three radio buttons, three plain
 * views and two Material buttons, and keeps the root container. The second constructor passes the
 * 11 mapped views to the parent in the parent's own parameter order. After that the binding only
 * tracks whether a rebind was requested. It sets no listeners, checked state or text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.R;

public class FilterBinding extends RadioGroupBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 11 are filled by id; slot 0 is the root, which mapBindings finds without an
        // id entry.
        sparseIntArray.put(R.id.filters_tv, 1);
        sViewsWithIds.put(R.id.filters_iv, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.group_rb, 4);
        sViewsWithIds.put(R.id.all_rb, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.attempted_rb, 7);
        sViewsWithIds.put(R.id.line3, 8);
        sViewsWithIds.put(R.id.unattempted_rb, 9);
        sViewsWithIds.put(R.id.reset_btn, 10);
        sViewsWithIds.put(R.id.filter_btn, 11);
    }

    public FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 12 slots: the root plus the 11 id-mapped views. Adding a new id entry needs a larger
        // count here.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    public FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Arguments follow the parent's parameter order, not slot order; e.g. slot 5 goes first
        // and slot 9 last. Each is cast to the type the layout must have for that id.
        super(bindingComponent, view, 0, (AppCompatRadioButton) views[5], (AppCompatRadioButton) views[7], (MaterialButton) views[11], (AppCompatImageView) views[2], (AppCompatTextView) views[1], (RadioGroup) views[4], (View) views[3], (View) views[6], (View) views[8], (MaterialButton) views[10], (AppCompatRadioButton) views[9]);
        // Replaced by invalidateAll before the constructor returns.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        // Clears the tag mapBindings used to locate the root, now that the root is held in a
        // field.
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Asks the library to run executeBindings later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id reports as handled; no value is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never treated as relevant, so they set no dirty bits.
        return false;
    }
}
