/*
 * Holds the four views of a course card, an image and three text views, as final fields that a
 * subclass sets once from the array it builds. _localFieldCount goes straight to ViewDataBinding,
 * which sizes its observable-field tracking with it.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCourseCardBinding extends ViewDataBinding {

    public final ImageView knowMoreIv;

    public final TextView previewClassTv;

    public final TextView titleTv;

    public final TextView viewAllTv;

    public BaseCourseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView knowMoreIv, TextView previewClassTv, TextView titleTv, TextView viewAllTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.knowMoreIv = knowMoreIv;
        this.previewClassTv = previewClassTv;
        this.titleTv = titleTv;
        this.viewAllTv = viewAllTv;
    }
}
