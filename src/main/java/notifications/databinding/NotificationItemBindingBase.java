/*
 * Declares the view fields of the notification item binding and fills them from constructor
 * arguments.
 */
package notifications.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NotificationItemBindingBase extends ViewDataBinding {
    public final ImageView deleteIv;
    public final FrameLayout deleteOverlayFl;
    public final ProgressBar deleteProgress;
    public final TextView descriptionTv;
    public final View divider;
    public final TextView firstBtnTv;
    public final TextView headerTv;
    public final ImageView iconIv;
    public final TextView secondBtnTv;
    public final TextView singleBtnTv;
    public final TextView timeTv;

    /**
     * Arguments are positional: the delete icon, overlay, progress, description, divider, first
     * button, header, icon, second button, single button and time views must arrive in exactly
     * this order, because same-typed TextViews could be swapped with no error; the int is the
     * local observable field count passed to ViewDataBinding.
     */
    public NotificationItemBindingBase(Object obj, View view, int i, ImageView imageView, FrameLayout frameLayout, ProgressBar progressBar, TextView textView, View view2, TextView textView2, TextView textView3, ImageView imageView2, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.deleteIv = imageView;
        this.deleteOverlayFl = frameLayout;
        this.deleteProgress = progressBar;
        this.descriptionTv = textView;
        this.divider = view2;
        this.firstBtnTv = textView2;
        this.headerTv = textView3;
        this.iconIv = imageView2;
        this.secondBtnTv = textView4;
        this.singleBtnTv = textView5;
        this.timeTv = textView6;
    }
}
