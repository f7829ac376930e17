/*
 * Keeps references to the image, the text and the enclosing linear layout of a "more" row.
 * MoreBinding finds the three views and passes them in, and callers read them directly from these
 * fields.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMoreBinding extends ViewDataBinding {

    public final ImageView moreImage;
    public final LinearLayout rootLayout;
    public final TextView moreText;

    public BaseMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView moreImage, LinearLayout rootLayout, TextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreImage = moreImage;
        this.rootLayout = rootLayout;
        this.moreText = moreText;
    }
}
