/*
 * Binds a layout with a ConstraintLayout root and seven mapped views, passing the seven to
 * DoubtDetailBinding and keeping the root as rootLayout21. mapBindings fills eight slots. With no
 * variables or observed fields, each rebind only clears dirtyFlags.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.doubt.R;

public class SimilarDoubtsBinding3 extends DoubtDetailBinding {

    public final ConstraintLayout rootLayout21;

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdToIndex;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings() is true until the first executeBindings().
     */
    public long dirtyFlags = -1L;

    public SimilarDoubtsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, placed by tag, and 1 to 7 come from the ids in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdToIndex));
    }

    public SimilarDoubtsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not map to fields in order. rootLayout gets 4 (doubt_not_found), loadingView 2
        // (empty_state_no_data), titleText 5 (exit_flow_tv), imageView 7 (goToAnswer),
        // emptyStateView 1 (include_loading), similarDoubtsList 3, and goToAnswerText 6
        // (textView3).
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4],
                (View) bindings[2], (TextView) bindings[5],
                (ImageView) bindings[7], (View) bindings[1],
                (RecyclerView) bindings[3], (TextView) bindings[6]);

        this.rootLayout21 = (ConstraintLayout) bindings[0];
        // Clears the tag that placed the root in slot 0.
        this.rootLayout21.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 1 and calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static{
        // There are no included layouts.
        includes = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put( R.id.include_loading,1);
        viewIdToIndex.put( R.id.empty_state_no_data,2);
        viewIdToIndex.put( R.id.similar_doubts_rv,3);
        viewIdToIndex.put( R.id.doubt_not_found,4);
        viewIdToIndex.put( R.id.exit_flow_tv,5);
        viewIdToIndex.put( R.id.textView3,6);
        viewIdToIndex.put( R.id.goToAnswer,7);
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
