package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

/**
 * Binding for the stage chip. Its root and text view are fields of the superclass.
 */
public class StageChipBinding extends TitleBinding3 {
    public long dirtyFlags = -1L;
    // Included layouts
    public static final ViewDataBinding.i_2 sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.stage_chip_tv, 1);
    }

    public StageChipBinding(s4.b_2 bindingComponent, View root) {
        // The array size is 2, which is the root slot 0 plus the chip text at slot 1.
        this(bindingComponent, root, B(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public StageChipBinding(s4.b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // rootLayout is set by the superclass from bindings[0], so it must be non-null by this
        // point.
        this.rootLayout.setTag(null);
        J(root);
        x();
    }

    // Clears the dirty flags
    @Override
    public void l() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    // True while any dirty flag is set
    @Override
    public boolean v() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty, then calls F()
    @Override
    public void x() {
        synchronized(this) {
            // The value here is 0x2, unlike the 0x1 used by the other card bindings. Any nonzero
            // value makes v() return true.
            dirtyFlags = 0x2L;
        }
        F();
    }

}
