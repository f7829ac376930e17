/*
 * Shows one coding lesson row in a RecyclerView and can open its module on its own after a short
 * countdown. bind fills the row, sets the click action and posts a delayed call on a Handler. That
 * call runs startAutoStartCountdown, which shows a progress bar and starts a 4000 ms
 * CountDownTimer; when the timer finishes it opens the module through LessonsExploreViewModel. The
 * autoStarting flag and autoStartTimer are shared by bind, the queued-module observer, the click
 * listeners and the timer callbacks. Each stop path cancels the timer, hides the binding's root
 * view and calls resetToNextState to show the manual start state.
 */
package app.testlesson;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.base.utils.ToastUtil;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.course.lesson.LessonAutoStartCancelledParams;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.CodingDataItemViewType;
import com.dornerio.tbapp.models.viewType.ModuleItemViewType;

import java.util.Objects;

import animation.ProgressBarAnimation;
import app.basecourse.VideoDownloadViewModel;
import app.course.binding.ProgramHolder;
import app.lesson.LessonsExploreViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bind coding item
 */
public final class CodingLessonViewHolder extends RecyclerView.ViewHolder {

    /**
     * Single shared factory instance; FACTORY points to the same object, so either name gives the
     * same factory.
     */
    public static final CodingViewHolderFactory factory = new CodingViewHolderFactory();
    public static final CodingViewHolderFactory FACTORY = factory;

    public static final int layoutRes = com.dornerio.tbapp.base_course.R.layout.lesson_item_coding;

    /**
     * Replaced on every bind, and the listeners and timer callbacks read it when they fire, so
     * they always act on the item bound most recently.
     */
    public LessonsExploreViewModel clickListener;
    public CodingDataItemViewType codingItem;
    /**
     * Set true in startAutoStartCountdown and set false on finish or cancel; bind and the
     * queued-module observer read it to decide whether a running countdown must be stopped.
     */
    public boolean autoStarting;
    public CountDownTimer autoStartTimer;
    /**
     * new Handler() binds to the Looper of the thread that builds the holder, so delayed
     * auto-start runnables run on that thread; bind clears them all.
     */
    private final Handler autoStartHandler = new Handler();
    /**
     * Kept so that the next bind can remove it before adding a new one, which leaves at most one
     * observer from this holder on the LiveData.
     */
    private LiveDataObserver queuedModuleObserver;
    public final Context context;
    public final ProgramHolder binding;
    public final FragmentManager fragmentManager;
    public final String comingSoonLabel;

    public CodingLessonViewHolder(Context context, ProgramHolder binding, FragmentManager fragmentManager) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.fragmentManager = fragmentManager;
        // Read once; bindClickAction and scheduleAutoStart compare the item's CTA against this
        // text to detect coming-soon items.
        this.comingSoonLabel = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.coming_soon);
    }

    /**
     * Each call replaces this holder's observer on the queued-module LiveData and drops its
     * pending auto start and running countdown; any queued-module change while auto-starting cancels the countdown and
     * shows the manual start state.
     */
    public final void bind(LessonsExploreViewModel clickListener, CodingDataItemViewType codingItem, VideoDownloadViewModel vdm, LifecycleOwner lifecycleOwner) {
        // The emitted value is ignored: any change to the queued module stops a countdown in
        // progress, whichever module was queued.
        Function1<ModuleItemViewType, Unit> function = item -> {
            if (autoStarting) {
                CountDownTimer timer = getAutoStartTimer();
                if (timer != null) {
                    timer.cancel();
                }
                getBinding().root.setVisibility(View.GONE);
                resetToNextState();
            }
            return Unit.INSTANCE;
        };

        // Without this removal, every rebind of a recycled holder would add one more observer to
        // the same LiveData.
        if (queuedModuleObserver != null) {
            vdm.getQueuedModule().removeObserver(queuedModuleObserver);
        }
        queuedModuleObserver = new LiveDataObserver(function);
        vdm.getQueuedModule().observe(lifecycleOwner, queuedModuleObserver);
        // Passing null removes every pending runnable, including an auto start posted for the
        // previous item.
        autoStartHandler.removeCallbacksAndMessages(null);
        this.clickListener = clickListener;
        this.codingItem = codingItem;
        // A countdown still running from the previous item is stopped, so it cannot open this
        // item's module.
        if (autoStarting) {
            if (autoStartTimer != null) {
                autoStartTimer.cancel();
            }
            autoStarting = false;
            binding.root.setVisibility(View.GONE);
            resetToNextState();
        }

        binding.codingNameTv.setText(codingItem.getTitle(itemView.getContext()));

        // Seen items show the completion tick in place of the number badge, and their count text
        // is hidden.
        if (codingItem.isSeen()) {
            int tick = ThemeAttributeUtils.getAttrResourceId(this.context, com.dornerio.tbapp.resource_module.R.attr.module_complete_tick);
            binding.numberOvalIv.setImageResource(tick);
            binding.entityCountTv.setVisibility(View.GONE);
            binding.root.setVisibility(View.GONE);
        }
        binding.getRoot().setEnabled(true);

        binding.codingCtaTv.setText(itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.view_now_lesson));
        // Passing true lets the module-opening branch apply even when the item is set to auto
        // start.
        bindClickAction(true);

        scheduleAutoStart(codingItem);

        // The entity position is zero-based, so position 0 shows "1".
        binding.entityCountTv.setText(String.valueOf(codingItem.getEntityPos() + 1));
        SelvoLiaModuleBundle data = codingItem.getSelvoLiaModuleBundle();
        // The timeline connector under the row is hidden only when the bundle exists and marks the
        // last entity.
        if (data != null && data.isLastEntity()) {
            binding.timelineIv.setVisibility(View.GONE);
        } else {
            binding.timelineIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks one of four click actions, in this order. Active, not coming soon, and either not set
     * to auto start or inIt true: open the module and stop any countdown. Non-live and not coming
     * soon: "access when available" toast. Coming soon: fixed-text toast. Otherwise: "access when
     * live" toast. For example, an inactive item whose CTA equals the coming-soon label gets the
     * third toast.
     */
    public final void bindClickAction(boolean inIt) {
        if (codingItem.getSelvoLiaModuleBundle().isActive() && ((!codingItem.getShouldStart()) || inIt) && !Objects.equals(codingItem.getCta(), comingSoonLabel)) {
            binding.codingItemCv.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onModuleClicked(codingItem.getSelvoLiaModuleBundle());
                }
                autoStarting = false;
                if (autoStartTimer != null) {
                    autoStartTimer.cancel();
                }
                binding.root.setVisibility(View.GONE);
            });
        } else if (codingItem.isNonLiveLesson() && !Objects.equals(codingItem.getCta(), comingSoonLabel)) {
            binding.codingItemCv.setOnClickListener(view ->
                    ToastUtil.showToast(itemView.getContext(), itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.access_when_available)));
        } else if (Objects.equals(codingItem.getCta(), comingSoonLabel)) {
            binding.codingItemCv.setOnClickListener(view ->
                    ToastUtil.showToast(itemView.getContext(), "Will be available soon"));
        } else {
            binding.codingItemCv.setOnClickListener(view ->
                    ToastUtil.showToast(itemView.getContext(), itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.access_when_live)));
        }
    }

    /**
     * The bar's max is 15000, and the animation runs over 3000 ms with bounds 0 and 15000, so the
     * bar fills before the 4000 ms countdown ends.
     */
    public final void startProgressAnimation() {
        binding.root.setVisibility(View.VISIBLE);
        binding.quizStartPb.setMax(15000);
        Animation anim = new ProgressBarAnimation(binding.quizStartPb, 0f, 15000f);
        anim.setDuration(3000);
        binding.quizStartPb.startAnimation(anim);
    }

    /**
     * Nothing is scheduled unless the item asks to auto start and its CTA is not the coming-soon
     * label.
     */
    public final void scheduleAutoStart(CodingDataItemViewType codingItem) {
        if (codingItem.getShouldStart() && !Objects.equals(codingItem.getCta(), comingSoonLabel)) {
            if (codingItem.getShouldWaitInAnimation()) {
                // Waits 8500 ms when the item should wait for its entry animation, otherwise 100
                // ms; the posted runnable is removed if the holder is rebound before it runs.
                autoStartHandler.postDelayed(() -> startAutoStartCountdown(), 8500);
            } else {
                autoStartHandler.postDelayed(() -> startAutoStartCountdown(), 100);
            }
        }
    }

    public final void startAutoStartCountdown() {
        // Cancelling first means that a second call never leaves two timers running.
        if (autoStartTimer != null) {
            autoStartTimer.cancel();
        }
        // The cross icon turns the start button into a cancel button while the countdown runs.
        binding.startEntityIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_cross_dark_blue_blue_bg);
        autoStarting = true;
        binding.startActivityCl.setOnClickListener(view -> {
            autoStarting = false;
            if (autoStartTimer != null) {
                autoStartTimer.cancel();
            }
            if (clickListener != null) {
                // The recorded CTA text is whatever is on screen at cancel time, usually the
                // countdown text set by updateCountdownText.
                clickListener.setAutoStartCancelled(new LessonAutoStartCancelledParams("CodingProblem", binding.codingCtaTv.getText().toString()));
            }
            binding.root.setVisibility(View.GONE);
            resetToNextState();
        });
        startProgressAnimation();
        // Runs 4000 ms and ticks about every 1000 ms; each tick updates the CTA text with the
        // whole seconds left.
        autoStartTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onFinish() {
                // The bundle is marked as auto-started in every case, but the module is opened
                // only when the view model reports auto start as not enabled.
                if (clickListener != null && codingItem != null) {
                    codingItem.getSelvoLiaModuleBundle().setFromAutoStart(true);
                    if (!clickListener.isAutoStartEnabled()) {
                        if (clickListener != null) {
                            clickListener.onModuleClicked(codingItem.getSelvoLiaModuleBundle());
                        }
                    }
                }
                CountDownTimer timer = getAutoStartTimer();
                if (timer != null) {
                    timer.cancel();
                }
                autoStarting = false;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                updateCountdownText(millisUntilFinished);
                LessonsExploreViewModel listener = clickListener;
                // If the view model reports auto start enabled during the countdown, the holder
                // stops its own timer and falls back to the manual start state.
                if (listener != null && listener.isAutoStartEnabled()) {
                    CountDownTimer timer = getAutoStartTimer();
                    if (timer != null) {
                        timer.cancel();
                    }
                    getBinding().root.setVisibility(View.GONE);
                    resetToNextState();
                }
            }
        }.start();
    }

    /**
     * Does not change autoStarting or the timer; callers cancel the countdown before calling this.
     */
    public final void resetToNextState() {
        bindClickAction(true);
        binding.codingCtaTv.setText(itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.view_now_lesson));
        binding.startEntityIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_next_blue_rounded);
        // After a reset, the start button opens the module directly instead of cancelling.
        binding.startActivityCl.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onModuleClicked(codingItem.getSelvoLiaModuleBundle());
            }
        });
    }

    public final void updateCountdownText(long millisUntilFinished) {
        // Integer division truncates: 2600 ms left gives 2, and anything under 1000 ms gives 0,
        // which leaves the CTA text unchanged.
        long seconds = millisUntilFinished / 1000;
        String secondsString = String.valueOf(seconds);
        if (seconds != 0) {
            if (codingItem != null && codingItem.getShouldShowResumeText()) {
                // The "{time}" placeholder in the string resource is replaced by the seconds
                // count.
                String text = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.resuming_in).replace("{time}", secondsString);
                binding.codingCtaTv.setText(text);
            } else {
                String text = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.view_now_lesson).replace("{time}", secondsString);
                binding.codingCtaTv.setText(text);
            }
        }
    }

    public final CountDownTimer getAutoStartTimer() {
        return autoStartTimer;
    }

    public final ProgramHolder getBinding() {
        return binding;
    }

    public static final class CodingViewHolderFactory {

        public final CodingLessonViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent, FragmentManager fragmentManager) {
            // attachToParent is false because RecyclerView attaches the item view itself.
            ProgramHolder binding = (ProgramHolder) DataBindingUtil.inflate(
                    inflater, getLayoutRes(), parent, false
            );

            return new CodingLessonViewHolder(context, binding, fragmentManager);
        }

        public final int getLayoutRes() {
            return CodingLessonViewHolder.layoutRes;
        }
    }
}
