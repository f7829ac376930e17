/*
 * Holds the three views of a highlighter layout, a root LinearLayout, a plain highlighter View and
 * a text view, for HighlighterBinding to fill; it declares no bindable variables.
 */
package app.course.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractHighlighterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View highlighter;
    @NonNull
    public final TextView styleableTv;

    /**
     * Stores the arguments exactly as passed; HighlighterBinding supplies them from its
     * mapBindings result.
     */
    public AbstractHighlighterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , View highlighter
        , TextView styleableTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.highlighter = highlighter;
        this.styleableTv = styleableTv;
    }
}
