/*
 * Abstract binding that exposes six views of one card layout as final fields: four TextViews, a
 * ComposeView and a plain View. A subclass constructor assigns them once.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMcCtaBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView ctaText;
    @NonNull
    public final TextView freeText;
    @NonNull
    public final ComposeView groupsComposeView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * Typed only as View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View verticalLine;

    /**
     * The parameters follow the alphabetical field order, not the layout order. A subclass must
     * therefore map each view it finds to the matching position.
     */
    public BaseMcCtaBinding(Object bindingComponent, View root, int localFieldCount, @NonNull TextView ctaText, @NonNull TextView freeText, @NonNull ComposeView groupsComposeView, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull View verticalLine) {
        super(bindingComponent, root, localFieldCount);
        this.ctaText = ctaText;
        this.freeText = freeText;
        this.groupsComposeView = groupsComposeView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.verticalLine = verticalLine;
    }
}
