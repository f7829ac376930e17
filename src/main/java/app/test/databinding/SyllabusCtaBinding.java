/*
 * Fills the superclass's views from a layout whose root is a MaterialCardView, and tracks a dirty
 * flag that nothing bound drives. mapBindings returns fourteen slots, the root in 0 and thirteen
 * listed ids in 1 to 13. The second constructor casts each view to its type and passes them in the
 * superclass's order, then clears the root's plain tag, links this binding to the root and calls
 * invalidateAll.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

public class SyllabusCtaBinding extends InfoCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a fixed slot; the pdf view, for instance, lands in bindings[13], the
        // highest slot, which is why the array holds 14 entries.
        sViewsWithIds.put(R.id.paper_cta, 1);
        sViewsWithIds.put(R.id.btn_cta, 2);
        sViewsWithIds.put(R.id.arrow_cta, 3);
        sViewsWithIds.put(R.id.ques_title, 4);
        sViewsWithIds.put(R.id.ques_duration, 5);
        sViewsWithIds.put(R.id.frameLayout2, 6);
        sViewsWithIds.put(R.id.syllabus_text, 7);
        sViewsWithIds.put(R.id.language, 8);
        sViewsWithIds.put(R.id.syllabus_info_tooltip_ll, 9);
        sViewsWithIds.put(R.id.syllabus_info_tooltip_tv, 10);
        sViewsWithIds.put(R.id.language_info_tooltip_ll, 11);
        sViewsWithIds.put(R.id.language_info_tooltip_tv, 12);
        sViewsWithIds.put(R.id.pdf, 13);
    }

    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public SyllabusCtaBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public SyllabusCtaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's order: slot 3 (arrow_cta, an ImageView) comes first
        // and slot 7 (syllabus_text) last. The two ConstraintLayouts come from slots 6 and 1, and
        // the two LinearLayouts from slots 11 and 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 must be a MaterialCardView, or this cast throws ClassCastException.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every change because no fields are observed, so nothing here requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
