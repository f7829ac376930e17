/*
 * Holds the mapped views of one large layout as public final fields, fifty views and one child
 * binding for an included retry row, all received in one fixed parameter order from a subclass
 * constructor and stored once. The class keeps no state of its own and sets nothing on any view,
 * so every text, visibility, adapter and listener on them is set by code outside it.
 * getNumericStatsLayout offers a second, View-typed route to numericResultLayout.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views LivePollBindingImpl maps (its super call's order); field names from what the
 * subclass and the callers read (RenriTecQuestionsFragment, the live poll), else from the mapped ids.
 */
public abstract class LivePollLayoutBinding extends ViewDataBinding {

    /**
     * Every field is public and final and is assigned once in the constructor from the argument of
     * the same name, so callers read them directly and cannot replace a view later.
     */
    public final android.widget.RelativeLayout pollStatusLayout;
    /**
     * One of three MaterialButton fields, with mamcqSubmitBtn and multipleSubmitBtn; this class
     * attaches no click listener to any of them.
     */
    public final com.google.android.material.button.MaterialButton numericSubmitBtn;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout view3;
    /**
     * This class neither reads nor sets its text.
     */
    public final com.google.android.material.textfield.TextInputEditText numericAnswerEt;
    /**
     * Declared as AppCompatImageView, while userImage is a plain ImageView; a caller gets
     * AppCompat methods only on this one.
     */
    public final androidx.appcompat.widget.AppCompatImageView wrongAnswerIcon;
    /**
     * One of three LinearLayout fields, with mamcqQuestionLayout and multipleQuestionLayout.
     */
    public final android.widget.LinearLayout leaderboardLayout;
    /**
     * A child binding, not a view: the retry row's button and root are reached through it, and as
     * a ViewDataBinding it has its own pending state and rebinds.
     */
    public final app.databinding4.LayoutLivePollRetryBinding retryLayout;
    public final android.widget.TextView mamcqAnswerStatsTv;
    /**
     * One of three RecyclerView fields, with multipleOptionsTypeQstnsRv and leaderboardRv; no
     * adapter is set on any of them here.
     */
    public final androidx.recyclerview.widget.RecyclerView mamacqRv;
    public final com.google.android.material.button.MaterialButton mamcqSubmitBtn;
    public final android.widget.LinearLayout mamcqQuestionLayout;
    public final com.google.android.material.button.MaterialButton multipleSubmitBtn;
    public final androidx.recyclerview.widget.RecyclerView multipleOptionsTypeQstnsRv;
    /**
     * One of eight MaterialCardView fields; the class changes no card's visibility or content.
     */
    public final com.google.android.material.card.MaterialCardView noAnalysisCard;
    /**
     * One of three ProgressBar fields, with pollTimerProgress and optionOneProgress; none has its
     * progress set in this class.
     */
    public final android.widget.ProgressBar optionTwoProgress;
    public final android.widget.TextView optionTwoPercentTv;
    public final com.google.android.material.card.MaterialCardView optionTwoCard;
    public final android.widget.TextView noAnswerTv;
    /**
     * getNumericStatsLayout returns this same object typed as View, so both routes reach one view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout numericResultLayout;
    public final com.google.android.material.card.MaterialCardView numericInputLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout numericQuestionLayout;
    public final android.widget.LinearLayout multipleQuestionLayout;
    /**
     * One of two RelativeLayout fields, with pollStatusLayout.
     */
    public final android.widget.RelativeLayout pollTimerLayout;
    /**
     * Passed in like the other views; this class does not compare it with the root given to super.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ProgressBar pollTimerProgress;
    public final android.widget.TextView rightPercentTv;
    public final com.google.android.material.card.MaterialCardView rightAnswerLayout;
    public final android.widget.TextView rightAnswerTv;
    public final androidx.recyclerview.widget.RecyclerView leaderboardRv;
    public final android.widget.TextView pollTimerTv;
    public final android.widget.TextView pollStatusTv;
    public final android.widget.TextView tvNoAnswerStat;
    public final android.widget.TextView tvYesAnswerStat;
    public final android.widget.ImageView userImage;
    public final android.widget.TextView userNameTv;
    public final com.google.android.material.card.MaterialCardView userRankLayout;
    public final android.widget.TextView userRankTv;
    public final android.widget.TextView userTimeTv;
    /**
     * Typed only as View, so a caller needs a cast to use any subclass method on it.
     */
    public final android.view.View pollTimerIcon;
    public final android.widget.TextView wrongPercentTv;
    public final com.google.android.material.card.MaterialCardView wrongAnswerLayout;
    public final android.widget.TextView wrongAnswerTv;
    public final com.google.android.material.card.MaterialCardView yesAnalysisCard;
    public final android.widget.ProgressBar optionOneProgress;
    public final android.widget.TextView optionOnePercentTv;
    public final com.google.android.material.card.MaterialCardView optionOneCard;
    public final android.widget.TextView yesAnswerTv;
    public final androidx.constraintlayout.widget.ConstraintLayout yesNoAnalysis;
    public final androidx.constraintlayout.widget.ConstraintLayout yesNoOptionsLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout yesNoQuestionLayout;

    /**
     * Takes fifty views and one child binding after the first three arguments, matched purely by
     * position; sixteen are TextView and eight each are ConstraintLayout and MaterialCardView, so
     * swapping two same-typed arguments in the subclass's super call still compiles and quietly
     * puts each view in the other's field.
     */
    protected LivePollLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.RelativeLayout pollStatusLayout,
            com.google.android.material.button.MaterialButton numericSubmitBtn,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
            androidx.constraintlayout.widget.ConstraintLayout view3,
            com.google.android.material.textfield.TextInputEditText numericAnswerEt,
            androidx.appcompat.widget.AppCompatImageView wrongAnswerIcon,
            android.widget.LinearLayout leaderboardLayout,
            app.databinding4.LayoutLivePollRetryBinding retryLayout,
            android.widget.TextView mamcqAnswerStatsTv,
            androidx.recyclerview.widget.RecyclerView mamacqRv,
            com.google.android.material.button.MaterialButton mamcqSubmitBtn,
            android.widget.LinearLayout mamcqQuestionLayout,
            com.google.android.material.button.MaterialButton multipleSubmitBtn,
            androidx.recyclerview.widget.RecyclerView multipleOptionsTypeQstnsRv,
            com.google.android.material.card.MaterialCardView noAnalysisCard,
            android.widget.ProgressBar optionTwoProgress,
            android.widget.TextView optionTwoPercentTv,
            com.google.android.material.card.MaterialCardView optionTwoCard,
            android.widget.TextView noAnswerTv,
            androidx.constraintlayout.widget.ConstraintLayout numericResultLayout,
            com.google.android.material.card.MaterialCardView numericInputLayout,
            androidx.constraintlayout.widget.ConstraintLayout numericQuestionLayout,
            android.widget.LinearLayout multipleQuestionLayout,
            android.widget.RelativeLayout pollTimerLayout,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.ProgressBar pollTimerProgress,
            android.widget.TextView rightPercentTv,
            com.google.android.material.card.MaterialCardView rightAnswerLayout,
            android.widget.TextView rightAnswerTv,
            androidx.recyclerview.widget.RecyclerView leaderboardRv,
            android.widget.TextView pollTimerTv,
            android.widget.TextView pollStatusTv,
            android.widget.TextView tvNoAnswerStat,
            android.widget.TextView tvYesAnswerStat,
            android.widget.ImageView userImage,
            android.widget.TextView userNameTv,
            com.google.android.material.card.MaterialCardView userRankLayout,
            android.widget.TextView userRankTv,
            android.widget.TextView userTimeTv,
            android.view.View pollTimerIcon,
            android.widget.TextView wrongPercentTv,
            com.google.android.material.card.MaterialCardView wrongAnswerLayout,
            android.widget.TextView wrongAnswerTv,
            com.google.android.material.card.MaterialCardView yesAnalysisCard,
            android.widget.ProgressBar optionOneProgress,
            android.widget.TextView optionOnePercentTv,
            com.google.android.material.card.MaterialCardView optionOneCard,
            android.widget.TextView yesAnswerTv,
            androidx.constraintlayout.widget.ConstraintLayout yesNoAnalysis,
            androidx.constraintlayout.widget.ConstraintLayout yesNoOptionsLayout,
            androidx.constraintlayout.widget.ConstraintLayout yesNoQuestionLayout) {
        // localFieldCount is the number of observable fields ViewDataBinding tracks for the
        // subclass; this class registers none itself.
        super(bindingComponent, root, localFieldCount);
        // No argument is checked, so a null from the subclass stays null in its field and only
        // fails when a caller uses it.
        this.pollStatusLayout = pollStatusLayout;
        this.numericSubmitBtn = numericSubmitBtn;
        this.constraintLayout = constraintLayout;
        this.view3 = view3;
        this.numericAnswerEt = numericAnswerEt;
        this.wrongAnswerIcon = wrongAnswerIcon;
        this.leaderboardLayout = leaderboardLayout;
        // Stored as given; nothing in this class links it as a contained binding.
        this.retryLayout = retryLayout;
        this.mamcqAnswerStatsTv = mamcqAnswerStatsTv;
        this.mamacqRv = mamacqRv;
        this.mamcqSubmitBtn = mamcqSubmitBtn;
        this.mamcqQuestionLayout = mamcqQuestionLayout;
        this.multipleSubmitBtn = multipleSubmitBtn;
        this.multipleOptionsTypeQstnsRv = multipleOptionsTypeQstnsRv;
        this.noAnalysisCard = noAnalysisCard;
        this.optionTwoProgress = optionTwoProgress;
        this.optionTwoPercentTv = optionTwoPercentTv;
        this.optionTwoCard = optionTwoCard;
        this.noAnswerTv = noAnswerTv;
        this.numericResultLayout = numericResultLayout;
        this.numericInputLayout = numericInputLayout;
        this.numericQuestionLayout = numericQuestionLayout;
        this.multipleQuestionLayout = multipleQuestionLayout;
        this.pollTimerLayout = pollTimerLayout;
        // Stored like any other field; it does not replace the root that ViewDataBinding holds
        // from the super call.
        this.rootLayout = rootLayout;
        this.pollTimerProgress = pollTimerProgress;
        this.rightPercentTv = rightPercentTv;
        this.rightAnswerLayout = rightAnswerLayout;
        this.rightAnswerTv = rightAnswerTv;
        this.leaderboardRv = leaderboardRv;
        this.pollTimerTv = pollTimerTv;
        this.pollStatusTv = pollStatusTv;
        this.tvNoAnswerStat = tvNoAnswerStat;
        this.tvYesAnswerStat = tvYesAnswerStat;
        this.userImage = userImage;
        this.userNameTv = userNameTv;
        this.userRankLayout = userRankLayout;
        this.userRankTv = userRankTv;
        this.userTimeTv = userTimeTv;
        this.pollTimerIcon = pollTimerIcon;
        this.wrongPercentTv = wrongPercentTv;
        this.wrongAnswerLayout = wrongAnswerLayout;
        this.wrongAnswerTv = wrongAnswerTv;
        this.yesAnalysisCard = yesAnalysisCard;
        this.optionOneProgress = optionOneProgress;
        this.optionOnePercentTv = optionOnePercentTv;
        this.optionOneCard = optionOneCard;
        this.yesAnswerTv = yesAnswerTv;
        this.yesNoAnalysis = yesNoAnalysis;
        this.yesNoOptionsLayout = yesNoOptionsLayout;
        // Last assignment; the constructor ends without touching any view, so the fields hold
        // whatever state inflation gave them.
        this.yesNoQuestionLayout = yesNoQuestionLayout;
    }

    /** The numeric answer's result view, which holds the right and wrong answer stats. */
    public android.view.View getNumericStatsLayout() {
        // Same object as numericResultLayout, widened to View; a caller needing ConstraintLayout
        // methods must cast or use the field.
        return numericResultLayout;
    }
}
