/*
 * Holds the five views of a test row, a divider, two images, a root layout and a title, as final
 * fields assigned once in the constructor; TestGotoItemV2Binding passes them from its mapped
 * array.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTestGotoItemBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final ImageView gotoIv;
    public final ImageView leadingIv;
    public final ConstraintLayout rootLayout;
    public final TextView testTitleTv;

    /**
     * The two ImageViews come back to back, gotoIv then leadingIv, so a caller must keep that
     * exact order.
     */
    public AbstractTestGotoItemBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                       final View bottomDivider, final ImageView gotoIv, final ImageView leadingIv,
                                       final ConstraintLayout rootLayout, final TextView testTitleTv) {
        super(bindingComponent, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.gotoIv = gotoIv;
        this.leadingIv = leadingIv;
        this.rootLayout = rootLayout;
        this.testTitleTv = testTitleTv;
    }
}
