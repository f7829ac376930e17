/*
 * Binds a quiz module item to a card row in a RecyclerView list and runs a timed reveal for
 * premium items. The nested Factory inflates the card layout through data binding and wraps the
 * result in a holder. bind then fills the title, metadata, divider, click handler and score
 * summary. For a premium bundle, bind hides the footer and score views, shows a pulse animation
 * and the item number, and posts a reveal on revealHandler. After the delay the reveal shows the
 * content and calls playCompletionAnimation. revealHandler and completionListener keep state
 * between binds, so each bind first clears any pending posts.
 */
package app.course.module;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType;
import com.dornerio.tbapp.models.stateHandling.course.response.MiniAnalysis;
import com.dornerio.tbapp.repo.util.LessonsUtil;

import java.util.List;

import app.course.binding.CertificationCardsBaseBinding;

import app.lesson.LessonsExploreViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.databinding.DataBindingUtil;

public final class LessonQuizViewHolder extends RecyclerView.ViewHolder {

    /**
     * Context from the factory, used only to resolve theme attributes into icon resource ids.
     */
    private final Context context;
    private final CertificationCardsBaseBinding binding;
    /**
     * Built with the no-argument constructor, so posts run on the looper of the thread that
     * created the holder; every bind of this holder shares it.
     */
    private final Handler revealHandler = new Handler();
    /**
     * The listener added by the latest playCompletionAnimation call, kept so the next call can
     * remove it; it stays null until the first call.
     */
    private Animator.AnimatorListener completionListener;
    public static final int layoutRes = R.layout.lessons_item_quiz_attempted;
    public static final int $stable = 8;

    public static final class Factory {
        public Factory() {
        }

        /**
         * Inflates with attachToRoot false, so the RecyclerView attaches the row itself; the cast
         * throws ClassCastException if the layout's binding is of another class.
         */
        public final LessonQuizViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");

            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            CertificationCardsBaseBinding binding = (CertificationCardsBaseBinding) viewDataBinding;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new LessonQuizViewHolder(context, binding);
        }

        public final int getLayoutRes() {
            return LessonQuizViewHolder.layoutRes;
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Factory FACTORY = new Factory(null);

    public LessonQuizViewHolder(Context context, CertificationCardsBaseBinding certificationCardsBaseBinding) {
        super(certificationCardsBaseBinding.getRoot());
        this.context = context;
        this.binding = certificationCardsBaseBinding;
    }


    
    /**
     * The item's bundle must be non-null: checkNotNull throws otherwise, and bind reads the bundle
     * twice while the click handler reads it again.
     */
    public final void bind(final LessonsExploreViewModel clickListener, final QuizItemViewType quizModuleItemViewType) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(quizModuleItemViewType, "quizModuleItemViewType");
        // A null token removes every pending post on this handler, so a reveal queued for the item
        // this row showed before cannot fire on the new item.
        revealHandler.removeCallbacksAndMessages(null);

        SelvoLiaModuleBundle selvoLiaModuleBundle2 = quizModuleItemViewType.getSelvoLiaModuleBundle();
        Intrinsics.checkNotNull(selvoLiaModuleBundle2);
        if (selvoLiaModuleBundle2.isPremium()) {
            binding.pulseAnimation.setVisibility(View.VISIBLE);
            // Resolves the theme attribute to a drawable resource id for the current theme, and
            // the icon view then shows that drawable.
            final int circleIcon = ThemeAttributeUtils.getAttrResourceId(context, com.dornerio.tbapp.resource_module.R.attr.lesson_card_num_circle);
            binding.iconView.setImageResource(circleIcon);
            TextView textView = binding.thirdText;
            Integer entityPos = quizModuleItemViewType.getEntityPos();
            // The position is shown one-based, so an entityPos of 2 gives the text 3. A null
            // position reaches String.valueOf as a null object and appears as the text null.
            textView.setText(String.valueOf(entityPos != null ? Integer.valueOf(entityPos.intValue() + 1) : null));
            binding.thirdText.setVisibility(View.VISIBLE);
            binding.secondaryAnimation.setVisibility(View.VISIBLE);
            binding.fourthText.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);

            // The posted runnable keeps a reference to this holder until it runs or the next bind
            // removes it.
            final LessonQuizViewHolder holder = this;
            // After 4000 ms the footer is revealed and the completion animation plays. The post is
            // cancelled when the holder is bound again.
            revealHandler.postDelayed(() -> showContentAfterDelay(holder), 4000);
        } else {
            // A row recycled from a premium item gets back the views hidden above, whose reveal
            // was cancelled.
            showContent(this);
        }

        TextView textView2 = binding.valueText;
        Context ctx = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "itemView.context");
        textView2.setText(quizModuleItemViewType.getTitle(ctx));
        binding.getRoot().setEnabled(true);
        // The click forwards the item's bundle to the view model.
        binding.cardView.setOnClickListener(v -> LessonQuizViewHolder.onModuleClick(clickListener, quizModuleItemViewType, v));
        binding.labelText.setText(quizModuleItemViewType.getMetaData());
        SelvoLiaModuleBundle selvoLiaModuleBundle3 = quizModuleItemViewType.getSelvoLiaModuleBundle();
        Intrinsics.checkNotNull(selvoLiaModuleBundle3);
        // INVISIBLE, unlike GONE, keeps the divider's space in the layout.
        if (selvoLiaModuleBundle3.isLastEntity()) {
            binding.topDivider.setVisibility(View.INVISIBLE);
        } else {
            binding.topDivider.setVisibility(View.VISIBLE);
        }
        // Without mini analysis, the score views keep whatever text they already had.
        if (quizModuleItemViewType.getMiniAnalysis() != null) {
            MiniAnalysis miniAnalysis = quizModuleItemViewType.getMiniAnalysis();
            Intrinsics.checkNotNull(miniAnalysis);
            binding.firstText.setText(miniAnalysis.getCorrect());
            binding.captionText.setText(miniAnalysis.getIncorrect());
            // Correct and incorrect counts arrive as strings, and parseInt throws
            // NumberFormatException if either is not a whole number.
            int correct1 = Integer.parseInt(miniAnalysis.getCorrect());
            int incorrect1 = Integer.parseInt(miniAnalysis.getIncorrect());
            String correct = miniAnalysis.getCorrect();
            String incorrect = miniAnalysis.getIncorrect();
            String rank = miniAnalysis.getRank();

            // Unattempted questions are the total minus the answered ones: a count of 20 with 12
            // correct and 5 incorrect shows 3.
            int unattemptedCount = quizModuleItemViewType.getQCount() - (correct1 + incorrect1);
            binding.detailText.setText(String.valueOf(unattemptedCount));
            LessonsUtil.LessonsUtilCompanion companion = LessonsUtil.Companion;
            // Total students are parsed as a double, so a non-numeric value throws; the compact
            // formatter produces the text shown after the slash.
            String format = companion.formatCompactCount(Double.parseDouble(miniAnalysis.getTotalStudents()));


            
            // Long rank texts are broken onto two lines at the slash
            CharSequence rankContent;
            // The limit counts the whole joined text. Rank 12 with format 1.5K gives 12/1.5K,
            // which is seven characters and stays on one line. Rank 120 gives eight characters and
            // is split into 120, a newline, then /1.5K.
            if ((miniAnalysis.getRank() + "/" + format).length() > 7) {
                List<String> list = StringsKt.split(miniAnalysis.getRank() + "/" + format, new String[]{"/"}, false, 0);
                final String firstPart = list.get(0);
                final String secondPart = list.get(1);
                rankContent = firstPart + "\n/" + secondPart;
            } else {
                rankContent = miniAnalysis.getRank() + "/" + format;
            }
            
            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(rankContent);
            final StyleSpan boldStyleSpan = new StyleSpan(Typeface.BOLD);

            MiniAnalysis miniAnalysis1 = quizModuleItemViewType.getMiniAnalysis();
            Intrinsics.checkNotNull(miniAnalysis1);
            // When the rank has no slash, both forms open with the rank, so bolding the first
            // rank-length characters covers exactly the rank. INCLUSIVE_INCLUSIVE also extends the
            // bold to text inserted at either edge.
            spannableStringBuilder.setSpan(boldStyleSpan, 0, miniAnalysis1.getRank().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            binding.subtitleText.setText(spannableStringBuilder);
        }
    }

    /**
     * Switches the icon to the theme's tick drawable while the icon is invisible and shows the
     * primary animation view. The icon reappears only when that animation ends.
     */
    public final void playCompletionAnimation() {
        binding.thirdText.setVisibility(View.GONE);
        binding.iconView.setVisibility(View.INVISIBLE);
        final int completeTickIcon = ThemeAttributeUtils.getAttrResourceId(context, com.dornerio.tbapp.resource_module.R.attr.module_complete_tick);
        binding.iconView.setImageResource(completeTickIcon);
        binding.primaryAnimation.setVisibility(View.VISIBLE);

        // The listener from an earlier call is removed before a new one is added.
        if (completionListener != null) {
            binding.primaryAnimation.removeAnimatorListener(completionListener);
        }
        // Only the end callback does real work, hiding the animation view and showing the tick
        // icon; the other callbacks only check their argument.
        completionListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                binding.primaryAnimation.setVisibility(View.GONE);
                binding.iconView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }
        };
        binding.primaryAnimation.addAnimatorListener(completionListener);
    }

    /**
     * Runs from the post queued in bind: the content is revealed first, and then the completion
     * animation is set up.
     */
    private static void showContentAfterDelay(LessonQuizViewHolder holder) {
        showContent(holder);
        holder.playCompletionAnimation();
    }

    /**
     * Reverses part of the hiding done in bind's premium branch by showing the divider, footer,
     * fourth text and subtitle, and hides both the pulse and secondary animations.
     */
    private static void showContent(LessonQuizViewHolder holder) {
        holder.binding.divider.setVisibility(View.VISIBLE);
        holder.binding.footerLayout.setVisibility(View.VISIBLE);
        holder.binding.pulseAnimation.setVisibility(View.GONE);
        holder.binding.secondaryAnimation.setVisibility(View.GONE);
        holder.binding.fourthText.setVisibility(View.VISIBLE);
        holder.binding.subtitleText.setVisibility(View.VISIBLE);
    }

    /**
     * The bundle is read when the card is clicked, not when the row was bound, and a null bundle
     * throws here.
     */
    private static void onModuleClick(LessonsExploreViewModel clickListener, QuizItemViewType quizModuleItemViewType, View v) {
        SelvoLiaModuleBundle selvoLiaModuleBundle = quizModuleItemViewType.getSelvoLiaModuleBundle();
        Intrinsics.checkNotNull(selvoLiaModuleBundle);
        clickListener.onModuleClicked(selvoLiaModuleBundle);
    }

    public final CertificationCardsBaseBinding getBinding() {
        return binding;
    }
}
