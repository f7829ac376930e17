/*
 * Holds final references to four views for a binding subclass: a View at liveTagInclude, a title
 * TextView, a plain View and an AppCompatTextView.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SectionHeaderBinding2 extends ViewDataBinding {

    public final View liveTagInclude;
    public final TextView sectionTitleText;
    public final View viewView;
    public final AppCompatTextView viewAllText;
    /**
     * Passes the first three arguments to ViewDataBinding and stores each view once; the two View
     * fields accept any view type.
     */
    public SectionHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 View liveTagInclude, TextView sectionTitleText,
                                 View viewView, AppCompatTextView viewAllText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveTagInclude = liveTagInclude;
        this.sectionTitleText = sectionTitleText;
        this.viewView = viewView;
        this.viewAllText = viewAllText;
    }
}
