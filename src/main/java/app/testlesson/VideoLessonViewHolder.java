/*
 * Binds one lesson item to a recycled list row and drives an optional auto-start. bind fills the
 * views, picks the click handler through bindClickAction and calls scheduleAutoStart, which runs
 * startCountdown after a posted delay. The countdown shows a progress animation and a one-second
 * CountDownTimer whose finish can open the module through the click listener; a tap during it
 * cancels and calls resetStartButton. bind also attaches a ModuleChangeHandler to the
 * queued-module LiveData, which can cancel this row's pending countdown. The item, the timer, the
 * pending flag and the posted callbacks are shared state, and each bind resets them first.
 */
package app.testlesson;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.ZaltetiaLiveClassClickedEvent;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaLiveClassClickedEventAttributes;
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity;
import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.base.utils.ToastUtil;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.course.lesson.LessonAutoStartCancelledParams;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;
import com.dornerio.tbapp.models.viewType.ModuleItemViewType;

import app.basecourse.VideoDownloadViewModel;

import app.course.binding.LessonRowBinding;

import app.config.GoalRepository;

import app.lesson.LessonsExploreViewModel;

import java.util.Objects;

import kotlin.text.StringsKt;

import layout.downloadState.DownloadStateController;

import animation.ProgressBarAnimation;

public final class VideoLessonViewHolder extends RecyclerView.ViewHolder {
    /**
     * Factory instance set in the static block; its create inflates the row layout and builds a
     * holder.
     */
    public static final VideoLessonViewHolderFactory Companion;
    public final LessonRowBinding binding;
    public final Context context;
    public final FragmentManager fragmentManager;
    /**
     * Receives module opens, auto-start checks and cancel reports. It may be null: every use here
     * checks it except onTick, which requires it to be non-null.
     */
    public LessonsExploreViewModel clickListener;
    /**
     * Item from the latest bind. Click handlers and timer callbacks read it later, so they act on
     * whatever item the row shows at that moment.
     */
    public VideoLessonItemViewType videoItem;
    public CountDownTimer countDownTimer;
    /**
     * Set by startCountdown and cleared by bind, onLessonClicked, the countdown's cancel click and
     * onFinish; ModuleChangeHandler reacts only while it is true.
     */
    public boolean autoStartPending;
    /**
     * Holds the delayed auto-start callbacks. The no-argument Handler uses the looper of the
     * thread that builds the holder, and bind clears it so a recycled row does not start a
     * countdown for an old item.
     */
    private final Handler autoStartHandler = new Handler();
    /**
     * Kept together so the next bind can detach this observer before it attaches one for the new
     * item; otherwise observers would pile up on the same LiveData and old handlers would keep
     * firing.
     */
    private LiveData queuedModuleLiveData;
    private CallbackObserver queuedModuleObserver;
    /**
     * Id and title of the bound item, sent with the paid live class click event; both are empty
     * until the first bind.
     */
    public String caltaZaId;
    public String caltaZaName;
    /**
     * Localized coming-soon label, read once. A CTA equal to it selects the coming-soon paths in
     * bindClickAction and stops scheduleAutoStart from starting a countdown.
     */
    public final String comingSoonText;
    public static final int hiddenVisibility;
    public static final int layoutId;

    public VideoLessonViewHolder(Context context, LessonRowBinding binding, FragmentManager fragmentManager) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.fragmentManager = fragmentManager;
        this.caltaZaId = "";
        this.caltaZaName = "";
        String string = this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.coming_soon);
        this.comingSoonText = string;
    }

    /**
     * Chooses one of four card click handlers from the bundle's active flag, the CTA and the live
     * type. Example: an active bundle with CTA "Join" gets onLessonClicked; an inactive non-live
     * lesson with CTA "Join" gets the not-available toast; an item whose CTA equals comingSoonText
     * gets the coming-soon toast; any other inactive item gets the not-live toast. bind and
     * resetStartButton pass isFirstBind as true, so for them the shouldStart check never diverts
     * an active item.
     */
    public final void bindClickAction(boolean isFirstBind, boolean isPaid, String productId, String productName, String classId, String className) {
        ModuleItemViewType item = this.videoItem;
        SelvoLiaModuleBundle bundle;
        if (item != null) {
            bundle = item.getSelvoLiaModuleBundle();
        } else {
            bundle = null;
        }

        // Throws NullPointerException when no item is bound or the item has no bundle; every later
        // branch assumes videoItem is set.
        Objects.requireNonNull(bundle);
        activeCheck: {
            if (bundle.isActive()) {
                // A lesson still waiting to auto-start keeps the fallback handlers below
                if (this.videoItem.getShouldStart() && !isFirstBind) {
                    // With download state 2 the active path is kept even while the lesson waits to
                    // start.
                    if (this.videoItem.getDownloadState() != 2) {
                        break activeCheck;
                    }
                }

                if (!Objects.equals(this.videoItem.getCta(), this.comingSoonText)) {
                    // Each listener captures the analytics arguments of this call, so a later bind
                    // or reset replaces them together with the listener.
                    this.binding.cardView.setOnClickListener((v) -> {
                        onLessonClicked(this, isPaid, productId, productName, classId, className, v);
                    });
                    return;
                }
            }
        }

        if (this.videoItem.isNonLiveLesson()) {
            item = this.videoItem;
            String cta;
            if (item != null) {
                cta = item.getCta();
            } else {
                cta = null;
            }

            if (!Objects.equals(cta, this.comingSoonText)) {
                this.binding.cardView.setOnClickListener((v) -> {
                    onNotAvailableClicked(this, v);
                });
                return;
            }
        }

        if (Objects.equals(this.videoItem.getCta(), this.comingSoonText)) {
            this.binding.cardView.setOnClickListener((v) -> {
                onComingSoonClicked(this, v);
            });
        } else {
            this.binding.cardView.setOnClickListener((v) -> {
                onNotLiveClicked(this, v);
            });
        }

    }

    public final LessonRowBinding getBinding() {
        return this.binding;
    }

    public final CountDownTimer getCountDownTimer() {
        return this.countDownTimer;
    }

    /**
     * Binds one item to the row. Each call replaces this holder's previous observer on
     * queuedModule with a new one under lifecycleOwner.
     */
    public final void bind(LessonsExploreViewModel clickListener, VideoLessonItemViewType videoItemViewType, VideoDownloadViewModel videoDownloadViewModel, LifecycleOwner lifecycleOwner, boolean isPaid, boolean isWatching, String productId, String productName, String classId, String className, boolean setJoinBtnVisibility) {
        // Detach first: the observer from the previous bind still holds the previous item and its
        // arguments, and leaving it attached would let queued-module changes keep resetting this
        // recycled row.
        if (this.queuedModuleLiveData != null && this.queuedModuleObserver != null) {
            this.queuedModuleLiveData.removeObserver(this.queuedModuleObserver);
        }
        // Stop any countdown, pending flag and posted auto-start callback left from the previous
        // item before the new item can schedule its own.
        CountDownTimer previousTimer = this.countDownTimer;
        if (previousTimer != null) {
            previousTimer.cancel();
        }
        this.autoStartPending = false;
        this.autoStartHandler.removeCallbacksAndMessages(null);
        LiveData queuedModule = videoDownloadViewModel.getQueuedModule();
        ModuleChangeHandler moduleChangeHandler = new ModuleChangeHandler(videoItemViewType, this, isPaid, productId, productName, classId, className);
        this.queuedModuleObserver = new CallbackObserver(moduleChangeHandler);
        this.queuedModuleLiveData = queuedModule;
        // The observer is tied to lifecycleOwner, so LiveData also removes it when that owner is
        // destroyed.
        queuedModule.observe(lifecycleOwner, this.queuedModuleObserver);
        this.clickListener = clickListener;
        this.videoItem = videoItemViewType;
        this.caltaZaId = videoItemViewType.getId();
        this.caltaZaName = videoItemViewType.getTitle();
        TextView labelTv = this.binding.labelTv;
        Context itemContext = this.itemView.getContext();
        labelTv.setText(videoItemViewType.getTitle(itemContext));
        this.binding.extraTv.setText(this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.class_text));
        // Download controls are shown only for downloadable items; the GONE branch matters because
        // a recycled row keeps its last visibility.
        if (videoItemViewType.getAvailableForDownload()) {
            this.binding.detailsLl.setVisibility(View.VISIBLE);
            DownloadStateController downloadStateController = new DownloadStateController();
            LinearLayout downloadStateView = this.binding.detailsLl;
            downloadStateController.bindDownloadState(downloadStateView, videoItemViewType, videoItemViewType.getDownloadState(), videoDownloadViewModel,
                    false);
        } else {
            this.binding.detailsLl.setVisibility(View.GONE);
        }

        // Seen items swap the arrow for the theme's completion tick, and the tint is cleared so
        // the drawable keeps its own colours.
        if (videoItemViewType.isSeen()) {
            int tickResId = ThemeAttributeUtils.getAttrResourceId(this.context, com.dornerio.tbapp.resource_module.R.attr.module_complete_tick);
            ImageView arrowIv = this.binding.arrowIv;
            arrowIv.setImageTintList(null);
            arrowIv.setImageResource(tickResId);
            this.binding.subtitleTv.setVisibility(View.GONE);
            this.binding.rootLayout.setVisibility(View.GONE);
        }

        View root = this.binding.getRoot();
        root.setEnabled(true);
        // The item and clickListener are already stored above, and bindClickAction needs both.
        this.bindClickAction(true, isPaid, productId, productName, classId, className);
        TextView subtitleTv = this.binding.subtitleTv;
        Integer entityPos = videoItemViewType.getEntityPos();
        // Position is zero-based, so entityPos 0 shows "1"; a null position throws
        // NullPointerException.
        Objects.requireNonNull(entityPos);
        subtitleTv.setText(String.valueOf(entityPos.intValue() + 1));
        this.binding.valueTv.setText(videoItemViewType.getCta());
        String thumbnail = videoItemViewType.getThumbnail();
        boolean noThumbnail;
        // A null or empty thumbnail falls back to the bundled placeholder; both branches then
        // schedule the auto-start.
        if (thumbnail != null && thumbnail.length() != 0) {
            noThumbnail = false;
        } else {
            noThumbnail = true;
        }

        if (noThumbnail) {
            this.binding.thumbnailIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.bg_video_thumb);
            this.scheduleAutoStart(videoItemViewType, isPaid, productId, productName, classId, className);
        } else {
            ImageUtils.Companion imageUtils = ImageUtils.Companion;
            Context imageContext = this.itemView.getContext();
            ImageView backdropIv = this.binding.thumbnailIv;
            String thumbnailUrl = videoItemViewType.getThumbnail();
            Objects.requireNonNull(thumbnailUrl);
            imageUtils.loadImage(imageContext, backdropIv, thumbnailUrl);
            this.scheduleAutoStart(videoItemViewType, isPaid, productId, productName, classId, className);
        }

        this.binding.endIv.setVisibility(View.VISIBLE);
        this.binding.thumbnailIv.setVisibility(View.GONE);
        this.binding.badgeIv.setVisibility(View.GONE);
        // While an unseen item is being watched, setJoinBtnVisibility picks between the content
        // button and the watching footer: true shows the button and hides the footer, false does
        // the reverse.
        if (isWatching && !videoItemViewType.isSeen()) {
            this.binding.contentLayout.setVisibility(setJoinBtnVisibility ? View.VISIBLE : View.GONE);
            this.binding.footerTv.setVisibility(setJoinBtnVisibility ? View.GONE : View.VISIBLE);
            this.binding.footerTv.setText(this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.watching_text));
        } else {
            this.binding.contentLayout.setVisibility(View.VISIBLE);
            this.binding.footerTv.setVisibility(View.GONE);
        }

        boolean isLive = false;
        // Tags are compared case-sensitively. "Live Now" marks the row live, which later forces
        // the progress bar to zero. A tag can match only one of the two strings, so resetting
        // isLive in the next block leaves the default in place.
        if (StringsKt.equals(videoItemViewType.getTag(), "Live Now", false)) {
            isLive = true;
            this.binding.durationTv.setText(this.context.getString(com.dornerio.tbapp.resource_module.R.string.dot_live_now));
            this.binding.durationTv.setVisibility(View.VISIBLE);
            this.binding.loadingPb.setVisibility(View.GONE);
            this.binding.titleTv.setVisibility(View.INVISIBLE);
        }

        if (StringsKt.equals(videoItemViewType.getTag(), "Starting Soon", false)) {
            this.binding.durationTv.setText(this.context.getString(R.string.starting_soon_title));
            this.binding.durationTv.setVisibility(View.VISIBLE);
            this.binding.loadingPb.setVisibility(View.GONE);
            this.binding.titleTv.setVisibility(View.INVISIBLE);
            isLive = false;
        }

        this.binding.titleTv.setText(videoItemViewType.getDuration());
        SelvoLiaModuleBundle bundle = videoItemViewType.getSelvoLiaModuleBundle();
        Objects.requireNonNull(bundle);
        // When the bundle reports the last entity, the divider is hidden; otherwise it is shown
        // again, since a recycled row may have it hidden.
        if (bundle.isLastEntity()) {
            this.binding.dividerView.setVisibility(View.GONE);
        } else {
            this.binding.dividerView.setVisibility(View.VISIBLE);
        }

        // A progress of zero resets the bar, so a recycled row does not keep a stale value.
        if (videoItemViewType.getWatchProgress() > 0 && !isLive) {
            this.binding.loadingPb.setProgress(videoItemViewType.getWatchProgress());
        } else {
            this.binding.loadingPb.setProgress(0);
        }

    }

    /**
     * Restores the idle start state after a countdown ends early. It reruns bindClickAction, puts
     * the item's CTA back in place of the countdown text, sets the next icon and makes the content
     * button open the module instead of cancelling.
     */
    public final void resetStartButton(boolean isPaid, String productId, String productName, String classId, String className) {
        this.bindClickAction(true, isPaid, productId, productName, classId, className);
        TextView valueTv = this.binding.valueTv;
        ModuleItemViewType item = this.videoItem;
        String cta;
        if (item != null) {
            cta = item.getCta();
        } else {
            cta = null;
        }

        valueTv.setText(cta);
        this.binding.stateIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_next_blue_rounded);
        this.binding.contentLayout.setOnClickListener((v) -> {
            LessonsExploreViewModel listener = this.clickListener;
            if (listener != null) {
                ModuleItemViewType currentItem = this.videoItem;
                SelvoLiaModuleBundle bundle;
                if (currentItem != null) {
                    bundle = currentItem.getSelvoLiaModuleBundle();
                } else {
                    bundle = null;
                }

                Objects.requireNonNull(bundle);
                listener.onModuleClicked(bundle);
            }

        });
    }

    /**
     * Only an item that should start, whose CTA is not the coming-soon label and whose download
     * state is not 2, gets a countdown; every other item has the countdown area hidden and the
     * idle icon set. The delay is 8500 ms when the item waits for an animation and 100 ms
     * otherwise, and both callbacks end in startCountdown.
     */
    public final void scheduleAutoStart(VideoLessonItemViewType videoItemViewType, boolean isPaid, String productId, String productName, String classId, String className) {
        if (videoItemViewType.getShouldStart()) {
            if (!Objects.equals(videoItemViewType.getCta(), this.comingSoonText) && videoItemViewType.getDownloadState() != 2) {
                if (videoItemViewType.getShouldWaitInAnimation()) {
                    this.autoStartHandler.postDelayed(() -> startCountdownAfterAnimation(this, isPaid, productId, productName, classId, className), 8500L);
                    return;
                }
                this.autoStartHandler.postDelayed(() -> startCountdownAfterDelay(this, isPaid, productId, productName, classId, className), 100L);
                return;
            }
        }

        this.binding.rootLayout.setVisibility(View.GONE);
        this.binding.stateIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_next_blue_rounded);
    }

    /**
     * Card click for an active item: logs the event for paid content and opens the module. It then
     * cancels any pending countdown, so the countdown's finish cannot open the module again.
     */
    public static final void onLessonClicked(VideoLessonViewHolder holder, boolean isPaid, String productId, String productName, String classId, String className, View view) {
        holder.trackLiveClassClick(isPaid, productId, productName, classId, className);
        LessonsExploreViewModel listener = holder.clickListener;
        if (listener != null) {
            ModuleItemViewType item = holder.videoItem;
            SelvoLiaModuleBundle bundle;
            if (item != null) {
                bundle = item.getSelvoLiaModuleBundle();
            } else {
                bundle = null;
            }

            Objects.requireNonNull(bundle);
            listener.onModuleClicked(bundle);
        }

        holder.autoStartPending = false;
        CountDownTimer timer = holder.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        holder.binding.rootLayout.setVisibility(View.GONE);
    }

    public static final void onNotAvailableClicked(VideoLessonViewHolder holder, View view) {
        ToastUtil.showToast(holder.itemView.getContext(), holder.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.access_when_available));
    }

    public static final void onComingSoonClicked(VideoLessonViewHolder holder, View view) {
        ToastUtil.showToast(holder.itemView.getContext(), "Will be available soon");
    }

    public static final void onNotLiveClicked(VideoLessonViewHolder holder, View view) {
        ToastUtil.showToast(holder.itemView.getContext(), holder.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.access_when_live));
    }

    /**
     * Shows the countdown area and animates the bar. The bar's max and the animation's end value
     * are both 15000, and the animation runs for 3000 ms.
     */
    public final void startProgressAnimation() {
        this.binding.rootLayout.setVisibility(View.VISIBLE);
        this.binding.progressBar.setMax(15000);
        Animation animation = new ProgressBarAnimation(this.binding.progressBar, 0.0F, 15000.0F);
        animation.setDuration(3000L);
        this.binding.progressBar.startAnimation(animation);
    }

    /**
     * Sends the click event only for paid content. String.valueOf turns a null id or name into the
     * text "null", while productId is passed unchanged. The goal category name falls back to empty
     * when the current goal, its properties, its category or the title is missing.
     */
    public final void trackLiveClassClick(boolean isPaid, String productId, String productName, String classId, String className) {
        if (isPaid) {
            ZaltetiaLiveClassClickedEventAttributes attributes = new ZaltetiaLiveClassClickedEventAttributes();
            attributes.setPaid(true);
            attributes.setLiveClassId(String.valueOf(classId));
            attributes.setLiveClassName(String.valueOf(className));
            attributes.setCaltaZaId(this.caltaZaId);
            attributes.setCaltaZaName(this.caltaZaName);
            attributes.setProductId(productId);
            attributes.setProductName(String.valueOf(productName));
            attributes.setGoalID(productId);
            attributes.setGoalName(String.valueOf(productName));
            attributes.setScreen("Masterclass Lesson Screen");
            Goal goal = GoalRepository.INSTANCE.getCurrentGoal();
            GoalCategory goalCategory;
            if (goal != null) {
                GoalProperties goalProperties = goal.getGoalProperties();
                if (goalProperties != null) {
                    goalCategory = goalProperties.getWeGoalCategory();
                } else {
                    goalCategory = null;
                }
            } else {
                goalCategory = null;
            }

            String goalCategoryName = "";
            if (goalCategory != null) {
                String title = goalCategory.getTitle();
                if (title != null) {
                    goalCategoryName = title;
                }
            }

            attributes.setGoalCategoryName(goalCategoryName);
            Analytics.trackEvent(new ZaltetiaLiveClassClickedEvent(attributes, "zaltetia_live_class_clicked"),
                    this.context);
        }

    }

    /**
     * Integer division of the remaining time gives whole seconds: 2400 ms shows "2", while 999 ms
     * gives "0" and leaves the previous text in place. The template's {time} placeholder is
     * replaced, and the resume wording is used when the item asks for it.
     */
    public final void updateCountdownText(long millisUntilFinished) {
        String seconds = String.valueOf(millisUntilFinished / 1000);
        if (Objects.equals(seconds, "1")) {
            (new Handler()).postDelayed(VideoLessonViewHolder::onLastCountdownSecond, 200L);
        }

        if (!Objects.equals(seconds, "0")) {
            // videoItem is read without a null check, so this must only run after a bind.
            ModuleItemViewType item = this.videoItem;
            if (item.getShouldShowResumeText()) {
                String template = this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.resuming_in);
                String text = StringsKt.replace(template, "{time}", seconds, false);
                this.binding.valueTv.setText(text);
            } else {
                String template = this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.starting_in);
                String text = StringsKt.replace(template, "{time}", seconds, false);
                this.binding.valueTv.setText(text);
            }
        }

    }

    public static final void startCountdownAfterAnimation(VideoLessonViewHolder holder, boolean isPaid, String productId, String productName, String classId, String className) {
        holder.startCountdown(isPaid, productId, productName, classId, className);
    }

    public static final void startCountdownAfterDelay(VideoLessonViewHolder holder, boolean isPaid, String productId, String productName, String classId, String className) {
        holder.startCountdown(isPaid, productId, productName, classId, className);
    }

    public static final void onLastCountdownSecond() {
    }

    public static final int getLayoutId() {
        return layoutId;
    }

    /**
     * Enters the pending state: it sets the cross icon and the flag, and the content button now
     * cancels. The timer's total and interval are both one second, so the wait lasts about one
     * second after the posted delay.
     */
    public final void startCountdown(boolean isPaid, String productId, String productName, String classId, String className) {
        this.binding.stateIv.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_cross_dark_blue_blue_bg);
        this.autoStartPending = true;
        // Cancel path: stops the timer, reports the cancellation with the text currently shown,
        // hides the countdown area and restores the start button.
        this.binding.contentLayout.setOnClickListener((v) -> {
            this.autoStartPending = false;
            CountDownTimer timer = this.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }

            LessonsExploreViewModel listener = this.clickListener;
            if (listener != null) {
                LessonAutoStartCancelledParams params = new LessonAutoStartCancelledParams("Video", this.binding.valueTv.getText().toString());
                listener.setAutoStartCancelled(params);
            }

            this.binding.rootLayout.setVisibility(View.GONE);
            this.resetStartButton(isPaid, productId, productName, classId, className);
        });
        this.startProgressAnimation();
        (this.countDownTimer = new CountDownTimer(1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                VideoLessonViewHolder.this.updateCountdownText(millisUntilFinished);
                LessonsExploreViewModel listener = VideoLessonViewHolder.this.clickListener;
                Objects.requireNonNull(listener);
                // When the view model reports auto-start as enabled, the row stops its own timer
                // and returns to the idle start button.
                if (listener.isAutoStartEnabled()) {
                    CountDownTimer timer = VideoLessonViewHolder.this.getCountDownTimer();
                    if (timer != null) {
                        timer.cancel();
                    }

                    VideoLessonViewHolder.this.getBinding().rootLayout.setVisibility(View.GONE);
                    VideoLessonViewHolder.this.resetStartButton(isPaid, productId, productName, classId, className);
                }

            }

            @Override
            public void onFinish() {
                LessonsExploreViewModel listener = VideoLessonViewHolder.this.clickListener;
                // Needs a listener, a bound item and no skip request from the activity. In that
                // case the bundle is always marked as coming from auto-start, and the module is
                // opened only when auto-start is not reported as enabled.
                if (listener != null && VideoLessonViewHolder.this.videoItem != null && !LessonsExploreActivity.Companion.shouldSkipAutoStart()) {
                    ModuleItemViewType item = VideoLessonViewHolder.this.videoItem;
                    SelvoLiaModuleBundle bundle = item.getSelvoLiaModuleBundle();
                    Objects.requireNonNull(bundle);
                    bundle.setFromAutoStart(true);
                    if (!listener.isAutoStartEnabled()) {
                        SelvoLiaModuleBundle currentBundle = VideoLessonViewHolder.this.videoItem.getSelvoLiaModuleBundle();
                        Objects.requireNonNull(currentBundle);
                        listener.onModuleClicked(currentBundle);
                    }
                }

                // The flag clears whether or not the module was opened, so ModuleChangeHandler
                // stops reacting to this row.
                CountDownTimer timer = VideoLessonViewHolder.this.getCountDownTimer();
                if (timer != null) {
                    timer.cancel();
                }

                VideoLessonViewHolder.this.autoStartPending = false;
            }
        }).start();
    }

    static {
        // Companion and layoutId are set once, when the class loads; the layout id is what the
        // factory inflates.
        Companion = new VideoLessonViewHolderFactory();
        hiddenVisibility = 8;
        layoutId = R.layout.lessons_item_video_class;
    }

    public static final class VideoLessonViewHolderFactory {
        public VideoLessonViewHolderFactory() {
        }

        public final int getLayoutId() {
            return VideoLessonViewHolder.getLayoutId();
        }

        public final VideoLessonViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent, FragmentManager fragmentManager) {
            // attachToRoot is false because RecyclerView adds the row view to its parent itself.
            LessonRowBinding binding = (LessonRowBinding) DataBindingUtil.inflate(inflater, this.getLayoutId(), parent, false);
            Object companion = VideoLessonViewHolder.Companion;
            return new VideoLessonViewHolder(context, binding, fragmentManager);
        }
    }
}
