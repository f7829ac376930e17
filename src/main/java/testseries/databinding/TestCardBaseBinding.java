/*
 * Holds eleven views of one layout: a root ConstraintLayout, two plain divider Views, five
 * TextViews, two AppCompatImageViews and a LinearLayout. Each is assigned once by the constructor
 * after ViewDataBinding is initialized.
 */
package testseries.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TestCardBaseBinding extends ViewDataBinding {
    public final AppCompatImageView arrowIv;
    public final LinearLayout buttonsLl;
    public final TextView ctaTv;
    public final View dividerBottom;
    public final View dividerTop;
    public final TextView footerTv;
    public final AppCompatImageView iconIv;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleTv;
    public final TextView tagTv;
    public final TextView titleTv;

    /**
     * The arguments arrive in this order: root, top divider, title, icon, subtitle, buttons, CTA
     * text, arrow, bottom divider, tag, footer. Of the two AppCompatImageViews, the first goes to
     * iconIv and the second to arrowIv.
     */
    public TestCardBaseBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, View view2, TextView textView, AppCompatImageView appCompatImageView, TextView textView2, LinearLayout linearLayout, TextView textView3, AppCompatImageView appCompatImageView2, View view3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.dividerTop = view2;
        this.titleTv = textView;
        this.iconIv = appCompatImageView;
        this.subtitleTv = textView2;
        this.buttonsLl = linearLayout;
        this.ctaTv = textView3;
        this.arrowIv = appCompatImageView2;
        this.dividerBottom = view3;
        this.tagTv = textView4;
        this.footerTv = textView5;
    }
}
