/*
 * Abstract base for a screen with a toolbar, a navigation icon, a title text, a content layout and
 * a progress bar. Its toolbar texts come from an included layout that is held as a nested binding.
 */
package app.databinding7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenBaseBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final AppCompatImageView navigationIcon;
    /**
     * A child binding rather than a view; a subclass has to tie its invalidation and rebinds to
     * this one, as ToolbarLayoutBinding does with its own include.
     */
    public final ToolbarMultipleTextViewsBinding includedToolbar;

    public ScreenBaseBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, LinearLayout contentLayout, TextView titleText, Toolbar toolbar, AppCompatImageView navigationIcon, ToolbarMultipleTextViewsBinding includedToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.navigationIcon = navigationIcon;
        this.includedToolbar = includedToolbar;
    }
}
