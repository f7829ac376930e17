/*
 * Implements the filter dialog binding, which has no variables. The static tables map 25 slots:
 * the root at 0, two layouts at 1 and 2 that hold the included progress bar and divider, and the
 * remaining views found by id. The constructor casts each slot into the parent's fields and
 * registers both included bindings. A dirty flag records whether a rebind is pending, and every
 * execute, pending check and invalidation is passed on to the two included bindings as well.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.ui.R;

import app.databinding7.PlaceholderViewBinding;
import app.databinding7.ProgressBarBinding;

public class FilterDialogBindingImpl extends AbstractFilterDialogBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        // Twenty-five slots: 0 is the root, and 1 to 24 hold views or the two included bindings.
        includes = new ViewDataBinding.IncludedLayouts(25);
        // The progress_bar include sits inside slot 1, footerLayout, and its binding takes slot 7.
        includes.setIncludes(1,
                new String[]{"progress_bar"},
                new int[]{7},
                new int[]{R.layout.progress_bar});
        // The divider_horizontal include sits inside slot 2, contentLayout, and its binding takes
        // slot 8.
        includes.setIncludes(2,
                new String[]{"divider_horizontal"},
                new int[]{8},
                new int[]{R.layout.divider_horizontal});

        // Slots 0, 1 and 2 have no id here because those views are found by their binding tags,
        // which the constructor clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.example.filter_dialog.R.id.include1, 3);
        viewIdMap.put(com.example.filter_dialog.R.id.include2, 4);
        viewIdMap.put(com.example.filter_dialog.R.id.loading_layout, 5);
        viewIdMap.put(com.example.filter_dialog.R.id.top_shadow, 6);
        viewIdMap.put(com.example.filter_dialog.R.id.upper_cl, 9);
        viewIdMap.put(com.example.filter_dialog.R.id.heading_tv, 10);
        viewIdMap.put(com.example.filter_dialog.R.id.cross_iv, 11);
        viewIdMap.put(com.example.filter_dialog.R.id.left_cl, 12);
        viewIdMap.put(com.example.filter_dialog.R.id.category_rv, 13);
        viewIdMap.put(com.example.filter_dialog.R.id.search_ll, 14);
        viewIdMap.put(com.example.filter_dialog.R.id.search_etv, 15);
        viewIdMap.put(com.example.filter_dialog.R.id.items_rv, 16);
        viewIdMap.put(com.example.filter_dialog.R.id.no_item_cl, 17);
        viewIdMap.put(com.example.filter_dialog.R.id.include_not_found, 18);
        // textView32 feeds noItemTitleTv and imageView26 below feeds searchIv.
        viewIdMap.put(com.example.filter_dialog.R.id.textView32, 19);
        viewIdMap.put(com.example.filter_dialog.R.id.search_term_tv, 20);
        viewIdMap.put(com.example.filter_dialog.R.id.imageView26, 21);
        viewIdMap.put(com.example.filter_dialog.R.id.clear_all_tv, 22);
        viewIdMap.put(com.example.filter_dialog.R.id.guideline, 23);
        viewIdMap.put(com.example.filter_dialog.R.id.apply_tv, 24);
    }

    /**
     * Starts at -1 so a new binding reports pending work until its first executeBindings.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public FilterDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Both included bindings are run here so they never lag behind this one.
        ViewDataBinding.executeBindingsOn(progressBar);
        ViewDataBinding.executeBindingsOn(divider);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either included binding is.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; both included bindings are invalidated too, so
            // one rebind refreshes all three.
            dirtyFlags = 4;
        }
        progressBar.invalidateAll();
        divider.invalidateAll();
        requestRebind();
    }

    public FilterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of local observable fields; onFieldChange never reports a change
        // from them.
        super(bindingComponent, root, 2
                , (Button) bindings[24]
                , (RecyclerView) bindings[13]
                , (TextView) bindings[22]
                , (ImageView) bindings[11]
                , (PlaceholderViewBinding) bindings[8]
                , (Guideline) bindings[23]
                , (TextView) bindings[10]
                , (ImageView) bindings[21]
                , (View) bindings[3]
                , (View) bindings[4]
                , (ConstraintLayout) bindings[18]
                , (ProgressBarBinding) bindings[7]
                , (RecyclerView) bindings[16]
                , (ConstraintLayout) bindings[12]
                , (View) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[1]
                , (EditText) bindings[15]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (View) bindings[6]
                , (ConstraintLayout) bindings[9]
        );
        // Both included bindings get this binding as container before invalidateAll below
        // invalidates them.
        setContainedBinding(this.divider);
        setContainedBinding(this.progressBar);
        // The tags on the two include hosts and the root are cleared once the views are mapped;
        // slots 1 and 2 are contentLayout's and footerLayout's neighbours in the include tables.
        this.contentLayout.setTag(null);
        // Slot 0 is stored here because the parent has no field for the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
