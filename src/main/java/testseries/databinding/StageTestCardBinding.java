package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

/**
 * Binding for the stage test card. The view slots listed below come from the resource ids, and
 * slot 0 is the root layout.
 */
public class StageTestCardBinding extends ImageCardsBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Starts as all bits set so the binding counts as dirty before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;
    // Included layouts
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers here must match the bindings[] indices cast in the constructor below.
        // Changing one without the other casts the wrong view.
        sViewsWithIds.put(R.id.stage_cv, 1);
        sViewsWithIds.put(R.id.stage_fl, 2);
        sViewsWithIds.put(R.id.stage_tv, 3);
        sViewsWithIds.put(R.id.tv, 4);
        sViewsWithIds.put(R.id.d1, 5);
        sViewsWithIds.put(R.id.d2, 6);
        sViewsWithIds.put(R.id.d3, 7);
        sViewsWithIds.put(R.id.suggested_test_card, 8);
        sViewsWithIds.put(R.id.arrow_iv, 9);
        sViewsWithIds.put(R.id.imageView10, 10);
        sViewsWithIds.put(R.id.imageView4, 11);
        sViewsWithIds.put(R.id.cta_tv, 12);
        sViewsWithIds.put(R.id.icon_iv, 13);
    }

    public StageTestCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size is 14, which is the root slot 0 plus the ids 1 to 13 mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public StageTestCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot 9
        // (the arrow image) goes first and slot 1 (the stage card) ninth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (TextView) bindings[12]
            , (CardView) bindings[5]
            , (CardView) bindings[6]
            , (CardView) bindings[7]
            , (ImageView) bindings[13]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (CardView) bindings[1]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[3]
            , (CardView) bindings[8]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root, which has no id in the map. It is stored here because the superclass
        // does not take it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the work started by invalidateAll() sees the final views.
        invalidateAll();
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    // True while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty, then calls requestRebind()
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is set, which is the single flag this binding tracks. hasPendingBindings() reports dirty
            // until executeBindings() clears it.
            dirtyFlags = 0x1L;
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
