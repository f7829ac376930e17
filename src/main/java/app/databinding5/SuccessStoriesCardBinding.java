package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.tb_super.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the success stories card; views are passed to the base class by their index in the
 * bindings array, so VIEW_IDS and the constructor casts must agree.
 */
public class SuccessStoriesCardBinding extends StudyCardBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1 so every flag is dirty until the first bind clears them.
     */
    public long dirtyFlags = -1L;

    static {
        // Indices 0 and 1 are not listed here; they come from the root and the tagged content
        // layout, and 12 slots are allocated in total.
        VIEW_IDS.put(R.id.cross_iv, 2);
        VIEW_IDS.put(R.id.card_cv, 3);
        VIEW_IDS.put(R.id.ts_logo_iv, 4);
        VIEW_IDS.put(R.id.ts_name_tv, 5);
        VIEW_IDS.put(R.id.test_series_total_test_count_tv, 6);
        VIEW_IDS.put(R.id.divider, 7);
        VIEW_IDS.put(R.id.test_series_section_stats_ll, 8);
        VIEW_IDS.put(R.id.divider2, 9);
        VIEW_IDS.put(R.id.included_in_coaching, 10);
        VIEW_IDS.put(R.id.join_coaching_btn, 11);
    }

    public SuccessStoriesCardBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 12 must cover the highest index in VIEW_IDS (11) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    // clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // reports whether any flag is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The lock is held only while reading the flags; the result is returned outside it.
        return false;
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single flag rather than all bits; hasPendingBindings() only checks for non-zero, so any set
            // bit counts as pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public SuccessStoriesCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[3]
            , (ImageView) bindings[2]
            , (View) bindings[7]
            , (View) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[10]
            , (Button) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        // Tags are cleared so the binding framework does not treat these views as tagged binding
        // targets.
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Invalidates after setRootTag(root) so the first rebind runs with the binding already attached to
        // the root.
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
