/*
 * Binds the custom toast. mapBindings fills four slots, with the RelativeLayout root at 0 and the
 * image, text and close icon at 1 to 3, and the constructor passes them to the base in the base's
 * order. With no variables, the only state is dirtyFlags: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package app.masterclass.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.masterclass.R;

/**
 * The architecture component DataBinding implementation
 */
public class CustomToastBinding extends CustomToastBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1;


    public CustomToastBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: one for the root and three for the ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_img, 1);
        viewsWithIds.put(R.id.tv_text, 2);
        viewsWithIds.put(R.id.iv_close, 3);
    }


    public CustomToastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes closeIcon first, so slot 3 (iv_close) leads, followed by slot 1 (iv_img),
        // the root at slot 0 and the text at slot 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[2]
        );
        // Here root is the base field, set from slot 0 in the super call above.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
