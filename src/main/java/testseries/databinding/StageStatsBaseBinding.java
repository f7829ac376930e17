/*
 * Holds nineteen views of a stage stats card as public final fields: three CardViews, three
 * ImageViews, nine TextViews, three LinearLayouts and one FrameLayout. A subclass supplies them in
 * the constructor's parameter order. The constructor passes localFieldCount up to ViewDataBinding
 * and then stores each view unchanged, and no binding logic lives here.
 */
package testseries.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views StageStatsBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class StageStatsBaseBinding extends ViewDataBinding {

    /**
     * Each air field has an avgscore counterpart of the same type in the same position: CardView,
     * ImageView, then three TextViews.
     */
    public final androidx.cardview.widget.CardView airCv;
    public final android.widget.ImageView airIv;
    public final android.widget.TextView airScoredTv;
    public final android.widget.TextView airTotalTv;
    public final android.widget.TextView airTv;
    public final androidx.cardview.widget.CardView avgscoreCv;
    public final android.widget.ImageView avgscoreIv;
    public final android.widget.TextView avgscoreScoredTv;
    public final android.widget.TextView avgscoreTotalTv;
    public final android.widget.TextView avgscoreTv;
    public final android.widget.TextView checkAnalysisCtaTv;
    public final android.widget.ImageView checkIv;
    public final android.widget.LinearLayout linearLayout4;
    public final android.widget.LinearLayout linearLayout5;
    public final androidx.cardview.widget.CardView stageCv;
    public final android.widget.FrameLayout stageFl;
    public final android.widget.TextView stageTv;
    public final android.widget.LinearLayout statsLl;
    public final android.widget.TextView tv;

    /**
     * Parameter order is the contract with the subclass's slot indices. Because nine parameters
     * are TextViews, two swapped TextView arguments still compile and bind the wrong view to a
     * field.
     */
    protected StageStatsBaseBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.cardview.widget.CardView airCv,
            android.widget.ImageView airIv,
            android.widget.TextView airScoredTv,
            android.widget.TextView airTotalTv,
            android.widget.TextView airTv,
            androidx.cardview.widget.CardView avgscoreCv,
            android.widget.ImageView avgscoreIv,
            android.widget.TextView avgscoreScoredTv,
            android.widget.TextView avgscoreTotalTv,
            android.widget.TextView avgscoreTv,
            android.widget.TextView checkAnalysisCtaTv,
            android.widget.ImageView checkIv,
            android.widget.LinearLayout linearLayout4,
            android.widget.LinearLayout linearLayout5,
            androidx.cardview.widget.CardView stageCv,
            android.widget.FrameLayout stageFl,
            android.widget.TextView stageTv,
            android.widget.LinearLayout statsLl,
            android.widget.TextView tv) {
        // The base constructor runs before any field here is assigned, so anything it calls sees
        // these final fields as null.
        super(bindingComponent, root, localFieldCount);
        this.airCv = airCv;
        this.airIv = airIv;
        this.airScoredTv = airScoredTv;
        this.airTotalTv = airTotalTv;
        this.airTv = airTv;
        this.avgscoreCv = avgscoreCv;
        this.avgscoreIv = avgscoreIv;
        this.avgscoreScoredTv = avgscoreScoredTv;
        this.avgscoreTotalTv = avgscoreTotalTv;
        this.avgscoreTv = avgscoreTv;
        this.checkAnalysisCtaTv = checkAnalysisCtaTv;
        this.checkIv = checkIv;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.stageCv = stageCv;
        this.stageFl = stageFl;
        this.stageTv = stageTv;
        this.statsLl = statsLl;
        this.tv = tv;
    }
}
