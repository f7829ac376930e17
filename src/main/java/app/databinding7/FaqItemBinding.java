/*
 * Binds the FAQ row layout: mapBindings fills five slots from the ConstraintLayout root and four
 * ids, and the constructor passes them to FaqItemBaseBinding. A single dirty flag is set by
 * invalidateAll, which also requests a rebind, and cleared by executeBindings, which updates no
 * view.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class FaqItemBinding extends FaqItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.passes_faq_item_divider, 1);
        sViewsWithIds.put(R.id.faqs_heading_tv, 2);
        sViewsWithIds.put(R.id.faq_content_tv, 3);
        sViewsWithIds.put(R.id.faq_down_button_iv, 4);
    }

    /**
     * Overwritten with 1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public FaqItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FaqItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base's titleTv gets slot 3, which holds faq_content_tv, and contentTv gets slot 2,
        // which holds faqs_heading_tv; the icon is slot 4, the root slot 0 and the divider slot 1.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
        );
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
