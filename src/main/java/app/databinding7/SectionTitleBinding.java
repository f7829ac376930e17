/*
 * Holds a title TextView, a plain View kept as dividerView and an AppCompatTextView kept as
 * actionView, as final fields assigned once in the constructor after ViewDataBinding's setup.
 * SectionTitleBindingImpl fills them from title_tv, vertical_line and view_all_tv.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base-layout binding for a section title with a “View All” action.
 */
public abstract class SectionTitleBinding extends ViewDataBinding {

    public final TextView titleView;
    public final View dividerView;
    public final AppCompatTextView actionView;

    public SectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, View dividerView, AppCompatTextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.actionView = actionView;
    }
}
