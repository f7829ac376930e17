/*
 * Exposes the views of a loading overlay as final fields: a realtime blur view, a loading image, a
 * progress bar, title and description text, and a debug text view. A concrete subclass finds the
 * views and passes them to the constructor, which stores each one once.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;

public abstract class LoadingBlurBinding extends ViewDataBinding {
    /**
     * Views are taken in alphabetical order of field name, so callers must match them by position,
     * not by layout order.
     */
    public LoadingBlurBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RealtimeBlurView blurView, TextView debugTextView, TextView loadingDescriptionTv,
        TextView loadingTitleTv, ImageView paymentLoadingIv, ProgressBar paymentLoadingPb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.debugTextView = debugTextView;
        this.loadingDescriptionTv = loadingDescriptionTv;
        this.loadingTitleTv = loadingTitleTv;
        this.paymentLoadingIv = paymentLoadingIv;
        this.paymentLoadingPb = paymentLoadingPb;
    }

    public final RealtimeBlurView blurView;

    public final TextView debugTextView;

    public final TextView loadingDescriptionTv;

    public final TextView loadingTitleTv;

    public final ImageView paymentLoadingIv;

    public final ProgressBar paymentLoadingPb;
}
