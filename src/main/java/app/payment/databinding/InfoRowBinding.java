/*
 * Holds final references to a row made of a ConstraintLayout with three images, a title and a
 * subtitle; ImageTitleItemBinding finds them and runs the binding cycle.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {

    public final ImageView ivImage;
    public final ImageView ivInfo;
    public final ImageView ivRightArrow;
    /**
     * In ImageTitleItemBinding this is the layout root, slot 0, not a child view.
     */
    public final ConstraintLayout rootLayout;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * Stores each argument as given; the three ImageView and two TextView parameters can be
     * swapped without a compile error.
     */
    public InfoRowBinding(Object obj, View view, int i,
                             ImageView ivImage, ImageView ivInfo, ImageView ivRightArrow,
                             ConstraintLayout rootLayout, TextView tvSubtitle, TextView tvTitle)
    {
        super(obj, view, i);
        this.ivImage = ivImage;
        this.ivInfo = ivInfo;
        this.ivRightArrow = ivRightArrow;
        this.rootLayout = rootLayout;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
}
