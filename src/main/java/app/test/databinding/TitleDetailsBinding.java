/*
 * Binds a three-slot layout: the root in slot 0 and title and details text views in slots 1 and 2,
 * both found by id. The text views are handed to BaseTwoTextBinding. No text is set by this
 * binding; its dirty bit only records whether a binding pass is still due after construction or
 * invalidateAll.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.test.R;

public class TitleDetailsBinding extends BaseTwoTextBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Null since the layout includes no other layouts.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title_tv, 1);
        VIEW_IDS.put(R.id.details_tv, 2);
    }

    public TitleDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the highest slot, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    public TitleDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The details view goes in before the title, the reverse of slot order, so each cast must
        // stay paired with its parameter.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is found by tag, not through VIEW_IDS, and that tag is cleared after lookup.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 1 alone marks the layout dirty, as no child bindings are counted.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
