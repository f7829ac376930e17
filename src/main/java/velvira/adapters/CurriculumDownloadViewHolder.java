/*
 * Renders one list row that offers a curriculum brochure download and reacts to taps on it. The
 * nested factory inflates the row layout through data binding and wraps it in a holder. The
 * adapter then calls bind for each item, which shows or hides the row based on the curriculum URL
 * and attaches a debounced click handler. On a tap, the handler posts a
 * CurriculumDownloadClickEvent on the default EventBus and logs a select-screen click to
 * Analytics. No state is kept between binds apart from the binding and context fixed at
 * construction.
 */
package velvira.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.SelectScreenClickEvent;
import app.databinding6.LottieBaseBinding;
import app.ui.dimens.AppViewUtils;
import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;
import com.dornerio.tbapp.models.velviRa.Curriculum;
import com.dornerio.tbapp.models.velviRa.CurriculumDownloadClickEvent;
import com.dornerio.tbapp.select.R;

import de.greenrobot.event.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds the inflated binding and the context handed over by the factory. The binding's
 * contentLayout serves both as the visible brochure row and as the tap target.
 */
public final class CurriculumDownloadViewHolder extends RecyclerView.ViewHolder {

    public final LottieBaseBinding binding;
    public final Context context;

    public static final CurriculumViewHolderFactory factory = new CurriculumViewHolderFactory();

    public static final int maxVisibleImages = 8;

    public static final int layoutRes = R.layout.tbselect_download_curriculum_item_new;

    public CurriculumDownloadViewHolder(LottieBaseBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    /**
     * bindBrochure first shows or hides the row, then bindDownloadClick replaces any listener left
     * from an earlier item. Because the listener is reset on every bind, a recycled holder reports
     * the curriculum it was last bound to.
     */
    public final void bind(Curriculum curriculum, String courseId, String courseName) {
        bindBrochure(curriculum);
        bindDownloadClick(curriculum, courseId, courseName);
        clearState();
    }

    public final void clearState() {
    }

    public final void bindBrochure(Curriculum curriculum) {
        boolean hasUrl = true;
        // The row counts as having a URL only when the curriculum exists and its URL is non-null
        // and non-empty. A null curriculum or an empty URL both hide it.
        View linearLayout = this.binding.contentLayout;
        if (curriculum != null) {
            CharSequence url = curriculum.getUrl();
            if (url == null || url.length() == 0) {
                hasUrl = false;
            }
        } else {
            hasUrl = false;
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so a row without a URL takes no space in the list.
        linearLayout.setVisibility(!hasUrl ? 8 : 0);
        // The label comes from the shared resource module and is set whether or not the row is
        // visible.
        this.binding.messageText.setText(itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.download_Brochure));
    }

    public final void bindDownloadClick(final Curriculum curriculum, final String courseId, final String courseName) {
        AppViewUtils appViewUtils = AppViewUtils.INSTANCE;
        LinearLayout linearLayout = this.binding.contentLayout;
        // mask 1: the click delay keeps its default value
        ViewClickUtils.setDebouncedClickListener$default(linearLayout, 0L, new Function0() {
            @Override
            public Object invoke() {
                invokeBody();
                return Unit.INSTANCE;
            }

            public final void invokeBody() {
                // A null curriculum turns the tap into a no-op: nothing is posted and nothing is
                // tracked.
                if (curriculum != null) {
                    // Subscribers on the default EventBus perform the download. The source tag
                    // "CurriculumDownloaded - Top" sets this row apart from the
                    // "CurriculumDownloaded" tag that the proof and selection rows post.
                    EventBus.getDefault().post(new CurriculumDownloadClickEvent(curriculum, courseId, courseName, "CurriculumDownloaded - Top", ""));
                    // The click is logged after the event is posted, with section "SelectVelviRa"
                    // and click text "DownloadCurriculum".
                    Analytics.trackEvent(new SelectScreenClickEvent(buildClickAttributes(courseId, courseName, "SelectVelviRa", "DownloadCurriculum")), itemView.getContext());
                }
            }
        }, 1, null);
    }

    /**
     * The second argument is never read. With a course id "c1" and section "SelectVelviRa",
     * screenWithProduct is "SelectVelviRa~c1" and sectionWithProduct is
     * "SelectVelviRa~c1".
     */
    public final SelectScreenClickEventAttributes buildClickAttributes(String courseId, String courseName, String section, String clickText) {
        SelectScreenClickEventAttributes selectScreenClickEventAttributes = new SelectScreenClickEventAttributes();
        selectScreenClickEventAttributes.setScreen("SelectVelviRa");
        selectScreenClickEventAttributes.setScreenWithProduct("SelectVelviRa~" + courseId);
        selectScreenClickEventAttributes.setClickText(clickText);
        selectScreenClickEventAttributes.setSection(section);
        selectScreenClickEventAttributes.setSectionWithProduct(section + "~" + courseId);
        return selectScreenClickEventAttributes;
    }

    /**
     * Stateless creator that is reached through the static factory field, so callers need no
     * holder instance to build one.
     */
    public static final class CurriculumViewHolderFactory {
        public CurriculumViewHolderFactory() {
        }

        public final CurriculumDownloadViewHolder create(LayoutInflater inflater, ViewGroup parent, Context context) {
            // Inflates with attachToParent false, because RecyclerView adds the item view to the
            // parent itself.
            LottieBaseBinding binding = (LottieBaseBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            CurriculumViewHolderFactory companion = CurriculumDownloadViewHolder.factory;
            return new CurriculumDownloadViewHolder(binding, context);
        }

        public final int getLayoutRes() {
            return CurriculumDownloadViewHolder.layoutRes;
        }
    }
}
