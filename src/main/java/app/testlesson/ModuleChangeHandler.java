/*
 * Reacts to changes of the queued module for one list row. When the changed module has the row's
 * item id and the row's countdown is pending, it cancels the timer, hides the countdown area and
 * restores the start button. The row, the item and the analytics arguments are captured at
 * construction, so each bind creates a fresh handler.
 */
package app.testlesson;

import android.os.CountDownTimer;

import kotlin.Unit;

import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType;
import com.dornerio.tbapp.models.viewType.ModuleItemViewType;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class ModuleChangeHandler extends Lambda implements Function1 {
    public final VideoLessonItemViewType videoItem;
    public final VideoLessonViewHolder viewHolder;
    public final boolean isPaid;
    public final String productId;
    public final String productName;
    public final String liveClassId;
    public final String liveClassName;

    public ModuleChangeHandler(VideoLessonItemViewType videoItem, VideoLessonViewHolder viewHolder, boolean isPaid, String productId, String productName, String liveClassId, String liveClassName) {
        super(1);
        this.videoItem = videoItem;
        this.viewHolder = viewHolder;
        this.isPaid = isPaid;
        this.productId = productId;
        this.productName = productName;
        this.liveClassId = liveClassId;
        this.liveClassName = liveClassName;
    }

    /**
     * Called by CallbackObserver with each LiveData value. A value that is not a
     * ModuleItemViewType throws ClassCastException. Unit is returned because the Kotlin function
     * type expects a result.
     */
    @Override
    public Object invoke(Object module) {
        this.onModuleChanged((ModuleItemViewType) module);
        return Unit.INSTANCE;
    }

    public final void onModuleChanged(ModuleItemViewType it) {
        if (Objects.equals(it.getId(), this.videoItem.getId()) && this.viewHolder.autoStartPending) {
            CountDownTimer timer = viewHolder.getCountDownTimer();
            if (timer != null) {
                timer.cancel();
            }

            viewHolder.getBinding().rootLayout.setVisibility(View.GONE);
            viewHolder.resetStartButton(isPaid, productId, productName, liveClassId, liveClassName);
        }

    }
}
