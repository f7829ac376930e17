/*
 * Binds a three-text layout with no variables. mapBindings fills a four-slot array with the root
 * at slot 0 and the ids from viewIdsSparse at slots 1 to 3. The second constructor passes slots 3,
 * 2 and 1 to the message, secondary and hint handles. Construction ends with the root tagged and
 * dirtyFlags set to 0x1, so a pass is scheduled that only clears the flag.
 */
package app.login.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.login.R;

public class OtpSentToAllMessageBindingImpl extends OtpSentToAllMessageBinding {

    /**
     * Null because this layout includes no nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewIdsSparse;
    static {
        viewIdsSparse = new SparseIntArray();
        viewIdsSparse.put(R.id.tv_welcome, 1);
        viewIdsSparse.put(R.id.tv_user_info, 2);
        viewIdsSparse.put(R.id.tv_edit, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public long dirtyFlags = -1L;

    public OtpSentToAllMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsSparse));
    }
    public OtpSentToAllMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root layout; its tag is cleared, and setRootTag then stores this binding
        // on the root.
        this.containerLayout = (ConstraintLayout)bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing it, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
