/*
 * Holds a title and a subtitle TextView, plus a public headerItem field that starts null.
 * setHeaderItem is abstract and accepts null, so each subclass decides how a CoursePassHeaderItem,
 * or its absence, reaches the two views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.viewType.CoursePassHeaderItem;

public abstract class HeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    public CoursePassHeaderItem headerItem;

    public HeaderItemBinding(Object bindingComponent, android.view.View root, int localFieldCount,
            TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setHeaderItem(@Nullable CoursePassHeaderItem headerItem);
}
