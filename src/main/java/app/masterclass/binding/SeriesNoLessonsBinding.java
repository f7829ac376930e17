package app.masterclass.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the empty state of a masterclass series tab: a title and a subtitle.
 */
public abstract class SeriesNoLessonsBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public SeriesNoLessonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }
}
