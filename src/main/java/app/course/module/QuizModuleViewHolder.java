/*
 * Binds one quiz card in a RecyclerView list and runs its optional auto-start. bind fills the
 * texts, picks the card's click action through bindClickListener, and for items flagged to start
 * posts a delayed startAutoStartCountdown. The countdown shows a progress bar and a four-second
 * CountDownTimer whose ticks update the CTA and whose finish may open the module through
 * LessonsExploreViewModel. A cross tap, a card tap, a queued-module change, a rebind or the view
 * model reporting auto-start enabled ends it early. autoStarting, countDownTimer and quizItem are
 * the state these paths share.
 */
package app.course.module;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import animation.ProgressBarAnimation;

import app.basecourse.VideoDownloadViewModel;
import app.course.binding.AbstractQuizCardBinding;
import app.lesson.LessonsExploreViewModel;

import com.dornerio.tbapp.base.utils.ToastUtil;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.course.lesson.LessonAutoStartCancelledParams;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType;
import com.dornerio.tbapp.models.viewType.ModuleItemViewType;

import androidx.databinding.DataBindingUtil;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

public final class QuizModuleViewHolder extends RecyclerView.ViewHolder {
    public static final int spanCount = 8;
    /**
     * Both constants hold the same Factory instance.
     */
    public static final Factory factory = new Factory(null);
    public static final Factory FACTORY = factory;
    public static final int layoutRes;
    public final AbstractQuizCardBinding binding;
    public final FragmentManager fragmentManager;
    /**
     * Receives module clicks and is asked whether auto-start is enabled; null until the first
     * bind.
     */
    public LessonsExploreViewModel clickListener;
    public QuizItemViewType quizItem;
    public final String comingSoonText;
    public final Context context;
    /**
     * True from the moment a countdown starts until it is cancelled, finished or overridden by a
     * click; bind and the queued-module observer use it to decide whether there is a countdown to
     * stop.
     */
    public boolean autoStarting;
    /**
     * Holds the most recent countdown only; startAutoStartCountdown cancels it before replacing
     * it, so at most one runs per holder.
     */
    public CountDownTimer countDownTimer;
    /**
     * Queues the delayed countdown starts from scheduleAutoStart; bind clears it so a start posted
     * for an earlier item never runs against the new one.
     */
    private final Handler autoStartHandler = new Handler();
    /**
     * Kept so the next bind can remove it before adding a fresh one, rather than letting observers
     * pile up on the same LiveData.
     */
    private FunctionObserver queuedModuleObserver;

    static {
        layoutRes = com.dornerio.tbapp.base_course.R.layout.lesson_item_quiz;
    }

    public QuizModuleViewHolder(Context context, AbstractQuizCardBinding binding, FragmentManager fragmentManager) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.context = context;
        this.binding = binding;
        this.fragmentManager = fragmentManager;
        String string = this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.coming_soon);
        Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri…ule.R.string.coming_soon)");
        this.comingSoonText = string;
    }

    public final AbstractQuizCardBinding getBinding() {
        return this.binding;
    }

    public final CountDownTimer getCountDownTimer() {
        return this.countDownTimer;
    }

    /**
     * Rebinding replaces this holder's earlier queued-module observer. The observer is tied to
     * lifecycleOwner rather than to this holder.
     */
    public final void bind(LessonsExploreViewModel clickListener, QuizItemViewType quizModuleItemViewType, VideoDownloadViewModel videoDownloadViewModel, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(quizModuleItemViewType, "quizModuleItemViewType");
        Intrinsics.checkNotNullParameter(videoDownloadViewModel, "videoDownloadViewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // A change of the queued module stops a running auto-start countdown.
        if (this.queuedModuleObserver != null) {
            videoDownloadViewModel.getQueuedModule().removeObserver(this.queuedModuleObserver);
        }
        this.queuedModuleObserver = new FunctionObserver(module -> {
            if (this.autoStarting) {
                CountDownTimer timer = getCountDownTimer();
                if (timer != null) {
                    timer.cancel();
                }
                getBinding().autoStartTimerCl.setVisibility(View.GONE);
                showNextButton();
            }
            return Unit.INSTANCE;
        });
        videoDownloadViewModel.getQueuedModule().observe(lifecycleOwner, this.queuedModuleObserver);
        // Dropping every pending post here must happen before scheduleAutoStart below, or the old
        // item's delayed start would fire later.
        this.autoStartHandler.removeCallbacksAndMessages(null);
        this.clickListener = clickListener;
        this.quizItem = quizModuleItemViewType;
        // A countdown still running from the previous item is stopped, so it cannot open this
        // item's module.
        if (this.autoStarting) {
            if (this.countDownTimer != null) {
                this.countDownTimer.cancel();
            }
            this.autoStarting = false;
            this.binding.autoStartTimerCl.setVisibility(View.GONE);
            showNextButton();
        }
        TextView textView = this.binding.quizNameTv;
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // The title depends on a Context, so it is resolved from the item view's context at bind
        // time.
        textView.setText(quizModuleItemViewType.getTitle(context));
        this.binding.getRoot().setEnabled(true);
        // Passing true selects the open-module action for an active item even when it is flagged
        // to start automatically.
        bindClickListener(true);
        this.binding.quizCountTimeTv.setText(quizModuleItemViewType.getMetaData());
        TextView textView2 = this.binding.entityCountTv;
        // entityPos is zero-based and must be non-null; the card shows it one-based, so position 0
        // displays "1".
        Integer entityPos = quizModuleItemViewType.getEntityPos();
        Intrinsics.checkNotNull(entityPos);
        textView2.setText(String.valueOf(entityPos.intValue() + 1));
        SelvoLiaModuleBundle selvoLiaModuleBundle = quizModuleItemViewType.getSelvoLiaModuleBundle();
        // A missing bundle counts as not coming soon here. A coming-soon item gets the coming-soon
        // CTA and is never scheduled to auto-start.
        if (selvoLiaModuleBundle != null ? selvoLiaModuleBundle.isComingSoon() : false) {
            this.binding.quizCta.setText(this.comingSoonText);
        } else {
            this.binding.quizCta.setText(quizModuleItemViewType.getCta());
            scheduleAutoStart(quizModuleItemViewType);
        }
        SelvoLiaModuleBundle selvoLiaModuleBundle2 = quizModuleItemViewType.getSelvoLiaModuleBundle();
        // From this point the bundle is required; a null bundle makes checkNotNull throw.
        Intrinsics.checkNotNull(selvoLiaModuleBundle2);
        // The last entity hides its timeline connector, since no card follows it.
        if (selvoLiaModuleBundle2.isLastEntity()) {
            this.binding.timelineIv.setVisibility(View.GONE);
        } else {
            this.binding.timelineIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses one click action in a fixed order. A coming-soon bundle shows the coming-soon toast.
     * An active item opens the module when autoStart is true or the item is not flagged to start.
     * A non-live item whose CTA differs from comingSoonText shows the access-when-available toast.
     * Otherwise the toast depends on whether the CTA equals comingSoonText. Both calls in this
     * class pass true.
     */
    public final void bindClickListener(boolean autoStart) {
        SelvoLiaModuleBundle selvoLiaModuleBundle;
        boolean isComingSoon = true;
        // A null quizItem or bundle leaves isComingSoon false, but the checkNotNull below then
        // fails, so quizItem must already be set by bind.
        if (this.quizItem == null || (selvoLiaModuleBundle = this.quizItem.getSelvoLiaModuleBundle()) == null || !selvoLiaModuleBundle.isComingSoon()) {
            isComingSoon = false;
        }
        if (isComingSoon) {
            this.binding.quizItemCv.setOnClickListener(view -> bindClickListener$lambda$6(this, view));
            return;
        }
        ModuleItemViewType moduleItemViewType = this.quizItem;
        SelvoLiaModuleBundle selvoLiaModuleBundle2 = moduleItemViewType != null ? moduleItemViewType.getSelvoLiaModuleBundle() : null;
        Intrinsics.checkNotNull(selvoLiaModuleBundle2);
        if (selvoLiaModuleBundle2.isActive()) {
            if (!this.quizItem.getShouldStart() || autoStart) {
                this.binding.quizItemCv.setOnClickListener(view -> bindClickListener$lambda$7(this, view));
                return;
            }
        }
        if (this.quizItem.isNonLiveLesson()) {
            if (!Intrinsics.areEqual(this.quizItem.getCta(), this.comingSoonText)) {
                this.binding.quizItemCv.setOnClickListener(view -> bindClickListener$lambda$8(this, view));
                return;
            }
        }
        if (Intrinsics.areEqual(this.quizItem.getCta(), this.comingSoonText)) {
            this.binding.quizItemCv.setOnClickListener(view -> bindClickListener$lambda$9(this, view));
        } else {
            this.binding.quizItemCv.setOnClickListener(view -> bindClickListener$lambda$10(this, view));
        }
    }

    public static final void bindClickListener$lambda$6(QuizModuleViewHolder quizModuleViewHolder, View view) {
        ToastUtil.showToast(quizModuleViewHolder.itemView.getContext(), quizModuleViewHolder.comingSoonText);
    }

    /**
     * Opens the module and then stops any running countdown, so auto-start cannot open the same
     * module a second time.
     */
    public static final void bindClickListener$lambda$7(QuizModuleViewHolder quizModuleViewHolder, View view) {
        SelvoLiaModuleBundle selvoLiaModuleBundle;
        LessonsExploreViewModel lessonsExploreViewModel = quizModuleViewHolder.clickListener;
        if (lessonsExploreViewModel != null) {
            ModuleItemViewType moduleItemViewType = quizModuleViewHolder.quizItem;
            if (moduleItemViewType != null) {
                selvoLiaModuleBundle = moduleItemViewType.getSelvoLiaModuleBundle();
            } else {
                selvoLiaModuleBundle = null;
            }
            Intrinsics.checkNotNull(selvoLiaModuleBundle);
            lessonsExploreViewModel.onModuleClicked(selvoLiaModuleBundle);
        }
        quizModuleViewHolder.autoStarting = false;
        CountDownTimer timer = quizModuleViewHolder.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        quizModuleViewHolder.binding.autoStartTimerCl.setVisibility(View.GONE);
    }

    public static final void bindClickListener$lambda$8(QuizModuleViewHolder quizModuleViewHolder, View view) {
        ToastUtil.showToast(quizModuleViewHolder.itemView.getContext(), quizModuleViewHolder.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.access_when_available));
    }

    public static final void bindClickListener$lambda$9(QuizModuleViewHolder quizModuleViewHolder, View view) {
        ToastUtil.showToast(quizModuleViewHolder.itemView.getContext(), "Will be available soon");
    }

    public static final void bindClickListener$lambda$10(QuizModuleViewHolder quizModuleViewHolder, View view) {
        ToastUtil.showToast(quizModuleViewHolder.itemView.getContext(), quizModuleViewHolder.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.access_when_live));
    }

    /**
     * Only items flagged to start get a countdown. The 8500 ms delay waits for an entry animation,
     * otherwise 100 ms. Handler() binds to the calling thread's looper, so this must run on the
     * main thread. Pending posts are removed when the holder is bound again.
     */
    public final void scheduleAutoStart(QuizItemViewType quizItemViewType) {
        if (quizItemViewType.getShouldStart()) {
            if (quizItemViewType.getShouldWaitInAnimation()) {
                this.autoStartHandler.postDelayed(() -> scheduleAutoStart$lambda$11(this), 8500);
            } else {
                this.autoStartHandler.postDelayed(() -> scheduleAutoStart$lambda$12(this), 100);
            }
        }
    }

    public static final void scheduleAutoStart$lambda$11(QuizModuleViewHolder quizModuleViewHolder) {
        Intrinsics.checkNotNullParameter(quizModuleViewHolder, "this$0");
        quizModuleViewHolder.startAutoStartCountdown();
    }

    public static final void scheduleAutoStart$lambda$12(QuizModuleViewHolder quizModuleViewHolder) {
        Intrinsics.checkNotNullParameter(quizModuleViewHolder, "this$0");
        quizModuleViewHolder.startAutoStartCountdown();
    }

    /**
     * Runs from the handler posts in scheduleAutoStart. It swaps the start icon for a cross, makes
     * the start area cancel the countdown, and starts the bar animation before the timer.
     */
    public final void startAutoStartCountdown() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.binding.startEntityIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_cross_dark_blue_blue_bg);
        this.autoStarting = true;
        this.binding.startActivityCl.setOnClickListener(view -> startAutoStartCountdown$lambda$13(this, view));
        startProgressAnimation();
        // Counts down four seconds, then opens the module unless the listener blocks auto-start.
        this.countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onFinish() {
                // onFinish ends the countdown itself and clears autoStarting before anything else.
                // The bundle is marked as auto-started before the listener decides whether the
                // module opens.
                CountDownTimer timer = QuizModuleViewHolder.this.getCountDownTimer();
                if (timer != null) {
                    timer.cancel();
                }
                QuizModuleViewHolder.this.autoStarting = false;
                if (QuizModuleViewHolder.this.clickListener != null && QuizModuleViewHolder.this.quizItem != null) {
                    ModuleItemViewType moduleItemViewType = QuizModuleViewHolder.this.quizItem;
                    Intrinsics.checkNotNull(moduleItemViewType);
                    SelvoLiaModuleBundle selvoLiaModuleBundle = moduleItemViewType.getSelvoLiaModuleBundle();
                    Intrinsics.checkNotNull(selvoLiaModuleBundle);
                    selvoLiaModuleBundle.setFromAutoStart(true);
                    LessonsExploreViewModel lessonsExploreViewModel = QuizModuleViewHolder.this.clickListener;
                    Intrinsics.checkNotNull(lessonsExploreViewModel);
                    if (!lessonsExploreViewModel.isAutoStartEnabled()) {
                        LessonsExploreViewModel listener = QuizModuleViewHolder.this.clickListener;
                        if (listener != null) {
                            ModuleItemViewType itemViewType = QuizModuleViewHolder.this.quizItem;
                            Intrinsics.checkNotNull(itemViewType);
                            SelvoLiaModuleBundle moduleBundle = itemViewType.getSelvoLiaModuleBundle();
                            Intrinsics.checkNotNull(moduleBundle);
                            listener.onModuleClicked(moduleBundle);
                        }
                    }
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Runs about once a second with the time left. clickListener must be non-null
                // here, which bind guarantees before any start is scheduled. If the listener
                // reports auto-start enabled, the countdown stops at once and the card returns to
                // its next button.
                QuizModuleViewHolder.this.updateCountdown(millisUntilFinished);
                LessonsExploreViewModel lessonsExploreViewModel = QuizModuleViewHolder.this.clickListener;
                Intrinsics.checkNotNull(lessonsExploreViewModel);
                if (lessonsExploreViewModel.isAutoStartEnabled()) {
                    CountDownTimer timer = QuizModuleViewHolder.this.getCountDownTimer();
                    if (timer != null) {
                        timer.cancel();
                    }
                    QuizModuleViewHolder.this.getBinding().autoStartTimerCl.setVisibility(View.GONE);
                    QuizModuleViewHolder.this.showNextButton();
                }
            }
        }.start();
    }

    /**
     * Cancels the countdown and reports the cancellation with the type "Quiz" and the CTA text as
     * it reads at that moment. During a countdown that text may already be the starting or
     * resuming text set by updateCountdown.
     */
    public static final void startAutoStartCountdown$lambda$13(QuizModuleViewHolder quizModuleViewHolder, View view) {
        Intrinsics.checkNotNullParameter(quizModuleViewHolder, "this$0");
        CountDownTimer timer = quizModuleViewHolder.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        quizModuleViewHolder.autoStarting = false;
        LessonsExploreViewModel lessonsExploreViewModel = quizModuleViewHolder.clickListener;
        if (lessonsExploreViewModel != null) {
            lessonsExploreViewModel.setAutoStartCancelled(new LessonAutoStartCancelledParams("Quiz", quizModuleViewHolder.binding.quizCta.getText().toString()));
        }
        quizModuleViewHolder.binding.autoStartTimerCl.setVisibility(View.GONE);
        quizModuleViewHolder.showNextButton();
    }

    /**
     * Whole seconds come from integer division, so 3999 ms gives "3" and 980 ms gives "0". At "0"
     * the CTA keeps its previous text. Otherwise the resource text has "{time}" replaced, using
     * the resuming text when the item asks for it and the starting text otherwise.
     */
    public final void updateCountdown(long millisUntilFinished) {
        String valueOf = String.valueOf(millisUntilFinished / 1000);
        if (Intrinsics.areEqual(valueOf, "1")) {
            new Handler().postDelayed(() -> updateCountdown$lambda$15(), 200);
        }
        if (!Intrinsics.areEqual(valueOf, "0")) {
            Intrinsics.checkNotNull(this.quizItem);
            if (this.quizItem.getShouldShowResumeText()) {
                String string = this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.resuming_in);
                Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri…ule.R.string.resuming_in)");
                this.binding.quizCta.setText(string.replace("{time}", valueOf));
                return;
            }
            String string2 = this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.starting_in);
            Intrinsics.checkNotNullExpressionValue(string2, "itemView.context.getStri…ule.R.string.starting_in)");
            this.binding.quizCta.setText(string2.replace("{time}", valueOf));
        }
    }

    public static final void updateCountdown$lambda$15() {
    }

    /**
     * Restores the card's normal state after a countdown ends early. It rebinds the card click,
     * resets the CTA to the coming-soon text or the item's own CTA, and turns the start area into
     * a button that opens the module directly.
     */
    public final void showNextButton() {
        SelvoLiaModuleBundle selvoLiaModuleBundle;
        bindClickListener(true);
        boolean z = false;
        if (this.quizItem != null && (selvoLiaModuleBundle = this.quizItem.getSelvoLiaModuleBundle()) != null && selvoLiaModuleBundle.isComingSoon()) {
            z = true;
        }
        if (z) {
            this.binding.quizCta.setText(this.comingSoonText);
        } else {
            TextView textView = this.binding.quizCta;
            ModuleItemViewType moduleItemViewType = this.quizItem;
            textView.setText(moduleItemViewType != null ? moduleItemViewType.getCta() : null);
        }
        this.binding.startEntityIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_next_blue_rounded);
        this.binding.startActivityCl.setOnClickListener(view -> showNextButton$lambda$16(this, view));
    }

    public static final void showNextButton$lambda$16(QuizModuleViewHolder quizModuleViewHolder, View view) {
        SelvoLiaModuleBundle selvoLiaModuleBundle;
        Intrinsics.checkNotNullParameter(quizModuleViewHolder, "this$0");
        LessonsExploreViewModel lessonsExploreViewModel = quizModuleViewHolder.clickListener;
        if (lessonsExploreViewModel != null) {
            ModuleItemViewType moduleItemViewType = quizModuleViewHolder.quizItem;
            if (moduleItemViewType != null) {
                selvoLiaModuleBundle = moduleItemViewType.getSelvoLiaModuleBundle();
            } else {
                selvoLiaModuleBundle = null;
            }
            Intrinsics.checkNotNull(selvoLiaModuleBundle);
            lessonsExploreViewModel.onModuleClicked(selvoLiaModuleBundle);
        }
    }

    /**
     * Makes the timer area visible and fills the bar from 0 to its maximum of 15000 over 3000 ms.
     * That is shorter than the 4000 ms countdown, so the bar is full about one second before
     * onFinish.
     */
    public final void startProgressAnimation() {
        this.binding.autoStartTimerCl.setVisibility(View.VISIBLE);
        this.binding.quizStartPb.setMax(15000);
        ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(this.binding.quizStartPb, 0.0f, 15000.0f);
        progressBarAnimation.setDuration(3000);
        this.binding.quizStartPb.startAnimation(progressBarAnimation);
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Inflates the quiz card layout through data binding with attachToRoot false, because
         * RecyclerView attaches the holder's view itself.
         */
        public final QuizModuleViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent, FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            AbstractQuizCardBinding binding = (AbstractQuizCardBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            Object companion = QuizModuleViewHolder.factory;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new QuizModuleViewHolder(context, binding, fragmentManager);
        }

        public final int getLayoutRes() {
            return QuizModuleViewHolder.layoutRes;
        }
    }
}
