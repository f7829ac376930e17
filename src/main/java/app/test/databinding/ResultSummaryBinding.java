/*
 * Holds typed references to the views of a result summary layout: layouts, text and image views, a
 * progress bar, a DonutChart, three material cards and one nested ProgressGuidelineBinding. It
 * declares no binding logic of its own. A subclass constructor resolves the views and passes them
 * in, and after that the final fields give direct access without findViewById lookups. Most fields
 * are numbered rather than named by role, so what each one shows is set by the layout, not by this
 * class.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.chart.DonutChart;

public abstract class ResultSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout1;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Kept as its concrete DonutChart type, so callers can use the chart's own methods without a
     * cast.
     */
    @NonNull
    public final DonutChart chart;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final TextView textView7;

    /**
     * This is a nested binding, not a view: the included layout's views are reached through this
     * object. Nothing in this class tracks its pending bindings.
     */
    @NonNull
    public final ProgressGuidelineBinding progressLayout;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final MaterialCardView cardView1;

    @NonNull
    public final MaterialCardView cardView2;

    @NonNull
    public final MaterialCardView cardView3;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    /**
     * textView14 through textView25 arrive as one consecutive run of twelve TextView parameters,
     * the largest same-type block in the constructor.
     */
    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView25;

    @NonNull
    public final ImageView imageView4;

    /**
     * The 42 parameters follow the field declaration order exactly, one argument per field. 25 of
     * them are TextViews and 7 are ConstraintLayouts, so transposing two arguments of the same
     * type still compiles and silently swaps which view a field points to. Keep any added view in
     * the same position in both lists.
     */
    public ResultSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout1, TextView textView1, ProgressBar progressBar,
            DonutChart chart, TextView textView2, ConstraintLayout constraintLayout2,
            TextView textView3, TextView textView4, ConstraintLayout constraintLayout3,
            ConstraintLayout constraintLayout4, TextView textView5, TextView textView6,
            ImageView imageView1, TextView textView7, ProgressGuidelineBinding progressLayout,
            TextView textView8, TextView textView9, ImageView imageView2,
            MaterialCardView cardView1, MaterialCardView cardView2, MaterialCardView cardView3,
            ImageView imageView3, TextView textView10, TextView textView11,
            ConstraintLayout constraintLayout5, TextView textView12, TextView textView13,
            ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7,
            TextView textView14, TextView textView15, TextView textView16, TextView textView17,
            TextView textView18, TextView textView19, TextView textView20, TextView textView21,
            TextView textView22, TextView textView23, TextView textView24, TextView textView25,
            ImageView imageView4) {
        // Initializes the base binding state first. The field assignments below depend on nothing
        // else and could run in any order.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout1 = constraintLayout1;
        this.textView1 = textView1;
        this.progressBar = progressBar;
        this.chart = chart;
        this.textView2 = textView2;
        this.constraintLayout2 = constraintLayout2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.imageView1 = imageView1;
        this.textView7 = textView7;
        this.progressLayout = progressLayout;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.imageView2 = imageView2;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.imageView3 = imageView3;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.constraintLayout5 = constraintLayout5;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.imageView4 = imageView4;
    }
}
