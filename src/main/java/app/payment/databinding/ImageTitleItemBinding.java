package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

import s4.b_2;

/**
 * Row binding whose root ConstraintLayout sits in slot 0, so it comes through the base rootLayout
 * field.
 */
public class ImageTitleItemBinding extends InfoRowBinding {

    public static final i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id_2.iv_img, 1);
        sViewsWithIds.put(R.id_2.tv_title, 2);
        sViewsWithIds.put(R.id_2.tv_subtitle, 3);
        sViewsWithIds.put(R.id_2.iv_info, 4);
        sViewsWithIds.put(R.id_2.iv_right_arrow, 5);
    }

    public ImageTitleItemBinding(b_2 dataBindingComponent, View view) {
        // Six slots: the root plus the five mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.B(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if(this.mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void x() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        F();
    }

    public ImageTitleItemBinding(
            b_2 dataBindingComponent, View view,
            Object bindings[])
    {
        // The order here follows InfoRowBinding: image, info, arrow, root, subtitle, title; title
        // is slot 2 and subtitle slot 3.
        super(
                dataBindingComponent, view, 0,
                (ImageView)bindings[1],
                (ImageView)bindings[4],
                (ImageView)bindings[5],
                (ConstraintLayout)bindings[0],
                (TextView)bindings[3],
                (TextView)bindings[2]
        );
        // The root is set by super(), so its tag can be cleared only after that call.
        this.rootLayout.setTag(null);
        J(view);
        x();
    }
}
