package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.userprofile.R;

import s4.b_2;

/**
 * Binds one radio row with no variables; three ids plus the root fill 4 slots.
 */
public class RadioItemBindingImpl extends RadioItemBinding {
    public static final ViewDataBinding.i_2 sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_divider, 1);
        sViewsWithIds.put(R.id.category_name_tv, 2);
        sViewsWithIds.put(R.id.radio_btn, 3);
    }

    public RadioItemBindingImpl(b_2 bindingComponent, View root) {
        // 4 equals the highest slot, 3, plus one.
        this(bindingComponent, root, B(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RadioItemBindingImpl(b_2 bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(View) bindings[1]
            ,(TextView) bindings[2]
            ,(RadioButton) bindings[3]
            ,(LinearLayout) bindings[0]
            );
        // Starts fully dirty; x() then narrows it to the single flag.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        J(root);
        x();
    }

    @Override
    public void x() {
        synchronized(this) {
                // Only one flag is needed because nothing is data-bound.
                mDirtyFlags = 0x1L;
        }
        F();
    }

    @Override
    public boolean v() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void l() {
        synchronized(this) {
            // Clears the pending state checked by v().
            mDirtyFlags = 0;
        }
    }
}
