/*
 * Binds one practice row of a lesson list and can run an auto-start countdown that opens the
 * practice module. bind stores the LessonsExploreViewModel and the item in fields that the click
 * handlers, resetCta and the countdown read later, so bind must run before any of them. When the
 * item asks to start, scheduleAutoStart posts the countdown after 8500 or 100 ms. The 4000 ms
 * countdown turns the start button into a cancel button and ends in onFinish, by a cancel click,
 * by a queued-module change or by a rebind. Each of these paths restores the normal CTA through
 * resetCta.
 */
package com.dornerio.tbapp.base_course;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.dornerio.tbapp.base.utils.ToastUtil;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.course.lesson.LessonAutoStartCancelledParams;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType;
import com.dornerio.tbapp.models.viewType.ModuleItemViewType;

import app.basecourse.VideoDownloadViewModel;

import app.course.binding.PracticeItemBinding;

import kotlin.jvm.functions.Function1;

import app.lesson.LessonsExploreViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import animation.ProgressBarAnimation;

public final class PracticeModuleViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final PracticeItemBinding binding;
    public final FragmentManager fragmentManager;
    /**
     * Assigned by bind. The click handlers skip their call while it is null, but onTick and
     * onFinish's module lookup dereference it through checkNotNull.
     */
    public LessonsExploreViewModel listener;
    /**
     * Resolved once at construction. A CTA equal to this text marks the item as coming soon in
     * bindCtaClick and scheduleAutoStart, so those checks compare against the localized string.
     */
    public final String comingSoonText;
    public PracticeModuleItemViewType practiceModule;
    /**
     * Set true by startAutoStartCountdown. It is set false by a cancel or start click, by
     * onFinish, and by bind. The queued-module handler and bind only stop the timer while it is
     * true.
     */
    public boolean autoStartActive;
    public CountDownTimer countDownTimer;
    /**
     * A no-argument Handler posts to the Looper of the thread that built this holder. bind clears
     * all of its callbacks, which drops an auto start still waiting for the previous item.
     */
    private final Handler autoStartHandler = new Handler();
    /**
     * Kept so the next bind can detach this row's observer from the queued-module LiveData before
     * attaching a new one; without this, observers would pile up on a recycled row.
     */
    private LiveDataObserverAdapter queuedModuleObserver;
    public static final Factory factory = new Factory(null);
    /**
     * Both names refer to the same Factory instance.
     */
    public static final Factory FACTORY = factory;
    public static final int defaultSpan = 8;
    public static final int layoutRes = com.dornerio.tbapp.base_course.R.layout.lesson_item_practice;

    public PracticeModuleViewHolder(
            final Context context,
            final PracticeItemBinding binding,
            final FragmentManager fragmentManager) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");

        this.context = context;
        this.binding = binding;
        this.fragmentManager = fragmentManager;
        this.comingSoonText = itemView.getContext()
                .getString(com.dornerio.tbapp.resource_module.R.string.coming_soon);
    }

    /**
     * Reports the cancellation using the CTA text read before resetCta overwrites it. During a
     * countdown that text is the starting-in or resuming-in text set by updateCountdown.
     */
    public static final void onCancelAutoStartClicked(PracticeModuleViewHolder holder, final View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.autoStartActive = false;
        CountDownTimer timer = holder.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        LessonsExploreViewModel listener = holder.listener;
        if (listener != null) {
            listener.setAutoStartCancelled(new LessonAutoStartCancelledParams(
                    "Practice", holder.binding.ctaText.getText().toString()));
        }

        holder.binding.autoStartTimerLayout.setVisibility(View.GONE);
        holder.resetCta();
    }

    /**
     * Opens the module through the listener, then stops the countdown and hides its timer.
     * checkNotNull throws when the listener is set but the item has no bundle.
     */
    public static final void onStartClicked(PracticeModuleViewHolder holder, final View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        LessonsExploreViewModel listener = holder.listener;
        if (listener != null) {
            PracticeModuleItemViewType module = holder.practiceModule;
            SelvoLiaModuleBundle bundle = module != null ? module.getSelvoLiaModuleBundle() : null;
            Intrinsics.checkNotNull(bundle);
            listener.onModuleClicked(bundle);
        }

        holder.autoStartActive = false;
        CountDownTimer timer = holder.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        holder.binding.autoStartTimerLayout.setVisibility(View.GONE);
    }

    /**
     * Only forwards the bundle. It neither stops a countdown nor changes autoStartActive.
     */
    public static final void onCtaClicked(PracticeModuleViewHolder holder, final View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        LessonsExploreViewModel listener = holder.listener;
        if (listener != null) {
            PracticeModuleItemViewType module = holder.practiceModule;
            SelvoLiaModuleBundle bundle = module != null ? module.getSelvoLiaModuleBundle() : null;
            Intrinsics.checkNotNull(bundle);
            listener.onModuleClicked(bundle);
        }

    }

    /**
     * Chooses the card's click handler. An active bundle with a non-coming-soon CTA gets
     * onStartClicked, provided shouldStart is true or the item does not ask to start. A
     * coming-soon CTA gets the coming-soon toast, and a non-live lesson gets the
     * access-when-available toast. Anything else gets the access-when-live toast. For example,
     * active=true, CTA not coming soon and shouldStart=true gives onStartClicked. The bundle is
     * dereferenced without a null check, so the item must carry one.
     */
    public final void bindCtaClick(final boolean shouldStart) {
        PracticeModuleViewHolder holder;
        if (Intrinsics.areEqual(this.practiceModule.getSelvoLiaModuleBundle().isActive(), true) && (!this.practiceModule.getShouldStart() || shouldStart) && !Intrinsics.areEqual(this.practiceModule.getCta(), this.comingSoonText)) {
            holder = this;
            this.binding.practiceItemCard.setOnClickListener(view -> onStartClicked(holder, view));
        } else if (Intrinsics.areEqual(this.practiceModule.getCta(), this.comingSoonText)) {
            holder = this;
            this.binding.practiceItemCard.setOnClickListener(view -> showComingSoonToast(holder, view));
        } else if (this.practiceModule.isNonLiveLesson() && !Intrinsics.areEqual(this.practiceModule.getCta(), this.comingSoonText)) {
            holder = this;
            this.binding.practiceItemCard.setOnClickListener(view -> showAccessWhenAvailableToast(holder, view));
        } else {
            holder = this;
            this.binding.practiceItemCard.setOnClickListener(view -> showAccessWhenLiveToast(holder, view));
        }

    }

    /**
     * Animates the bar from 0 to its maximum of 15000 in 3000 ms, so it fills about one second
     * before the 4000 ms countdown ends.
     */
    public final void startProgressAnimation() {
        this.binding.autoStartTimerLayout.setVisibility(View.VISIBLE);
        this.binding.progressBar.setMax(15000);
        ProgressBarAnimation animation = new ProgressBarAnimation(this.binding.progressBar, 0.0F, 15000.0F);
        animation.setDuration(3000L);
        this.binding.progressBar.startAnimation((Animation) animation);
    }

    /**
     * Undoes what startAutoStartCountdown changed: the card click, the start layout's click (back
     * from cancel to onCtaClicked), the CTA label and the icon. A null coming-soon flag counts as
     * false. It reads practiceModule, so it needs a prior bind.
     */
    public final void resetCta() {
        this.bindCtaClick(true);
        PracticeModuleViewHolder holder = this;
        this.binding.startActivityLayout.setOnClickListener(view -> onCtaClicked(holder, view));
        Boolean comingSoon = this.practiceModule.getSelvoLiaModuleBundle().isComingSoon();
        if (comingSoon == null) {
            comingSoon = false;
        }

        if (comingSoon) {
            this.binding.ctaText.setText(this.comingSoonText);
        } else {
            this.binding.ctaText.setText(this.practiceModule.getCta());
        }

        this.binding.startEntityIcon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_next_blue_rounded);
    }

    /**
     * Only items that ask to start and whose CTA is not the coming-soon text get a countdown.
     * Items with shouldWaitInAnimation begin after 8500 ms, and the rest after 100 ms.
     */
    public final void scheduleAutoStart(PracticeModuleItemViewType type) {
        if (type.getShouldStart() && !Intrinsics.areEqual(type.getCta(), this.comingSoonText)) {
            PracticeModuleViewHolder holder;
            Handler handler;
            if (type.getShouldWaitInAnimation()) {
                handler = autoStartHandler;
                holder = this;
                // The posted callback is removed when the row is bound again.
                handler.postDelayed(() -> startCountdownAfterDelay(holder), 8500L);
            } else {
                handler = autoStartHandler;
                holder = this;
                handler.postDelayed(() -> startCountdownAfterShortDelay(holder), 100L);
            }
        }
    }

    /**
     * Cancels any earlier timer so that at most one countdown runs on this row. It then turns the
     * start button into a cancel button and starts a 4000 ms timer that ticks every 1000 ms.
     */
    public final void startAutoStartCountdown() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.binding.startEntityIcon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_cross_dark_blue_blue_bg);
        this.autoStartActive = true;
        PracticeModuleViewHolder holder = this;
        this.binding.startActivityLayout.setOnClickListener(view -> onCancelAutoStartClicked(holder, view));
        this.startProgressAnimation();
        long millisInFuture = 4000;
        (this.countDownTimer = new CountDownTimer(millisInFuture, 1000L) {
            @Override
            public void onFinish() {
                // Marks the bundle as auto-started, then opens the module only when
                // isAutoStartEnabled returns false. The countdown state is cleared and the CTA
                // restored afterwards in every case, including when listener or practiceModule is
                // null.
                if (PracticeModuleViewHolder.this.listener != null && PracticeModuleViewHolder.this.practiceModule != null) {
                    SelvoLiaModuleBundle bundle = PracticeModuleViewHolder.this.practiceModule.getSelvoLiaModuleBundle();
                    Intrinsics.checkNotNull(bundle);
                    bundle.setFromAutoStart(true);
                    LessonsExploreViewModel listener = PracticeModuleViewHolder.this.listener;
                    Intrinsics.checkNotNull(listener);
                    if (!listener.isAutoStartEnabled()) {
                        listener = PracticeModuleViewHolder.this.listener;
                        if (listener != null) {
                            SelvoLiaModuleBundle moduleBundle = PracticeModuleViewHolder.this.practiceModule.getSelvoLiaModuleBundle();
                            Intrinsics.checkNotNull(moduleBundle);
                            listener.onModuleClicked(moduleBundle);
                        }
                    }
                }

                CountDownTimer timer = PracticeModuleViewHolder.this.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                }

                PracticeModuleViewHolder.this.autoStartActive = false;
                PracticeModuleViewHolder.this.getBinding().autoStartTimerLayout.setVisibility(View.GONE);
                PracticeModuleViewHolder.this.resetCta();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                PracticeModuleViewHolder.this.updateCountdown(millisUntilFinished);
                LessonsExploreViewModel listener = PracticeModuleViewHolder.this.listener;
                Intrinsics.checkNotNull(listener);
                // When isAutoStartEnabled returns true at a tick, the timer is cancelled there, so
                // onFinish does not run and the module is not opened.
                if (listener.isAutoStartEnabled()) {
                    CountDownTimer timer = PracticeModuleViewHolder.this.countDownTimer;
                    if (timer != null) {
                        timer.cancel();
                    }

                    PracticeModuleViewHolder.this.getBinding().autoStartTimerLayout.setVisibility(View.GONE);
                    PracticeModuleViewHolder.this.resetCta();
                }

            }
        }).start();
    }

    public final void updateCountdown(long millisUntilFinished) {
        // Integer division floors the remaining time: 3999 ms gives 3, and 999 ms gives 0. A value
        // of 0 leaves the CTA text unchanged.
        String seconds = String.valueOf(millisUntilFinished / 1000);
        if (seconds.equals("1")) {
            new Handler().postDelayed(() -> doNothing(), 200L);
        }

        if (!seconds.equals("0")) {
            PracticeModuleItemViewType module = this.practiceModule;
            Intrinsics.checkNotNull(module);
            // getShouldShowResumeText picks the resuming-in or the starting-in template. In either
            // one, every {time} is replaced case-sensitively with the seconds left.
            if (module.getShouldShowResumeText()) {
                String template = this.itemView.getContext()
                        .getString(com.dornerio.tbapp.resource_module.R.string.resuming_in);
                Intrinsics.checkNotNullExpressionValue(template, "itemView.context.getStri…ule.R.string.resuming_in)");
                String text = StringsKt.replace(template,
                        "{time}", seconds, false);
                TextView ctaView = this.binding.ctaText;
                ctaView.setText(text);
            } else {
                String template = this.itemView.getContext()
                        .getString(com.dornerio.tbapp.resource_module.R.string.starting_in);
                Intrinsics.checkNotNullExpressionValue(template, "itemView.context.getStri…ule.R.string.starting_in)");
                String text = StringsKt.replace(template,
                        "{time}", seconds, false);
                TextView ctaView = this.binding.ctaText;
                ctaView.setText(text);
            }
        }

    }

    public final void bind(final LessonsExploreViewModel clickListener,
                           final PracticeModuleItemViewType practiceModuleItemViewType,
                           final VideoDownloadViewModel videoDownloadViewModel,
                           final LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(practiceModuleItemViewType, "practiceModuleItemViewType");
        Intrinsics.checkNotNullParameter(videoDownloadViewModel, "videoDownloadViewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // Stops a running auto-start countdown when the queued module changes.
        final class QueuedModuleHandler extends Lambda implements Function1 {
            public final void onDataChanged(ModuleItemViewType bundle) {
                // Emissions arriving while no countdown runs are ignored.
                if (PracticeModuleViewHolder.this.autoStartActive) {
                    CountDownTimer timer = PracticeModuleViewHolder.this.getCountDownTimer();
                    if (timer != null) {
                        timer.cancel();
                    }

                    PracticeModuleViewHolder.this.getBinding().autoStartTimerLayout.setVisibility(View.GONE);
                    PracticeModuleViewHolder.this.resetCta();
                }
            }

            QueuedModuleHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object item) {
                this.onDataChanged((ModuleItemViewType) item);
                return Unit.INSTANCE;
            }
        }
        // Each bind replaces this row's earlier observer and drops its pending auto start.
        if (this.queuedModuleObserver != null) {
            videoDownloadViewModel.getQueuedModule().removeObserver(this.queuedModuleObserver);
        }
        this.queuedModuleObserver = new LiveDataObserverAdapter(new QueuedModuleHandler());
        videoDownloadViewModel.getQueuedModule().observe(lifecycleOwner, this.queuedModuleObserver);
        // Drops an auto start still pending for the previous item from scheduleAutoStart,
        // whichever delay it used.
        this.autoStartHandler.removeCallbacksAndMessages(null);
        // Both fields must hold the new values before the countdown reset below, because resetCta
        // reads practiceModule.
        this.listener = clickListener;
        this.practiceModule = practiceModuleItemViewType;
        // A countdown still running from the previous item is stopped, so it cannot open this
        // item's module.
        if (this.autoStartActive) {
            if (this.countDownTimer != null) {
                this.countDownTimer.cancel();
            }
            this.autoStartActive = false;
            this.binding.autoStartTimerLayout.setVisibility(View.GONE);
            this.resetCta();
        }
        TextView textView = this.binding.practiceNameText;
        Context itemContext = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(itemContext, "itemView.context");
        textView.setText(practiceModuleItemViewType.getTitle(itemContext));
        this.binding.getRoot().setEnabled(true);
        textView = this.binding.countTimeText;
        textView.setText(practiceModuleItemViewType.getMetaData());
        TextView countView = this.binding.entityCountText;
        Integer entityPos = practiceModuleItemViewType.getEntityPos();
        Intrinsics.checkNotNull(entityPos);
        // The stored position is zero-based, so entityPos 0 displays 1. checkNotNull throws on a
        // null position.
        countView.setText(String.valueOf(entityPos + 1));
        Boolean comingSoon;
        // The timeline connector is hidden only for the last entity.
        if (Intrinsics.areEqual(this.practiceModule.getSelvoLiaModuleBundle().isLastEntity(), true)) {
            this.binding.timelineView.setVisibility(View.GONE);
        } else {
            this.binding.timelineView.setVisibility(View.VISIBLE);
        }

        // For an empty practice, a reminder toggle replaces the start area and handles card
        // clicks, and no auto start is scheduled.
        if (practiceModuleItemViewType.isPracticeEmpty()) {
            this.binding.startActivityLayout.setVisibility(View.GONE);
            this.binding.setReminderLayout.setVisibility(View.VISIBLE);
            if (practiceModuleItemViewType.isReminderSet()) {
                this.binding.setReminderText.setText((CharSequence) this.itemView.getContext().getString(R.string.reminder_set));
                this.binding.setReminderIcon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.reminder_set_16dp);
            } else {
                this.binding.setReminderText.setText((CharSequence) this.itemView.getContext().getString(R.string.remind_me));
                this.binding.setReminderIcon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.reminder_unset_16dp);
            }

            this.binding.practiceItemCard.setOnClickListener((view) -> {
                onReminderClicked(clickListener, practiceModuleItemViewType, view);
            });
        } else {
            this.binding.startActivityLayout.setVisibility(View.VISIBLE);
            this.binding.setReminderLayout.setVisibility(View.GONE);
            // Coming-soon items show the cached coming-soon text and never schedule an auto start.
            // A missing bundle or a null flag counts as not coming soon.
            this.bindCtaClick(true);
            SelvoLiaModuleBundle bundle = practiceModuleItemViewType.getSelvoLiaModuleBundle();
            if (bundle != null) {
                comingSoon = bundle.isComingSoon();
            } else {
                comingSoon = null;
            }

            if (comingSoon != null && comingSoon) {
                textView = this.binding.ctaText;
                textView.setText(this.comingSoonText);
            } else {
                textView = this.binding.ctaText;
                textView.setText(practiceModuleItemViewType.getCta());
                this.scheduleAutoStart(practiceModuleItemViewType);
            }
        }

    }

    /**
     * Passes the item's ids along with its current reminder state.
     */
    public static final void onReminderClicked(LessonsExploreViewModel clickListener, PracticeModuleItemViewType practiceModuleItemViewType, View view) {
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(practiceModuleItemViewType, "$practiceModuleItemViewType");
        clickListener.togglePracticeReminder(practiceModuleItemViewType.getLessonId(), practiceModuleItemViewType.getParentId(), practiceModuleItemViewType.isReminderSet(), practiceModuleItemViewType.getId());
    }

    /**
     * Unlike the two toasts below, this text is a literal rather than a string resource.
     */
    public static final void showComingSoonToast(PracticeModuleViewHolder holder,
                                                 View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        ToastUtil.showToast(holder.itemView.getContext(), "Will be available soon");
    }

    public static final void showAccessWhenAvailableToast(PracticeModuleViewHolder holder,
                                                          View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        ToastUtil.showToast(holder.itemView.getContext(), holder.itemView.getContext()
                .getString(com.dornerio.tbapp.resource_module.R.string.access_when_available));
    }

    public static final void showAccessWhenLiveToast(PracticeModuleViewHolder holder,
                                                     View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        ToastUtil.showToast(holder.itemView.getContext(), holder.itemView.getContext()
                .getString(com.dornerio.tbapp.resource_module.R.string.access_when_live));
    }

    public static final void doNothing() {
    }

    /**
     * Both delayed callbacks posted by scheduleAutoStart start the same countdown; only their
     * posting delay differs.
     */
    public static final void startCountdownAfterDelay(PracticeModuleViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.startAutoStartCountdown();
    }

    public static final void startCountdownAfterShortDelay(PracticeModuleViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.startAutoStartCountdown();
    }

    public final PracticeItemBinding getBinding() {
        return this.binding;
    }

    public final CountDownTimer getCountDownTimer() {
        return this.countDownTimer;
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutRes() {
            return PracticeModuleViewHolder.layoutRes;
        }

        public final PracticeModuleViewHolder create(
                final Context context,
                final LayoutInflater inflater,
                final ViewGroup parent,
                final FragmentManager fragmentManager
        ) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");

            // Inflates with attachToRoot false, leaving it to the RecyclerView to attach the row,
            // and wraps the result in a new holder.
            PracticeItemBinding inflated = (PracticeItemBinding) DataBindingUtil
                    .inflate(inflater, PracticeModuleViewHolder.factory.getLayoutRes(), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflated, "binding");
            return new PracticeModuleViewHolder(context, inflated, fragmentManager);
        }
    }
}
