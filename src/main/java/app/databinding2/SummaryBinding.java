/*
 * Holds typed references to the views of the pass notice row, so callers set them directly instead
 * of looking them up. SummaryBindingImpl supplies every view once through the constructor, and the
 * final fields keep those references for the binding's life.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the pass notice row (test_pass_notice_item): its icon, the notice text, the call to
 * action labels and the footer.
 */
public abstract class SummaryBinding extends ViewDataBinding {
    public final LinearLayout infoLayout;
    public final ImageView iconIv;
    public final TextView valueTv;
    public final TextView labelOneTv;
    public final TextView labelTwoTv;
    public final TextView labelThreeTv;
    public final View footerLayout;

    /**
     * Arguments are positional, and four of them share the TextView type, so a wrong order still
     * compiles but points the labels at the wrong views.
     */
    public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout infoLayout, ImageView iconIv, TextView valueTv, TextView labelOneTv, TextView labelTwoTv, TextView labelThreeTv, View footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoLayout = infoLayout;
        this.iconIv = iconIv;
        this.valueTv = valueTv;
        this.labelOneTv = labelOneTv;
        this.labelTwoTv = labelTwoTv;
        this.labelThreeTv = labelThreeTv;
        this.footerLayout = footerLayout;
    }
}
