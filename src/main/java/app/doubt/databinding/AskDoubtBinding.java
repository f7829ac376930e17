/*
 * Maps add_doubt_fragment's seven id-bearing views into slots 1 to 7 and passes them, cast in slot
 * order, to AskDoubtBindingBase; slot 0 is the root. Nothing is bound to data: the dirty flag only
 * records that a rebind was requested, and executeBindings clears it.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.doubt.R;

/**
 * Binding of layout/add_doubt_fragment.
 */
public class AskDoubtBinding extends app.doubt.databinding.AskDoubtBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; for example close_iv goes to
     * slot 2, which the constructor casts to ImageView and stores as closeIv.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ask_doubt_header_tv, 1);
        sViewsWithIds.put(R.id.close_iv, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.camera_iv, 4);
        sViewsWithIds.put(R.id.attach_image_tv, 5);
        sViewsWithIds.put(R.id.attach_file_iv, 6);
        sViewsWithIds.put(R.id.post_btn, 7);
    }

    public long dirtyFlags = -1;

    public AskDoubtBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 8 must be one more than the highest slot in sViewsWithIds (7), or
        // post_btn's slot would not fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AskDoubtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order and must match both the view types in the layout and the
        // parameter order of AskDoubtBindingBase; a type mismatch throws ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.Button) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
