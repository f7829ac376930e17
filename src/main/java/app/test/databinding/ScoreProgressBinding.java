/*
 * Binds a score progress row to typed fields: a heading, a guideline, two progress bars, a cutoff
 * view and a tooltip made of a layout, text and icon. The short constructor maps eight view IDs
 * plus the root into nine slots. The long constructor casts them into the base class fields, keeps
 * the root layout, moves the binding tag and schedules a pass. A pass only clears the dirty flag.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;
import androidx.databinding.DataBindingComponent;

public class ScoreProgressBinding extends ProgressGuidelineBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers one to eight follow the order of the IDs here; the constructor's casts
        // depend on these numbers.
        sViewsWithIds.put(R.id.score_heading_tv, 1);
        sViewsWithIds.put(R.id.progress_gd, 2);
        sViewsWithIds.put(R.id.score_progress_pb, 3);
        sViewsWithIds.put(R.id.negative_progress_pb, 4);
        sViewsWithIds.put(R.id.cutoff_view, 5);
        sViewsWithIds.put(R.id.syllabusInfoTooltipLl, 6);
        sViewsWithIds.put(R.id.syllabus_info_tooltip_tv, 7);
        sViewsWithIds.put(R.id.syllabus_info_tooltip_iv, 8);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ScoreProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the eight IDs at 1 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ScoreProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order starts with the cutoff, cast only to View since any view type fits. Then
        // come the negative bar (slot 4), the guideline (2), the heading (1) and the score bar
        // (3), followed by the tooltip icon, layout and text.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ProgressBar) bindings[4]
            , (Guideline) bindings[2]
            , (TextView) bindings[1]
            , (ProgressBar) bindings[3]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag now that its view has been taken out of the array.
        this.rootLayout.setTag(null);
        // Stores the binding on the root so the view can later return this object.
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first pass.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // With no bound expressions, the pass reduces to clearing the flags.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending; 1 after construction, 0 after a pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every ID is reported as handled and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever leads to a rebind.
        return false;
    }
}
