/*
 * Binding for a chat message row with a profile image, an admin icon and a message text.
 * mapBindings gathers the root and three ID'd views into four slots; the constructor passes three
 * of them to the base and keeps the root ConstraintLayout in a field of its own. Only a dirty flag
 * is tracked, set by invalidateAll and cleared by executeBindings.
 */
package livechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.livechat_module.R;

public class ProfileMessageBinding extends ProfileMessageBindingBase {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // profileIV, adminIconIV and msg_tv take slots 1 to 3, after the root in slot 0.
        sViewsWithIds.put(R.id.profileIV, 1);
        sViewsWithIds.put(R.id.adminIconIV, 2);
        sViewsWithIds.put(R.id.msg_tv, 3);
    }

    public long mDirtyFlags = -1L;
    /**
     * Assigned after super returns, since the base constructor takes only the three child views.
     */
    public final ConstraintLayout rootLayout;

    public ProfileMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ProfileMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base parameter order of admin icon, message, profile, so they read 2,
        // 3, 1 rather than ascending.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
        );
        mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root, the one slot not found through the ID table.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0l;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
