package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * This is a base binding holding a title, a subtitle and an icon. Subclasses pass these in the
 * order title, subtitle, icon; courseText, dateText and timerIcon name the same three views.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {

        public final ImageView icon;
        public final TextView subtitle;
        public final TextView title;
        public final TextView courseText;
        public final TextView dateText;
        public final ImageView timerIcon;

    public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView title, android.widget.TextView subtitle
        , android.widget.ImageView icon) {
            super(bindingComponent, root, localFieldCount);
            this.title = title;
            this.subtitle = subtitle;
            this.icon = icon;
            this.courseText = title;
            this.dateText = subtitle;
            this.timerIcon = icon;
        }
}
