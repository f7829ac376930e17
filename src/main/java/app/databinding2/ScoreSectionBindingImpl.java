/*
 * Concrete ScoreSectionBinding for a layout without binding expressions. mapBindings fills a
 * 13-slot array from the id table, and the second constructor casts twelve of the slots into the
 * superclass and tags the root. The dirty flag set by invalidateAll is simply cleared again by
 * executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class ScoreSectionBindingImpl extends ScoreSectionBinding {

    @Nullable
    public static final IncludedLayouts includes;

    /**
     * Twelve ids map to slots 1 to 12; slot 0 is the root, hence the array size 13 passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.improve_score, 1);
        viewsWithIds.put(R.id.small_card_score, 2);
        viewsWithIds.put(R.id.sub_header_score, 3);
        viewsWithIds.put(R.id.serious_aspirants, 4);
        viewsWithIds.put(R.id.small_card_serious, 5);
        viewsWithIds.put(R.id.sub_header_serious, 6);
        viewsWithIds.put(R.id.exam_ready, 7);
        viewsWithIds.put(R.id.small_card_ready, 8);
        viewsWithIds.put(R.id.sub_header_ready, 9);
        viewsWithIds.put(R.id.selection_rate, 10);
        viewsWithIds.put(R.id.small_card_selection, 11);
        viewsWithIds.put(R.id.sub_header_selection, 12);
    }

    public final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so pending bindings are reported from the moment the object exists.
     */
    public long mDirtyFlags = -1L;

    public ScoreSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    public ScoreSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: ConstraintLayouts first (slots 7, 1, 10,
        // 4), then ImageViews (8, 2, 11, 5), then TextViews (9, 3, 12, 6). A slot renumbered in
        // the table must be renumbered here too.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[4], (ImageView) bindings[8],
                (ImageView) bindings[2], (ImageView) bindings[11], (ImageView) bindings[5],
                (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[12],
                (TextView) bindings[6]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it immediately.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id while storing nothing, as this class has no variable fields.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
