/*
 * Declares the five views of a test list row, a divider, a go-to icon, an item image, a layout and
 * a title, with no bound variables.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TestItemBinding2 extends ViewDataBinding {

    public final View bottomDivider;

    public final ImageView gotoIcon;

    public final ImageView itemImage;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    /**
     * Assigns each view in parameter order; swapping the two ImageView arguments would compile but
     * point each field at the other view.
     */
    public TestItemBinding2(final Object o, final View view, final int n, final View bottomDivider,
                           final ImageView gotoIcon, final ImageView itemImage, final ConstraintLayout rootLayout,
                           final TextView titleText) {
        super(o, view, n);
        this.bottomDivider = bottomDivider;
        this.gotoIcon = gotoIcon;
        this.itemImage = itemImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

}
