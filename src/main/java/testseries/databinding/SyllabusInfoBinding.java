/*
 * Binds a syllabus-info layout with no variables. mapBindings fills ten slots. The constructor
 * keeps slot 0 as syllabusInfoRoot and passes slots 1 to 9 to SyllabusInfoBindingBase in that
 * class's parameter order. It then clears the root tag, links itself to root and calls
 * invalidateAll. dirtyFlags is the only state: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;
import androidx.databinding.DataBindingComponent;

public class SyllabusInfoBinding extends SyllabusInfoBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    static {
        // Nine ids map to slots 1 to 9; the size 10 adds slot 0 for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon_cl, 1);
        viewsWithIds.put(R.id.icon_ll, 2);
        viewsWithIds.put(R.id.icon_iv, 3);
        viewsWithIds.put(R.id.title_tv, 4);
        viewsWithIds.put(R.id.total_test_tv, 5);
        viewsWithIds.put(R.id.free_test_count_tv, 6);
        viewsWithIds.put(R.id.language_info, 7);
        viewsWithIds.put(R.id.syllabus_info_tooltip_ll, 8);
        viewsWithIds.put(R.id.syllabus_info_tooltip_tv, 9);
    }

    public final ConstraintLayout syllabusInfoRoot;

    /**
     * -1 sets every bit; invalidateAll lowers it to 1.
     */
    public long dirtyFlags = -1;

    public SyllabusInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public SyllabusInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: free_test_count_tv is slot 6, so bindings[6] is cast to TextView and passed
        // first as freeTestCountTv, while title_tv (slot 4) and total_test_tv (slot 5) come last.
        // Five TextView and two LinearLayout arguments share types, so misordering them compiles
        // silently.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.syllabusInfoRoot = (ConstraintLayout) bindings[0] ;
        // The root's tag is cleared so setRootTag can store this binding on it.
        this.syllabusInfoRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    // Reports whether any dirty flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Marks the whole binding dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
