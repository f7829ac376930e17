/*
 * Binds one attempted-test row in a lesson list: title, metadata, timeline marker, and a click
 * that sends the row's module bundle to the explore view model. When analysis is present, it also
 * shows correct, wrong and skipped counts and a rank with a bold leading part over a compact
 * student total. For premium bundles, bind first shows a numbered loader state, and a handler
 * callback switches to the completed layout after 4000 ms; that switch runs the tick swap in
 * animateTickIn. The handler holds the only deferred work, so clearing it at the start of bind
 * stops a recycled holder from changing state for an item it no longer shows. Instances come from
 * the nested Factory, which inflates the row layout.
 */
package app.testlesson;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.stateHandling.course.response.MiniAnalysis;
import com.dornerio.tbapp.models.viewType.TestItemViewType;
import com.dornerio.tbapp.repo.util.LessonsUtil;

import java.util.List;

import app.course.binding.TestItemBindingBase;

import app.lesson.LessonsExploreViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class TestAttemptedViewHolder extends RecyclerView.ViewHolder {
    /**
     * factory and FACTORY hold the same Factory instance; the marker-argument constructor just
     * delegates to the no-argument one.
     */
    public static final Factory factory = new Factory((DefaultConstructorMarker) null);
    public static final Factory FACTORY = factory;

    public static final int spacing;

    public static final int layoutId;

    static {
        spacing = 8;
        layoutId = R.layout.lesson_item_test_attempted;
    }

    /**
     * Used to resolve theme attributes into drawable resource ids for the number circle and the
     * tick.
     */
    public final Context context;
    public final TestItemBindingBase binding;
    /**
     * Built with the no-argument constructor, so its posts run on the looper of the thread that
     * created the holder.
     */
    private final Handler handler = new Handler();

    public TestAttemptedViewHolder(Context context, TestItemBindingBase binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    /**
     * Ends the premium loader state: it hides both loaders and shows the item body, divider, type
     * label and rank before starting the tick swap. It is only reached through the 4000 ms post in
     * bind.
     */
    private void showCompletedState() {
        binding.ballLav.setVisibility(View.GONE);
        binding.horizontalDivider.setVisibility(View.VISIBLE);
        binding.itemCl.setVisibility(View.VISIBLE);
        binding.textLoaderLav.setVisibility(View.GONE);
        binding.entityTypeTv.setVisibility(View.VISIBLE);
        binding.quizRankTv.setVisibility(View.VISIBLE);
        animateTickIn();
    }

    /**
     * The item's bundle must be non-null, or checkNotNull throws. When mini analysis is present,
     * its correct and incorrect counts must parse as integers.
     */
    public void bind(@NotNull LessonsExploreViewModel clickListener, @NotNull final TestItemViewType testAttemptedModuleItemViewType) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(testAttemptedModuleItemViewType, "testAttemptedModuleItemViewType");
        // A null token clears every pending callback and message on this handler; here that means
        // the delayed completed-state switch from an earlier bind.
        handler.removeCallbacksAndMessages(null);

        SelvoLiaModuleBundle selvoLiaModuleBundle = testAttemptedModuleItemViewType.getSelvoLiaModuleBundle();

        Intrinsics.checkNotNull(selvoLiaModuleBundle);

        // A non-premium bundle skips this block, so the loader, count and body visibilities stay
        // as the layout or a previous bind left them.
        if (selvoLiaModuleBundle.isPremium()) {
            binding.textLoaderLav.setVisibility(View.VISIBLE);
            binding.ballLav.setVisibility(View.VISIBLE);
            // The circle drawable is looked up through a theme attribute, so the image follows the
            // current theme.
            int numberCircleRes = ThemeAttributeUtils.getAttrResourceId(context,
                    com.dornerio.tbapp.resource_module.R.attr.lesson_card_num_circle);

            binding.numberOvalIv.setImageResource(numberCircleRes);
            Integer entityPos = testAttemptedModuleItemViewType.getEntityPos();
            // The position is zero-based, so entityPos 0 is shown as "1".
            binding.entityCountTv.setText(String.valueOf(entityPos != null ? Integer.valueOf(entityPos + 1) : null));
            binding.entityCountTv.setVisibility(View.VISIBLE);
            binding.entityTypeTv.setVisibility(View.GONE);
            binding.quizRankTv.setVisibility(View.GONE);
            binding.itemCl.setVisibility(View.GONE);
            binding.horizontalDivider.setVisibility(View.GONE);

            // A pending delayed call is removed when the holder is rebound.
            handler.postDelayed(() -> {
                showCompletedState();
            }, 4000);
        }

        binding.testNameTv.setText(testAttemptedModuleItemViewType.getTitle(itemView.getContext()));

        binding.getRoot().setEnabled(true);
        binding.testItemCv.setOnClickListener(view -> {
            // The bundle is read again when the card is clicked and must still be non-null.
            SelvoLiaModuleBundle selvoLiaModuleBundle1 = testAttemptedModuleItemViewType.getSelvoLiaModuleBundle();
            Intrinsics.checkNotNull(selvoLiaModuleBundle1);
            SelvoLiaModuleBundle newBundle = selvoLiaModuleBundle1;
            clickListener.onModuleClicked(newBundle);
        });

        binding.practiceAttemptedCountTv.setText(testAttemptedModuleItemViewType.getMetaData());

        SelvoLiaModuleBundle bundle = testAttemptedModuleItemViewType.getSelvoLiaModuleBundle();
        Intrinsics.checkNotNull(bundle);

        if (bundle.isLastEntity()) {
            // INVISIBLE rather than GONE keeps the timeline image's space in the layout for the
            // last entity.
            binding.timelineIv.setVisibility(View.INVISIBLE);
        } else {
            binding.timelineIv.setVisibility(View.VISIBLE);
        }

        if (testAttemptedModuleItemViewType.getMiniAnalysis() != null) {
            MiniAnalysis miniAnalysis = testAttemptedModuleItemViewType.getMiniAnalysis();

            Intrinsics.checkNotNull(miniAnalysis);

            binding.correctCountTv.setText(miniAnalysis.getCorrect());
            binding.wrongCountTv.setText(miniAnalysis.getIncorrect());

            // Both counts must be integer strings; parseInt throws NumberFormatException
            // otherwise.
            int totalDrameFen = Integer.parseInt(miniAnalysis.getCorrect()) +
                    Integer.parseInt(miniAnalysis.getIncorrect());

            // Skipped is questions minus answered: qCount 20 with correct "12" and incorrect "5"
            // gives 20 - 17 = 3.
            int skipped = testAttemptedModuleItemViewType.getQCount() - totalDrameFen;
            binding.skippedCountTv.setText(String.valueOf(skipped));

            // totalStudents is parsed as a double before compact formatting, so a non-numeric
            // string throws here.
            String studentCount = LessonsUtil.Companion.formatCompactCount(Double.parseDouble(miniAnalysis.getTotalStudents()));

            String rawRankData = miniAnalysis.getRank() + "/" + studentCount;

            // Long rank texts are wrapped onto a second line before the slash
            if (rawRankData.length() > 7) {
                // Example: rank "123" with count text "4567" gives "123/4567", which is 8
                // characters and becomes "123\n/4567". "12/4567" is 7 characters and stays on one
                // line. Only the first two split parts are rejoined.
                List<String> split =
                        StringsKt.split(rawRankData, new String[]{"/"}, false, 0);

                rawRankData = split.get(0) + "\n/" + split.get(1);
            }

            Spannable spannableString = new SpannableStringBuilder(rawRankData);
            // The bold range covers the first getRank().length() characters, which is exactly the
            // rank because it leads the text and any inserted newline comes after it. The flag 18
            // is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, miniAnalysis.getRank().length(), 18);

            binding.quizRankTv.setText(spannableString);
        }
    }

    /**
     * Hides the count text and the oval, swaps the oval image to the theme's tick drawable, and
     * shows the tick animation view. When that animation ends, the listener hides the animation
     * view and reveals the oval, which now holds the tick.
     */
    public final void animateTickIn() {
        binding.entityCountTv.setVisibility(View.GONE);
        binding.numberOvalIv.setVisibility(View.INVISIBLE);

        int tickRes = ThemeAttributeUtils.getAttrResourceId(context,
                com.dornerio.tbapp.resource_module.R.attr.module_complete_tick);

        binding.numberOvalIv.setImageResource(tickRes);

        binding.attemptedTickLav.setVisibility(View.VISIBLE);
        // Removing earlier listeners first stops repeated calls from stacking several end handlers
        // on the same view.
        binding.attemptedTickLav.removeAllAnimatorListeners();
        binding.attemptedTickLav.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationEnd(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");

                TestAttemptedViewHolder.this.getBinding().attemptedTickLav.setVisibility(View.GONE);
                TestAttemptedViewHolder.this.getBinding().numberOvalIv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationRepeat(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }
        });
    }

    public static final int getLayoutId() {
        return layoutId;
    }

    public final TestItemBindingBase getBinding() {
        return this.binding;
    }

    public static final class Factory {
        /**
         * attachToRoot is false because RecyclerView adds the item view to its parent itself.
         */
        public final TestAttemptedViewHolder create(@NotNull Context context, @NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            TestItemBindingBase binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new TestAttemptedViewHolder(context, binding);
        }

        public final int getLayoutId() {
            return TestAttemptedViewHolder.getLayoutId();
        }

        public Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
