/*
 * Abstract base that holds a chapter row's divider binding, title text view and checkbox as final
 * public fields. Each is set once in the constructor from views a subclass has already mapped and
 * cast, after the component, root and local field count go unchanged to the view-data-binding
 * base.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

public abstract class ChapterItemBinding extends ViewDataBinding {

    public final PlaceholderViewBinding dividerBinding;
    public final TextView titleText;
    public final AppCompatCheckBox checkBox;

    public ChapterItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView titleText,
            PlaceholderViewBinding dividerBinding,
            AppCompatCheckBox checkBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dividerBinding = dividerBinding;
        this.checkBox = checkBox;
    }
}
