/*
 * Holds a title TextView and a StudentsImgsCircleView custom view as final fields. The custom view
 * is stored as given, and its contents are set by callers, not here.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.customviews.StudentsImgsCircleView;

public abstract class StudentsAvatarBinding extends ViewDataBinding {

    public final TextView titleText;

    public final StudentsImgsCircleView avatarView;


    public StudentsAvatarBinding(Object component, View view, int count, TextView titleText, StudentsImgsCircleView avatarView) {
        super(component, view, count);
        this.titleText = titleText;
        this.avatarView = avatarView;
    }
}
