package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.mivivo_module.R;

/**
 * Binding for the attempted-tests card. Its root is the material card itself, and the subclass
 * declares no separate root field.
 */
public class JallaRixBinding extends MaterialCardBinding {
    public long dirtyFlags = -1L;
    // Included layouts
    public static final ViewDataBinding.i_2 sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_view_attempted, 1);
        sViewsWithIds.put(R.id.imageView16, 2);
    }

    public JallaRixBinding(s4.b_2 bindingComponent, View root) {
        // The array size is 3, which is the root card slot 0, the text view at slot 1 and the
        // image at slot 2.
        this(bindingComponent, root, B(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public JallaRixBinding(s4.b_2 bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image first (slot 2), then the card (slot 0), then the text
        // (slot 1).
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[1]
            );
        // materialCard is the root view taken from slot 0. It is available only after super() has
        // returned.
        this.materialCard.setTag(null);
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
            // Sets the one flag, so v() returns true until l() is called.
            dirtyFlags = 0x1L;
        }
        F();
    }

}
