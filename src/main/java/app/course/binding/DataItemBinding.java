/*
 * Holds one TextView and a bindable CourseItem. A subclass supplies the view through the
 * constructor and implements setItem, which must accept a null item.
 */
package app.course.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.basecourse.CourseItem;

abstract public class DataItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @Bindable
    public CourseItem item;
    public DataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setItem(@Nullable CourseItem item);
}
