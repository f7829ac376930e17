/*
 * Binds a numbered option row to typed fields: a number label, a scroll host, a web view for the
 * option value, a text view and an expand icon. The short constructor maps views by ID into a
 * six-slot array, and the long one hands them to the base class in its parameter order. The long
 * constructor then keeps the root layout, moves the binding tag onto the root view and schedules
 * the first pass. Binding passes only reset the dirty flag.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.libs.utils.NestedScrollableHost;
import com.dornerio.tbapp.test.R;
import androidx.databinding.DataBindingComponent;

public class OptionBinding extends WebViewBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // IDs fill slots 1 to 5; slot 0 is the root layout, which is located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option_number, 1);
        sViewsWithIds.put(R.id.host_view, 2);
        sViewsWithIds.put(R.id.option_value_wv, 3);
        sViewsWithIds.put(R.id.option_view, 4);
        sViewsWithIds.put(R.id.expand_iv, 5);
    }
    // views
    public final ConstraintLayout rootLayout;

    public OptionBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 6 matches the root plus five IDs, so no slot is left over.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers. The expand icon in slot 5
        // comes first, and the web view in slot 3 comes fourth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (NestedScrollableHost) bindings[2]
            , (TextView) bindings[1]
            , (WebView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view, so a lookup on that view returns it.
        setRootTag(root);
        // Turns the initial -1 flags into 1 and requests a rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // No expressions are bound, so the pass has nothing to apply beyond clearing the
                // flags.
                this.dirtyFlags = 0;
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
            // Marks bit 1 as dirty, so hasPendingBindings reports true until the next pass clears
            // it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
