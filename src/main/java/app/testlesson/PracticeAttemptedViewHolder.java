/*
 * Shows a completed practice module row in a RecyclerView: title, question ratio, accuracy and
 * speed, all taken from the item's MiniAnalysis. For premium items, bind shows the number badge
 * first and posts a 3000 ms runnable on the holder's Handler. That runnable swaps the badge for
 * the timer layout and calls animateCompletion, which places the completion tick behind a loading
 * animation. bind clears the Handler first, so only the runnable from the latest bind can run.
 */
package app.testlesson;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType;
import com.dornerio.tbapp.models.stateHandling.course.response.MiniAnalysis;
import com.dornerio.tbapp.repo.util.LessonsUtil;

import app.basecourse.VideoDownloadViewModel;
import app.course.binding.AbstractLottieCardItemBinding;
import app.lesson.LessonsExploreViewModel;

/**
 * Bind practice item (completed)
 */
public final class PracticeAttemptedViewHolder extends RecyclerView.ViewHolder {

    public static final PracticeViewHolderFactory factory = new PracticeViewHolderFactory();
    public static final PracticeViewHolderFactory FACTORY = factory;

    public static final int layoutRes = R.layout.lesson_item_practice_attempted;

    public final Context context;
    public final AbstractLottieCardItemBinding binding;
    /**
     * Holds the delayed badge-to-tick swap for this holder only.
     */
    private final Handler handler = new Handler();

    public PracticeAttemptedViewHolder(Context context, AbstractLottieCardItemBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public final void bind(LessonsExploreViewModel clickListener, PracticeModuleItemViewType practiceAttemptedModuleItemViewType, VideoDownloadViewModel vdm, LifecycleOwner lifecycleOwner) {
        // A recycled holder would otherwise run the previous item's swap over the new item's
        // views.
        handler.removeCallbacksAndMessages(null);
        if (practiceAttemptedModuleItemViewType.getSelvoLiaModuleBundle().isPremium()) {
            binding.startAnim.setVisibility(View.VISIBLE);
            int tick = ThemeAttributeUtils.getAttrResourceId(this.context, com.dornerio.tbapp.resource_module.R.attr.lesson_card_num_circle);
            binding.logoIv.setImageResource(tick);
            Integer entityPos = practiceAttemptedModuleItemViewType.getEntityPos();
            // The position is zero-based, so 2 shows "3"; a null position goes through
            // String.valueOf(Object) and shows "null".
            binding.countTv.setText(String.valueOf(entityPos != null ? Integer.valueOf(entityPos + 1) : null));
            binding.countTv.setVisibility(View.VISIBLE);
            binding.timerLayout.setVisibility(View.GONE);
            binding.dividerView.setVisibility(View.GONE);
            // After 3000 ms the number badge gives way to the completion tick animation; a
            // pending runnable is removed when the holder is rebound.
            handler.postDelayed(() -> {
                binding.dividerView.setVisibility(View.VISIBLE);
                binding.timerLayout.setVisibility(View.VISIBLE);
                binding.startAnim.setVisibility(View.GONE);
                binding.countTv.setVisibility(View.GONE);
                animateCompletion();
            }, 3000);
        }

        binding.ctaTv.setText(practiceAttemptedModuleItemViewType.getTitle(itemView.getContext()));
        binding.getRoot().setEnabled(true);
        // The logo card opens the module through the view model passed to this bind.
        binding.logoCard.setOnClickListener(view ->
                clickListener.onModuleClicked(practiceAttemptedModuleItemViewType.getSelvoLiaModuleBundle()));

        // INVISIBLE hides the lower divider on the last entity but keeps its space in the layout.
        if (practiceAttemptedModuleItemViewType.getSelvoLiaModuleBundle().isLastEntity()) {
            binding.dividerTwoView.setVisibility(View.INVISIBLE);
        } else {
            binding.dividerTwoView.setVisibility(View.VISIBLE);
        }

        MiniAnalysis miniAnalaysis = practiceAttemptedModuleItemViewType.getMiniAnalysis();
        // If both counts are "0" the metadata text is shown instead of a ratio; otherwise e.g.
        // correct 6 and incorrect 2 with 10 questions shows "8/10 questions". Non-numeric counts
        // make parseInt throw.
        if ("0".equals(miniAnalaysis.getIncorrect()) && "0".equals(miniAnalaysis.getCorrect())) {
            binding.nameTv.setText(practiceAttemptedModuleItemViewType.getMetaData());
        } else {
            int questions = Integer.parseInt(miniAnalaysis.getCorrect()) + Integer.parseInt(miniAnalaysis.getIncorrect());
            int totol = practiceAttemptedModuleItemViewType.getQCount();
            binding.nameTv.setText(questions + "/" + totol + " " + itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.questions));
        }

        // The accuracy is formatted by LessonsUtil, then a percent sign is appended.
        binding.headerTv.setText(LessonsUtil.Companion.formatAccuracyPercent(miniAnalaysis.getAccuracy()) + "%");

        // A speed containing a point keeps the integer part and the first fractional digit, so
        // "12.345" becomes "12.3 Sec/Q". A speed without a point is shown as "40 Q/hour". A
        // trailing point such as "12." leaves an empty fraction, and subSequence throws.
        if (miniAnalaysis.getSpeed().contains(".")) {
            String[] texts = miniAnalaysis.getSpeed().split("\\.", -1);
            String speed = texts[0] + "." + texts[1].subSequence(0, 1) + " Sec/Q";
            binding.descriptionTv.setText(speed);
        } else {
            binding.descriptionTv.setText(miniAnalaysis.getSpeed() + " Q/hour");
        }
    }

    /**
     * Sets the tick image while the logo is INVISIBLE, so it stays hidden until the loading
     * animation ends. The animation is not started here.
     */
    public final void animateCompletion() {
        binding.countTv.setVisibility(View.GONE);
        binding.logoIv.setVisibility(View.INVISIBLE);
        binding.loadingAnim.setVisibility(View.VISIBLE);
        int tick = ThemeAttributeUtils.getAttrResourceId(this.context, com.dornerio.tbapp.resource_module.R.attr.module_complete_tick);
        binding.logoIv.setImageResource(tick);
        // Clearing listeners first stops repeated calls from stacking end callbacks on the same
        // Lottie view.
        binding.loadingAnim.removeAllAnimatorListeners();
        binding.loadingAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When the animation ends, the loading view is hidden and the tick underneath
                // becomes visible.
                getBinding().loadingAnim.setVisibility(View.GONE);
                getBinding().logoIv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    public final AbstractLottieCardItemBinding getBinding() {
        return binding;
    }

    public static final class PracticeViewHolderFactory {

        public final PracticeAttemptedViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            // Inflated without attaching to the parent, because RecyclerView attaches item views
            // itself.
            AbstractLottieCardItemBinding binding = (AbstractLottieCardItemBinding) DataBindingUtil.inflate(
                    inflater, getLayoutRes(), parent, false
            );

            return new PracticeAttemptedViewHolder(context, binding);
        }

        public final int getLayoutRes() {
            return PracticeAttemptedViewHolder.layoutRes;
        }
    }
}
