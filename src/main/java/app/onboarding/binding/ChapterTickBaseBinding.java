package app.onboarding.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a state exam row that its screen code sets up: the exam's title, count and icon, the
 * container that shows the selection and the badge of a selected target.
 */
public abstract class ChapterTickBaseBinding extends ViewDataBinding {
    public final TextView examCountText;
    public final View containerView;
    public final ImageView iconIv;
    public final View targetBadge;
    public final TextView titleText;

    public ChapterTickBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView examCountText, View containerView, ImageView iconIv, View targetBadge, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.examCountText = examCountText;
        this.containerView = containerView;
        this.iconIv = iconIv;
        this.targetBadge = targetBadge;
        this.titleText = titleText;
    }
}
