/*
 * Connects an inflated layout whose root is a MaterialCardView to the five views of the parent
 * binding, and keeps the card in its own rootCard field. mapBindings gathers six views; the second
 * constructor casts slots 1 to 5 for the parent, stores slot 0, clears the card's tag, registers
 * the binding on the root and calls invalidateAll. Afterwards dirtyFlags under the object's lock
 * is the only changing state, and no view is written.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.ui.R;
import androidx.databinding.DataBindingComponent;

public class MaterialCardBinding extends CardFooterBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.main_holder_FL, 1);
        viewsWithIds.put(R.id.cardBg, 2);
        viewsWithIds.put(R.id.enrolled_exam_iv, 3);
        viewsWithIds.put(R.id.enrolled_exam_tv, 4);
        // Five ids take slots 1 to 5, with slot 0 the card itself, giving the count of 6 passed to
        // mapBindings.
        viewsWithIds.put(R.id.pdfCount, 5);
    }
    public final MaterialCardView rootCard;

    public MaterialCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public MaterialCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order is slot 2 (cardBg), 3 (enrolled_exam_iv), 4 (enrolled_exam_tv), 1
        // (main_holder_FL) and 5 (pdfCount); slot 0 is kept back for rootCard.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (FrameLayout) bindings[1], (TextView) bindings[5]);
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 sets every bit, so a fresh binding reads as pending until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
