package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views LivePollBindingImpl maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class LivePollLayoutBinding extends ViewDataBinding {

    public final android.widget.RelativeLayout analysisStatusRl;
    public final com.google.android.material.button.MaterialButton btnSubmitNumericAnswer;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout view3;
    public final com.google.android.material.textfield.TextInputEditText inputAnswerTet;
    public final androidx.appcompat.widget.AppCompatImageView ivWrong;
    public final android.widget.LinearLayout leaderboardLL;
    public final app.databinding4.LayoutLivePollRetryBinding retryLayout;
    public final android.widget.TextView mamacqRightStats;
    public final androidx.recyclerview.widget.RecyclerView mamacqRv;
    public final com.google.android.material.button.MaterialButton mamcqSubmitBtn;
    public final android.widget.LinearLayout mamcqTypeCl;
    public final com.google.android.material.button.MaterialButton mcqSubmitBtn;
    public final androidx.recyclerview.widget.RecyclerView multipleOptionsTypeQstnsRv;
    public final com.google.android.material.card.MaterialCardView noAnalysisCard;
    public final android.widget.ProgressBar noAnalysisProgress;
    public final android.widget.TextView noAnalysisTv;
    public final com.google.android.material.card.MaterialCardView noAnswerCard;
    public final android.widget.TextView noAnswerTv;
    public final androidx.constraintlayout.widget.ConstraintLayout numericAnswerView;
    public final com.google.android.material.card.MaterialCardView numericInputAnswerCard;
    public final androidx.constraintlayout.widget.ConstraintLayout numericalTypeCl;
    public final android.widget.LinearLayout optionalTypeCl;
    public final android.widget.RelativeLayout progressRl;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ProgressBar questionTimerPb;
    public final android.widget.TextView rightAnswerAudience;
    public final com.google.android.material.card.MaterialCardView rightAnswerCard;
    public final android.widget.TextView rightAnswerTv;
    public final androidx.recyclerview.widget.RecyclerView rvQuestionLevelLeaderBoard;
    public final android.widget.TextView view30;
    public final android.widget.TextView tvAnswerStatus;
    public final android.widget.TextView tvNoAnswerStat;
    public final android.widget.TextView tvYesAnswerStat;
    public final android.widget.ImageView userImage;
    public final android.widget.TextView userNameTv;
    public final com.google.android.material.card.MaterialCardView userRankStripCl;
    public final android.widget.TextView userRankTv;
    public final android.widget.TextView userTimeTaken;
    public final android.view.View view39;
    public final android.widget.TextView wrongAnswerAudience;
    public final com.google.android.material.card.MaterialCardView wrongAnswerCard;
    public final android.widget.TextView wrongAnswerTv;
    public final com.google.android.material.card.MaterialCardView yesAnalysisCard;
    public final android.widget.ProgressBar yesAnalysisProgress;
    public final android.widget.TextView yesAnalysisTv;
    public final com.google.android.material.card.MaterialCardView yesAnswerCard;
    public final android.widget.TextView yesAnswerTv;
    public final androidx.constraintlayout.widget.ConstraintLayout yesNoAnalysis;
    public final androidx.constraintlayout.widget.ConstraintLayout yesNoOptionsView;
    public final androidx.constraintlayout.widget.ConstraintLayout yesNoTypeCl;

    protected LivePollLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.RelativeLayout analysisStatusRl,
            com.google.android.material.button.MaterialButton btnSubmitNumericAnswer,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
            androidx.constraintlayout.widget.ConstraintLayout view3,
            com.google.android.material.textfield.TextInputEditText inputAnswerTet,
            androidx.appcompat.widget.AppCompatImageView ivWrong,
            android.widget.LinearLayout leaderboardLL,
            app.databinding4.LayoutLivePollRetryBinding retryLayout,
            android.widget.TextView mamacqRightStats,
            androidx.recyclerview.widget.RecyclerView mamacqRv,
            com.google.android.material.button.MaterialButton mamcqSubmitBtn,
            android.widget.LinearLayout mamcqTypeCl,
            com.google.android.material.button.MaterialButton mcqSubmitBtn,
            androidx.recyclerview.widget.RecyclerView multipleOptionsTypeQstnsRv,
            com.google.android.material.card.MaterialCardView noAnalysisCard,
            android.widget.ProgressBar noAnalysisProgress,
            android.widget.TextView noAnalysisTv,
            com.google.android.material.card.MaterialCardView noAnswerCard,
            android.widget.TextView noAnswerTv,
            androidx.constraintlayout.widget.ConstraintLayout numericAnswerView,
            com.google.android.material.card.MaterialCardView numericInputAnswerCard,
            androidx.constraintlayout.widget.ConstraintLayout numericalTypeCl,
            android.widget.LinearLayout optionalTypeCl,
            android.widget.RelativeLayout progressRl,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.ProgressBar questionTimerPb,
            android.widget.TextView rightAnswerAudience,
            com.google.android.material.card.MaterialCardView rightAnswerCard,
            android.widget.TextView rightAnswerTv,
            androidx.recyclerview.widget.RecyclerView rvQuestionLevelLeaderBoard,
            android.widget.TextView view30,
            android.widget.TextView tvAnswerStatus,
            android.widget.TextView tvNoAnswerStat,
            android.widget.TextView tvYesAnswerStat,
            android.widget.ImageView userImage,
            android.widget.TextView userNameTv,
            com.google.android.material.card.MaterialCardView userRankStripCl,
            android.widget.TextView userRankTv,
            android.widget.TextView userTimeTaken,
            android.view.View view39,
            android.widget.TextView wrongAnswerAudience,
            com.google.android.material.card.MaterialCardView wrongAnswerCard,
            android.widget.TextView wrongAnswerTv,
            com.google.android.material.card.MaterialCardView yesAnalysisCard,
            android.widget.ProgressBar yesAnalysisProgress,
            android.widget.TextView yesAnalysisTv,
            com.google.android.material.card.MaterialCardView yesAnswerCard,
            android.widget.TextView yesAnswerTv,
            androidx.constraintlayout.widget.ConstraintLayout yesNoAnalysis,
            androidx.constraintlayout.widget.ConstraintLayout yesNoOptionsView,
            androidx.constraintlayout.widget.ConstraintLayout yesNoTypeCl) {
        super(bindingComponent, root, localFieldCount);
        this.analysisStatusRl = analysisStatusRl;
        this.btnSubmitNumericAnswer = btnSubmitNumericAnswer;
        this.constraintLayout = constraintLayout;
        this.view3 = view3;
        this.inputAnswerTet = inputAnswerTet;
        this.ivWrong = ivWrong;
        this.leaderboardLL = leaderboardLL;
        this.retryLayout = retryLayout;
        this.mamacqRightStats = mamacqRightStats;
        this.mamacqRv = mamacqRv;
        this.mamcqSubmitBtn = mamcqSubmitBtn;
        this.mamcqTypeCl = mamcqTypeCl;
        this.mcqSubmitBtn = mcqSubmitBtn;
        this.multipleOptionsTypeQstnsRv = multipleOptionsTypeQstnsRv;
        this.noAnalysisCard = noAnalysisCard;
        this.noAnalysisProgress = noAnalysisProgress;
        this.noAnalysisTv = noAnalysisTv;
        this.noAnswerCard = noAnswerCard;
        this.noAnswerTv = noAnswerTv;
        this.numericAnswerView = numericAnswerView;
        this.numericInputAnswerCard = numericInputAnswerCard;
        this.numericalTypeCl = numericalTypeCl;
        this.optionalTypeCl = optionalTypeCl;
        this.progressRl = progressRl;
        this.rootLayout = rootLayout;
        this.questionTimerPb = questionTimerPb;
        this.rightAnswerAudience = rightAnswerAudience;
        this.rightAnswerCard = rightAnswerCard;
        this.rightAnswerTv = rightAnswerTv;
        this.rvQuestionLevelLeaderBoard = rvQuestionLevelLeaderBoard;
        this.view30 = view30;
        this.tvAnswerStatus = tvAnswerStatus;
        this.tvNoAnswerStat = tvNoAnswerStat;
        this.tvYesAnswerStat = tvYesAnswerStat;
        this.userImage = userImage;
        this.userNameTv = userNameTv;
        this.userRankStripCl = userRankStripCl;
        this.userRankTv = userRankTv;
        this.userTimeTaken = userTimeTaken;
        this.view39 = view39;
        this.wrongAnswerAudience = wrongAnswerAudience;
        this.wrongAnswerCard = wrongAnswerCard;
        this.wrongAnswerTv = wrongAnswerTv;
        this.yesAnalysisCard = yesAnalysisCard;
        this.yesAnalysisProgress = yesAnalysisProgress;
        this.yesAnalysisTv = yesAnalysisTv;
        this.yesAnswerCard = yesAnswerCard;
        this.yesAnswerTv = yesAnswerTv;
        this.yesNoAnalysis = yesNoAnalysis;
        this.yesNoOptionsView = yesNoOptionsView;
        this.yesNoTypeCl = yesNoTypeCl;
    }
}
