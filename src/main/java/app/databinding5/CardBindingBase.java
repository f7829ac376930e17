/*
 * Abstract base that stores the twelve views of a test-series card and exposes them as public
 * final fields. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then assigns each view from the argument of the same name. Callers must follow
 * its parameter order: the card view first, the name TextView last, and the join ConstraintLayout
 * eighth.
 */
package app.databinding5;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBindingBase extends ViewDataBinding {
    public final MaterialCardView cardCv;
    public final ImageView crossIv;
    public final View divider;
    public final View divider2;
    public final ConstraintLayout includedInCoaching;
    public final TextView includedInCoaching2;
    public final Button joinCoachingBtn;
    public final ConstraintLayout join;
    public final LinearLayout testSeriesSectionStatsLl;
    public final TextView testSeriesTotalTestCountTv;
    public final ImageView tsLogoIv;
    public final TextView tsNameTv;

    /**
     * Arguments are assigned by position, so swapping two of the same type, such as divider and
     * divider2, compiles but attaches the wrong view to each field.
     */
    public CardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardCv
            , ImageView crossIv
            , View divider
            , View divider2
            , ConstraintLayout includedInCoaching
            , TextView includedInCoaching2
            , Button joinCoachingBtn
            , ConstraintLayout join
            , LinearLayout testSeriesSectionStatsLl
            , TextView testSeriesTotalTestCountTv
            , ImageView tsLogoIv
            , TextView tsNameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCv = cardCv;
        this.crossIv = crossIv;
        this.divider = divider;
        this.divider2 = divider2;
        this.includedInCoaching = includedInCoaching;
        this.includedInCoaching2 = includedInCoaching2;
        this.joinCoachingBtn = joinCoachingBtn;
        this.join = join;
        this.testSeriesSectionStatsLl = testSeriesSectionStatsLl;
        this.testSeriesTotalTestCountTv = testSeriesTotalTestCountTv;
        this.tsLogoIv = tsLogoIv;
        this.tsNameTv = tsNameTv;
    }
}
