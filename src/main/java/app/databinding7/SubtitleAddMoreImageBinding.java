package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;
import s4.DataBindingComponent;

/**
 * The root is a ConstraintLayout kept in this class. The three inner views go to the parent.
 */
public class SubtitleAddMoreImageBinding extends SubtitleAddMoreBinding {

    public static final ViewDataBinding.i_2 includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Ids map to slots 1 to 3. The super call reads them as 2, 3, 1 to match the parent's
        // parameter order.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.UiIds.subtitle_tv, 1);
        viewsWithIds.put(R.UiIds.add_more_tv, 2);
        viewsWithIds.put(R.UiIds.imageView2, 3);
    }
    public final ConstraintLayout rootLayout;

    public SubtitleAddMoreImageBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is three ids plus the root slot 0.
        this(bindingComponent, root, B(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public SubtitleAddMoreImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes addMoreTv and slot 1 becomes subtitleTv. Swapping these compiles, because
        // both are TextView.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // rootLayout is assigned first, so clearing its tag cannot hit a null field.
        this.rootLayout.setTag(null);
        J(root);
        x();
    }
    /**
     * -1 means pending until l() clears it.
     */
    public long dirtyFlags = -1;

    @Override
    public void l() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean v() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void x() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        F();
    }
}
