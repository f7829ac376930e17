/*
 * Binds a card with a button and an included top-shadow layout, and forwards bind work to the
 * included binding named content. The three slots are the root at 0, the include at 1 and the
 * button at 2. The include layout comes from one imported resource class, while the button id
 * comes from another. Each bind, pending check and invalidation handles this binding's flags first
 * and then content's.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import app.databinding7.SingleViewBinding;
import androidx.databinding.DataBindingComponent;

public class TestSeriesCardBinding extends ActionButtonBinding2 {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 1 holds the include declared on slot 0, and slot 2 is the only view found by id.
        includes = new IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"include_card_top_shadow"}
                , new int[]{1}, new int[]{R.layout.include_card_top_shadow});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dornerio.tbapp.R.id.gotoTestSeriesBtn, 2);
    }

    public long dirtyFlags = -1L;

    public TestSeriesCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public TestSeriesCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the button first, then the root, then the included binding, to match the parent's
        // parameters.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (SingleViewBinding) bindings[1]
        );
        this.layout.setTag(null);
        // Registers content before invalidation, so its rebind requests are forwarded to this
        // binding.
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Content binds after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(content);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (!(dirtyFlags == 0)) {
                return true;
            }
        }
        // Checked only when this binding's own flags are clear.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

        @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets one bit, then invalidates content, then makes one rebind request.
                dirtyFlags = 0x2L;
        }
                content.invalidateAll();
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
