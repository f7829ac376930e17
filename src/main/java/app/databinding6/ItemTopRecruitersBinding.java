/*
 * Abstract binding base holding the recruiter card's two text views and image, set once by the
 * constructor from the views a subclass maps.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the top recruiters card: title, description and banner image.
 */
public abstract class ItemTopRecruitersBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final ImageView topRecruiterIv;

    /**
     * Both text arguments are TextViews, so their order alone decides which becomes the title and
     * which the description.
     */
    public ItemTopRecruitersBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTv, TextView descriptionTv, ImageView topRecruiterIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.descriptionTv = descriptionTv;
        this.topRecruiterIv = topRecruiterIv;
    }
}
