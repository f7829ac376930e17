/*
 * Binds one upcoming-test row and runs its auto-start countdown. bind stores the listener and
 * item, re-registers an observer on the download view model's queued module, drops leftover work,
 * sets the texts, and picks the card's click action through updateClickAction. Unless the bundle
 * is coming soon, the item should not start, or its CTA is the coming-soon text, scheduleAutoStart
 * posts startAutoStartTimer. That method shows a cancel icon and a progress bar, then runs a
 * four-second CountDownTimer that rewrites the CTA each second and, on finish, opens the module
 * unless the listener reports auto start enabled. The autoStarting flag, the timer and testItem
 * are shared by these callbacks. The cancel button, the start-now click, a queued-module change
 * and a rebind can each stop a running countdown; all but start-now restore the button through
 * resetButton.
 */
package app.testlesson;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.dornerio.tbapp.base.utils.ToastUtil;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.course.lesson.LessonAutoStartCancelledParams;
import com.dornerio.tbapp.models.viewType.ModuleItemViewType;
import com.dornerio.tbapp.models.viewType.TestItemViewType;
import com.dornerio.tbapp.resource_module.R;

import app.basecourse.VideoDownloadViewModel;

import app.course.binding.TestItemBinding;

import app.lesson.LessonsExploreViewModel;

import animation.ProgressBarAnimation;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TestItemViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final FragmentManager fragmentManager;

    /**
     * Resolved once in the constructor and compared with the item's CTA to detect coming-soon
     * rows.
     */
    public final String comingSoonText;

    @Nullable 
    public LessonsExploreViewModel clickListener;

    @Nullable
    public TestItemViewType testItem;

    /**
     * Set by startAutoStartTimer and cleared when the countdown finishes or is stopped; bind and
     * the queued-module observer act only while it is true.
     */
    public boolean autoStarting;
    @Nullable
    public CountDownTimer autoStartTimer;
    /**
     * Holds the delayed startAutoStartTimer post, which bind clears each time.
     */
    private final Handler autoStartHandler = new Handler();
    /**
     * Kept so the next bind can detach it from the queued-module LiveData before attaching a fresh
     * one.
     */
    private FunctionObserver queuedModuleObserver;

    @NotNull
    public final TestItemBinding binding;

    public @NotNull
    TestItemBinding getBinding() {
        return binding;
    }

    public @Nullable
    CountDownTimer getAutoStartTimer() {
        return autoStartTimer;
    }

    /**
     * Opens the item's module. When a listener is set, testItem must hold a bundle, or
     * checkNotNull throws. resetButton wires this to the start button.
     */
    private void onButtonClicked(View view) {
        if (clickListener != null) {
            LessonsExploreViewModel start = clickListener;
            SelvoLiaModuleBundle pcb = testItem != null ? testItem.getSelvoLiaModuleBundle() : null;
            Intrinsics.checkNotNull(pcb);
            SelvoLiaModuleBundle newBundle = pcb;
            start.onModuleClicked(newBundle);
        }
    }

    /**
     * Rebinding replaces this holder's earlier queued-module observer and drops its pending auto
     * start and running countdown.
     */
    public void bind(@NotNull LessonsExploreViewModel clickListener, @NotNull final TestItemViewType testItemViewType, VideoDownloadViewModel videoDownloadViewModel, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(testItemViewType, "testItemViewType");
        Intrinsics.checkNotNullParameter(videoDownloadViewModel, "videoDownloadViewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");

        // Detaching first keeps observers from piling up on the LiveData as the holder is
        // recycled. The new observer is tied to lifecycleOwner.
        if (queuedModuleObserver != null) {
            videoDownloadViewModel.getQueuedModule().removeObserver(queuedModuleObserver);
        }
        queuedModuleObserver = new FunctionObserver(new AutoStartObserver());
        videoDownloadViewModel.getQueuedModule().observe(lifecycleOwner, queuedModuleObserver);
        // Drops a startAutoStartTimer post still queued for the previous item.
        autoStartHandler.removeCallbacksAndMessages(null);

        this.clickListener = clickListener;
        this.testItem = testItemViewType;
        // A countdown still running from the previous item is stopped, so it cannot open this
        // item's module.
        if (autoStarting) {
            if (autoStartTimer != null) {
                autoStartTimer.cancel();
            }
            autoStarting = false;
            binding.autoStartTimerCl.setVisibility(View.GONE);
            resetButton();
        }

        binding.testNameTv.setText(testItemViewType.getTitle(itemView.getContext()));
        binding.getRoot().setEnabled(true);

        binding.testCountTimeTv.setText(testItemViewType.getMetaData());

        SelvoLiaModuleBundle bundle = testItemViewType.getSelvoLiaModuleBundle();

        // A coming-soon bundle gets the fixed text and no auto start. A null bundle reaches the
        // else branch, but bind still needs a non-null bundle for the checkNotNull further down.
        if(bundle != null && bundle.isComingSoon()) {
            binding.testCta.setText(comingSoonText);
        } else {
            binding.testCta.setText(testItemViewType.getCta());
            scheduleAutoStart(testItemViewType);
        }

        // Passing true allows the start-now action even when the item is set to auto start.
        updateClickAction(true);

        // The position is zero-based, so 0 is shown as "1".
        binding.entityCountTv.setText(String.valueOf(testItemViewType.getEntityPos() + 1));

        bundle = testItemViewType.getSelvoLiaModuleBundle();
        Intrinsics.checkNotNull(bundle);

        if (bundle.isLastEntity()) binding.timelineIv.setVisibility(View.GONE);
        else binding.timelineIv.setVisibility(View.VISIBLE);
    }

    /**
     * Picks the card click in priority order. An active bundle whose CTA is not the coming-soon
     * text gets start now, but only from bind or when the item is not set to auto start. Next, a
     * non-live lesson gets the access-when-available toast, then a coming-soon CTA gets the
     * coming-soon toast, and anything else gets access-when-live. For example, an inactive live
     * lesson with a normal CTA falls to access-when-live. testItem must already be set, which bind
     * does first.
     */
    public final void updateClickAction(boolean fromBind) {
        SelvoLiaModuleBundle bundle = testItem.getSelvoLiaModuleBundle();
        Intrinsics.checkNotNull(bundle);
        if (bundle.isActive() &&
                (fromBind || !testItem.getShouldStart())
                && !Intrinsics.areEqual(testItem.getCta(), comingSoonText)) {
            binding.testItemCv.setOnClickListener(this::onStartNowClicked);
        } else if (testItem.isNonLiveLesson() && !Intrinsics.areEqual(testItem.getCta(), comingSoonText)) {
            binding.testItemCv.setOnClickListener(this::onAccessWhenAvailableClicked);
        } else if (Intrinsics.areEqual(testItem.getCta(), comingSoonText)) {
            binding.testItemCv.setOnClickListener(this::onComingSoonClicked);
        } else {
            binding.testItemCv.setOnClickListener(this::onAccessWhenLiveClicked);
        }
    }

    private void onComingSoonClicked(View view) {
        ToastUtil.showToast(itemView.getContext(), "Will be available soon");
    }

    private void onAccessWhenLiveClicked(View view) {
        ToastUtil.showToast(itemView.getContext(), itemView.getContext().getString(R.string.access_when_live));
    }

    private void onAccessWhenAvailableClicked(View view){
        ToastUtil.showToast(itemView.getContext(), itemView.getContext().getString(R.string.access_when_available));
    }

    /**
     * This only posts the start; a rebind before the delay elapses clears the post, so the
     * countdown never begins for a replaced item.
     */
    public final void scheduleAutoStart(TestItemViewType testItemViewType) {
        if (!testItemViewType.getShouldStart()) return;
        if (Intrinsics.areEqual(testItemViewType.getCta(), comingSoonText)) return;
        if (testItemViewType.getShouldWaitInAnimation()) {
            autoStartHandler.postDelayed(() -> startAutoStartTimer(), 8500);
        } else {
            autoStartHandler.postDelayed(() -> startAutoStartTimer(), 100);
        }
    }

    public final void startAutoStartTimer() {
        // Cancelling an older timer keeps two countdowns from writing the CTA or opening the
        // module.
        if (autoStartTimer != null) {
            autoStartTimer.cancel();
        }
        autoStarting = true;
        // While counting down, the start button becomes a cancel button.
        binding.startEntityIv.setImageResource(R.drawable.ic_cross_dark_blue_blue_bg);
        binding.startActivityCl.setOnClickListener(this::onCancelAutoStartClicked);
        startProgressAnimation();
        // Runs 4000 ms in total, with a tick about every 1000 ms.
        autoStartTimer = new CountDownTimer(4 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCountdownText(millisUntilFinished);
                // clickListener must be non-null here. When it reports auto start enabled, the
                // tick cancels the timer, hides the panel and restores the button; after cancel,
                // onFinish is not called, so the countdown does not open the module.
                Intrinsics.checkNotNull(clickListener);
                if (clickListener.isAutoStartEnabled()) {
                    CountDownTimer timer = autoStartTimer;
                    if (timer != null) {
                        timer.cancel();
                    }

                    binding.autoStartTimerCl.setVisibility(View.GONE);
                    resetButton();
                }

            }

            @Override
            public void onFinish() {
                if (clickListener != null && testItem != null) {
                    SelvoLiaModuleBundle startBundle = testItem.getSelvoLiaModuleBundle();
                    Intrinsics.checkNotNull(startBundle);
                    // The bundle is flagged as auto-started before the enabled check, so the flag
                    // is set even when onModuleClicked is skipped.
                    startBundle.setFromAutoStart(true);
                    Intrinsics.checkNotNull(clickListener);
                    if (!clickListener.isAutoStartEnabled() && clickListener != null) {
                        SelvoLiaModuleBundle bundle = testItem.getSelvoLiaModuleBundle();
                        Intrinsics.checkNotNull(bundle);
                        SelvoLiaModuleBundle newBundle = bundle;
                        clickListener.onModuleClicked(newBundle);
                    }
                }

                CountDownTimer timer = autoStartTimer;
                if (timer != null) {
                    timer.cancel();
                }

                // Clearing the flag means a later rebind or queued-module change no longer treats
                // this row as counting down.
                autoStarting = false;
            }
        };
        autoStartTimer.start();
    }

    /**
     * Sets the bar's maximum to 15000 and animates it from 0 to 15000 over 3000 ms.
     */
    public final void startProgressAnimation() {
        binding.autoStartTimerCl.setVisibility(View.VISIBLE);
        binding.quizStartPb.setMax(1500 * 10);
        ProgressBarAnimation anim = new ProgressBarAnimation(binding.quizStartPb, 0F, 1500 * 10);
        anim.setDuration(3000);
        binding.quizStartPb.startAnimation(anim);
    }

    public final void updateCountdownText(long millisUntilFinished) {
        // Integer division floors the value: 2999 ms left gives "2". A "0" leaves the CTA text
        // unchanged.
        long seconds = millisUntilFinished / (long)1000;
        String second = String.valueOf(seconds);
        if (Intrinsics.areEqual(second, "1")) {
            new Handler().postDelayed(TestItemViewHolder::onDelayElapsed, 200);
        }

        if (!Intrinsics.areEqual(second, "0")) {
            ModuleItemViewType item = testItem;
            Intrinsics.checkNotNull(item);
            // The {time} placeholder in the resume or start template is replaced with the seconds
            // string, for example "2".
            if (item.getShouldShowResumeText()) {
                String resumingInText = itemView.getContext()
                        .getString(R.string.resuming_in);
                Intrinsics.checkNotNullExpressionValue(resumingInText, "itemView.context.getStri…ule.R.string.resuming_in)");
                String resumeText1 = resumingInText;
                resumeText1 = StringsKt.replace(resumeText1, "{time}", second, false);
                binding.testCta.setText(resumeText1);
            } else {
                String startingInText = itemView.getContext()
                        .getString(R.string.starting_in);
                Intrinsics.checkNotNullExpressionValue(startingInText, "itemView.context.getStri…ule.R.string.starting_in)");
                String startText = startingInText;
                startText = StringsKt.replace(startText, "{time}", second, false);
                binding.testCta.setText(startText);
            }

        }
    }

    private static final void onDelayElapsed() {

    }

    /**
     * Opens the module first, then stops any countdown and hides its panel. Unlike cancel, it does
     * not call resetButton.
     */
    private final void onStartNowClicked(View it) {
        if (clickListener != null) {
            SelvoLiaModuleBundle selvoLiaModuleBundle = testItem != null ? testItem.getSelvoLiaModuleBundle() : null;
            Intrinsics.checkNotNull(selvoLiaModuleBundle);
            SelvoLiaModuleBundle newBundle = selvoLiaModuleBundle;
            clickListener.onModuleClicked(newBundle);
        }

        autoStarting = false;
        if (autoStartTimer != null) {
            autoStartTimer.cancel();
        }

        binding.autoStartTimerCl.setVisibility(View.GONE);
    }

    private void onCancelAutoStartClicked(View it) {
        if (autoStartTimer != null) {
            autoStartTimer.cancel();
        }

        autoStarting = false;
        if (clickListener != null) {
            // At this point the CTA still shows the countdown text, so that text is sent with the
            // type "Test".
            clickListener.setAutoStartCancelled(new LessonAutoStartCancelledParams("Test", binding.testCta.getText().toString()));
        }
        binding.autoStartTimerCl.setVisibility(View.GONE);
        resetButton();
    }

    /**
     * Restores the idle state. It resets the click action with updateClickAction(true) and the CTA
     * text (the coming-soon text for coming-soon bundles, otherwise the item's CTA). It also
     * restores the next icon and makes the start button open the module.
     */
    public final void resetButton() {
        updateClickAction(true);

        if (testItem != null && testItem.getSelvoLiaModuleBundle() != null
                && testItem.getSelvoLiaModuleBundle().isComingSoon()) {
            binding.testCta.setText(comingSoonText);
        } else {
            binding.testCta.setText(testItem != null ? testItem.getCta() : null);
        }

        binding.startEntityIv.setImageResource(R.drawable.ic_next_blue_rounded);
        binding.startActivityCl.setOnClickListener(view -> onButtonClicked(view));
    }

    
    /**
     * Extends Lambda with arity 1 so FunctionObserver can wrap it as a Function1. A new instance
     * is made for each bind.
     */
    private final class AutoStartObserver extends Lambda implements Function1 {
        
        /**
         * The emitted module itself is ignored: any emission while a countdown runs cancels it,
         * hides the panel and restores the button.
         */
        public void onQueuedModuleChanged(ModuleItemViewType moduleItemViewType) {
            if (autoStarting) {
                CountDownTimer timer = autoStartTimer;
                if (timer != null) {
                    timer.cancel();
                }

                binding.autoStartTimerCl.setVisibility(View.GONE);
                resetButton();
            }
            
        }

        AutoStartObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            // A value that is not a ModuleItemViewType throws ClassCastException. Unit.INSTANCE is
            // returned as a Function1 result.
            onQueuedModuleChanged((ModuleItemViewType) p1);
            return Unit.INSTANCE;
        }
    }

    public TestItemViewHolder(Context context, TestItemBinding binding, FragmentManager fragmentManager) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");

        this.context = context;
        this.binding = binding;
        this.fragmentManager = fragmentManager;
        // Read from the item view's context at construction and fixed for the holder's life.
        String comingSoonText = this.itemView.getContext().getString(R.string.coming_soon);
        Intrinsics.checkNotNullExpressionValue(comingSoonText, "itemView.context.getStri…ule.R.string.coming_soon)");
        this.comingSoonText = comingSoonText;
    }

    public static final int getLayoutId() {
        return layoutId;
    }

    public static final class Factory {
        
        @NotNull
        public final TestItemViewHolder create(@NotNull final Context context, @NotNull final LayoutInflater inflater, @NotNull final ViewGroup parent, @NotNull FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            // attachToRoot is false because RecyclerView adds the item view to its parent itself.
            TestItemBinding binding = (TestItemBinding)DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new TestItemViewHolder(context, binding, fragmentManager);
        }

        public final int getLayoutId() {
            return layoutId;
        }

        public Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * factory and FACTORY hold the same instance.
     */
    public static final Factory factory = new Factory((DefaultConstructorMarker)null);
    public static final Factory FACTORY = factory;

    public static final int spacing = 8;

    public static final int layoutId;

    static {
        // Read by getLayoutId and by Factory when inflating.
        layoutId = com.dornerio.tbapp.base_course.R.layout.lesson_item_test;
    }
}
