/*
 * Renders a row that pairs a course curriculum download with an optional selection PDF download.
 * The adapter creates holders through the nested factory and calls bind, which can hide the
 * divider, fill the title and subtitle, and then wire three tap targets. The icon and the title
 * both post a curriculum download event on the default EventBus and send analytics. The right-hand
 * layout posts a selection download event and logs a PDF-downloaded event. All handlers capture
 * the arguments of the current bind, so each rebind replaces what a recycled row reports.
 */
package velvira.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.MasterclassVideoTabActivityEvent;
import app.analytics.events.SelectScreenClickEvent;
import app.analytics.events.SelectionPdfDownloadedEvent;
import app.databinding6.CourseDetailBinding2;
import app.ui.dimens.AppViewUtils;
import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassVideoTabActivityEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectionPdfDownloadedEventAttributes;
import com.dornerio.tbapp.models.velviRa.Curriculum;
import com.dornerio.tbapp.models.velviRa.CurriculumAndSelection;
import com.dornerio.tbapp.models.velviRa.CurriculumDownloadClickEvent;
import com.dornerio.tbapp.select.R;

import de.greenrobot.event.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionViewHolder extends RecyclerView.ViewHolder {

    /**
     * The divider, rightLayout and subtitle views are null-checked before use, so the same binding
     * class can back layouts that lack them.
     */
    public final CourseDetailBinding2 binding;
    public final Context context;

    public static final SelectionViewHolderFactory factory = new SelectionViewHolderFactory();

    public static final int maxVisibleImages = 8;

    public static final int layoutRes = R.layout.tbselect_download_curriculum_item;

    public SelectionViewHolder(CourseDetailBinding2 binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    /**
     * isLift only ever hides the divider; this method never makes it visible again. sendEvent and
     * the two attribute objects are passed through to the tap handlers and only take effect when a
     * tap happens.
     */
    public final void bind(final CurriculumAndSelection item, final String courseId, final String courseName, final boolean sendEvent, final MasterclassVideoTabActivityEventAttributes attributes, final SelectionPdfDownloadedEventAttributes attributes1, boolean isLift) {
        if (isLift) {
            View view = this.binding.divider;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        // The title must be bound before the actions. bindTitle also reads the curriculum, so both
        // the item and its curriculum must be non-null.
        bindTitle(item);
        bindActions(item, courseId, courseName, sendEvent, attributes, attributes1);
    }

    /**
     * The masterclass tab event is logged only when sendEvent is true and a context was supplied.
     * With sendEvent false, a tap still posts the download and logs the click, but skips this
     * event.
     */
    public final void sendPdfDownloadEvent(boolean sendEvent, MasterclassVideoTabActivityEventAttributes attributes) {
        if (sendEvent) {
            Context context = this.context;
            if (context != null) {
                // Null attributes make the event null rather than skipping the call.
                Analytics.trackEvent(attributes != null ? new MasterclassVideoTabActivityEvent(attributes) : null, context);
            }
        }
    }

    public final void bindActions(final CurriculumAndSelection item, final String courseId, final String courseName, final boolean sendEvent, final MasterclassVideoTabActivityEventAttributes attributes1, final SelectionPdfDownloadedEventAttributes attributes2) {

        AppViewUtils appViewUtils = AppViewUtils.INSTANCE;
        // The icon and the title get the same handler body, so tapping either starts the same
        // curriculum download.
        ImageView imageView = this.binding.icon;
        // mask 1: the click delay keeps its default value
        ViewClickUtils.setDebouncedClickListener$default(imageView, 0L, new Function0() {
            public final void invokeBody() {
                // Posts the curriculum even when it is null, because this path has no null check,
                // unlike the other two rows.
                EventBus.getDefault().post(new CurriculumDownloadClickEvent(item.getCurriculum(), courseId, courseName, "CurriculumDownloaded", ""));
                // The tab event is sent before the click is logged. This order only affects the
                // order of the analytics calls.
                sendPdfDownloadEvent(sendEvent, attributes1);
                Analytics.trackEvent(new SelectScreenClickEvent(buildClickAttributes(courseId, courseName, "SelectVelviRa", "DownloadCurriculum")), itemView.getContext());
            }

            @Override
            public Object invoke() {
                this.invokeBody();
                return Unit.INSTANCE;
            }
        }, 1, null);
        TextView textView = this.binding.title;
        ViewClickUtils.setDebouncedClickListener$default(textView, 0L, new Function0() {
            public final void invokeBody() {
                EventBus.getDefault().post(new CurriculumDownloadClickEvent(item.getCurriculum(), courseId, courseName, "CurriculumDownloaded", ""));
                sendPdfDownloadEvent(sendEvent, attributes1);
                Analytics.trackEvent(new SelectScreenClickEvent(buildClickAttributes(courseId, courseName, "SelectVelviRa", "DownloadCurriculum")), itemView.getContext());
            }

            @Override
            public Object invoke() {
                this.invokeBody();
                return Unit.INSTANCE;
            }
        }, 1, null);
        View rightLayout = this.binding.rightLayout;
        if (rightLayout != null) {
            // A plain listener with no debounce is used here, unlike the icon and the title, so
            // rapid repeated taps each fire.
            rightLayout.setOnClickListener((v) -> {
                onSelectionPdfClick(item, this, courseId, courseName, attributes2, v);
            });
        }
    }

    /**
     * Static so that the lambda can pass the holder explicitly. It reads the context and item view
     * from that holder.
     */
    public static final void onSelectionPdfClick(final CurriculumAndSelection item, final SelectionViewHolder holder, final String courseId, final String courseName, final SelectionPdfDownloadedEventAttributes attributes, View it) {

        // A selection with no entry posts null. The non-null case uses the source
        // "SelectionDownloaded" with the extra tag "selectionsPdf", so subscribers can tell it
        // apart from the curriculum download.
        EventBus.getDefault().post(item.getSelection() != null ? new CurriculumDownloadClickEvent(item.getSelection(), courseId, courseName, "SelectionDownloaded", "selectionsPdf") : null);
        // Logged with click text "TestbookSelection" whether or not a selection exists.
        Analytics.trackEvent(new SelectScreenClickEvent(holder.buildClickAttributes(courseId, courseName, "SelectVelviRa", "TestbookSelection")), holder.itemView.getContext());
        Context context = holder.context;
        if (context != null) {
            // The PDF-downloaded event goes through the holder's stored context, while the click
            // above uses the item view's context.
            Analytics.trackEvent(attributes != null ? new SelectionPdfDownloadedEvent(attributes) : null, context);
        }
    }

    public final void bindTitle(final CurriculumAndSelection item) {
        boolean hasUrl;
        // A null or "" curriculum title falls back to the download_course_curriculum string. A
        // title such as "Syllabus" is shown as it is.
        if (item.getCurriculum().getTitle() == null || Intrinsics.areEqual(item.getCurriculum().getTitle(), "")) {
            this.binding.title.setText(this.context.getString(com.dornerio.tbapp.resource_module.R.string.download_course_curriculum));
        } else {
            this.binding.title.setText(item.getCurriculum().getTitle());
        }

        View rightLayout = this.binding.rightLayout;
        if (rightLayout != null) {
            // The right-hand download is shown only when a selection exists and its URL is
            // non-empty. Otherwise it is GONE, so a row without a selection PDF cannot be tapped
            // there.
            if (item.getSelection() != null) {
                Curriculum selection = item.getSelection();
                CharSequence url = null;
                if (selection != null) {
                    url = selection.getUrl();
                }
                hasUrl = !(url == null || url.length() == 0);
            } else {
                hasUrl = false;
            }
            rightLayout.setVisibility(hasUrl ? View.VISIBLE : View.GONE);
        }

        TextView textView = this.binding.subtitle;
        if (textView != null) {
            Curriculum selection = item.getSelection();
            CharSequence title = null;
            if (selection != null) {
                title = selection.getTitle();
            }
            String subtitleText;
            // The subtitle falls back to the selection_proof string when there is no selection or
            // its title is empty. Otherwise it repeats the selection's title.
            if (title == null || title.length() == 0) {
                subtitleText = this.context.getString(com.dornerio.tbapp.resource_module.R.string.selection_proof);
            } else {
                Curriculum selection2 = item.getSelection();
                subtitleText = selection2 != null ? selection2.getTitle() : null;
            }
            textView.setText(subtitleText);
        }
    }

    public final SelectScreenClickEventAttributes buildClickAttributes(String courseId, String courseName, String section, String clickText) {

        SelectScreenClickEventAttributes selectScreenClickEventAttributes = new SelectScreenClickEventAttributes();
        selectScreenClickEventAttributes.setScreen("SelectVelviRa");
        selectScreenClickEventAttributes.setScreenWithProduct("SelectVelviRa~" + courseId);
        selectScreenClickEventAttributes.setClickText(clickText);
        selectScreenClickEventAttributes.setSection(section);
        // For course "c1" and section "SelectVelviRa", both screenWithProduct and
        // sectionWithProduct become "SelectVelviRa~c1". The courseName argument is never read.
        selectScreenClickEventAttributes.setSectionWithProduct(section + "~" + courseId);
        return selectScreenClickEventAttributes;
    }

    public static final class SelectionViewHolderFactory {
        public SelectionViewHolderFactory() {
        }

        public final SelectionViewHolder create(LayoutInflater inflater, ViewGroup parent, Context context) {

            // Inflates detached from the parent, because RecyclerView attaches item views itself.
            // The holder keeps the given context for string lookups and analytics.
            CourseDetailBinding2 binding = (CourseDetailBinding2) DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            SelectionViewHolderFactory companion = SelectionViewHolder.factory;
            return new SelectionViewHolder(binding, context);
        }

        public final int getLayoutRes() {
            return SelectionViewHolder.layoutRes;
        }
    }
}
