/*
 * Renders a social-proof row that shows a selection count, a strip of student avatars and a link
 * for downloading the selection curriculum. The adapter builds holders through the nested factory
 * and calls bind, which runs three steps in order: set the fixed title, fill the count and avatars
 * from the SelectionProof, then show the download link and attach its debounced click handler. A
 * tap posts a CurriculumDownloadClickEvent on the default EventBus and logs a select-screen click
 * to Analytics. A null SelectionProof is accepted at every step and yields a hidden count block
 * and a hidden link.
 */
package velvira.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.SelectScreenClickEvent;
import databinding.SelectionProofItemBinding;
import app.ui.dimens.AppViewUtils;
import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;
import com.dornerio.tbapp.customviews.StudentsImgsCircleView;
import com.dornerio.tbapp.models.velviRa.Curriculum;
import com.dornerio.tbapp.models.velviRa.CurriculumDownloadClickEvent;
import com.dornerio.tbapp.models.velviRa.SelectionProof;
import com.dornerio.tbapp.select.R;

import de.greenrobot.event.EventBus;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SelectionProofViewHolder extends RecyclerView.ViewHolder {

    public final SelectionProofItemBinding binding;
    public final Context context;

    public static final SelectionProofViewHolderFactory factory = new SelectionProofViewHolderFactory();

    public static final int maxVisibleImages = 8;

    public static final int layoutRes = R.layout.tbselect_download_selection_proof_item;

    public SelectionProofViewHolder(SelectionProofItemBinding binding, Context context) {

        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
    }

    /**
     * The same curriculum, taken from getSelectionCurriculum, is passed to both the title and the
     * download steps. A null proof gives a null curriculum to each.
     */
    public final void bind(SelectionProof selectionProof, String courseId, String courseName) {

        bindViewSelectionsText(selectionProof != null ? selectionProof.getSelectionCurriculum() : null);
        bindProof(selectionProof);
        bindDownloadClick(selectionProof != null ? selectionProof.getSelectionCurriculum() : null, courseId, courseName);
    }

    public final void bindDownloadClick(final Curriculum curriculum, final String courseId, final String courseName) {

        boolean hasUrl;
        // The link is shown only when the curriculum exists and has a non-empty URL. Otherwise it
        // is set to GONE (8).
        LinearLayout linearLayout = this.binding.linearLayout;

        if (curriculum != null) {
            CharSequence url = curriculum.getUrl();
            hasUrl = !(url == null || url.length() == 0);
        } else {
            hasUrl = false;
        }
        linearLayout.setVisibility(!hasUrl ? 8 : 0);
        AppViewUtils appViewUtils = AppViewUtils.INSTANCE;
        // The listener is reattached on every bind, so a recycled row never keeps a tap handler
        // for an earlier proof.
        LinearLayout linearLayout2 = this.binding.linearLayout;
        // mask 1: the click delay keeps its default value
        ViewClickUtils.setDebouncedClickListener$default(linearLayout2, 0L, new Function0() {
            @Override
            public Object invoke() {
                invokeBody();
                return Unit.INSTANCE;
            }

            public final void invokeBody() {
                // With no curriculum the tap does nothing, which covers a link that stays hidden
                // but still receives the listener.
                if (curriculum != null) {
                    // Uses the plain "CurriculumDownloaded" source tag, the same one the selection
                    // row posts, so subscribers cannot tell these two rows apart by tag.
                    EventBus.getDefault().post(new CurriculumDownloadClickEvent(curriculum, courseId, courseName, "CurriculumDownloaded", ""));
                    Analytics.trackEvent(new SelectScreenClickEvent(buildClickAttributes(courseId, courseName, "SelectVelviRa", "DownloadCurriculum")), itemView.getContext());
                }
            }
        }, 1, null);
    }

    @SuppressLint({"SetTextI18n"})
    public final void bindProof(SelectionProof selectionProof) {


        TextView textView = this.binding.text1;
        // With no proof the count is the Long 0, so the label reads "0+". A count of 120 reads
        // "120+".
        Number count = selectionProof != null ? (Number) Integer.valueOf(selectionProof.getCount()) : Long.valueOf(0L);
        textView.setText(((Object) count) + "+");
        View view = this.binding.contentLayout;

        // The count block is visible only for a positive count. For example, a count of 0 or a
        // null proof both give GONE.
        view.setVisibility((selectionProof != null ? selectionProof.getCount() : 0L) > 0L ? 0 : 8);
        List<String> images;
        int size;
        // three images are assumed when the list is missing
        if (selectionProof != null && (images = selectionProof.getImages()) != null) {
            // The avatar count is capped at 8: a list of 12 images sets 8, and a list of 5 sets 5.
            size = images.size();
        } else {
            size = 3;
        }
        binding.studentsImages.setImageCount(size <= 8 ? size : 8);
        StudentsImgsCircleView studentsImgsCircleView = binding.studentsImages;
        List<String> list;
        // The images are passed uncapped, so the view itself decides how many of them to draw
        // within the count it was given.
        if ((selectionProof != null && selectionProof.getImages() != null)) {
            list = selectionProof.getImages();
        } else {
            // A missing list becomes an empty one, while the count still comes from the fallback
            // of 3 above.
            list = CollectionsKt.emptyList();
        }

        studentsImgsCircleView.setImages(list);
    }


    public final void bindViewSelectionsText(Curriculum selection) {

        // The title is always the view_our_selections_list string resource, resolved through the
        // holder's stored context.
        this.binding.titleText.setText(context.getString(com.dornerio.tbapp.resource_module.R.string.view_our_selections_list));
    }

    /**
     * The second argument is unused; for course "c1", sectionWithProduct becomes
     * "SelectVelviRa~c1".
     */
    public final SelectScreenClickEventAttributes buildClickAttributes(String courseId, String courseName, String section, String clickText) {

        SelectScreenClickEventAttributes selectScreenClickEventAttributes = new SelectScreenClickEventAttributes();
        // The screen name is fixed and the course id is appended after "~". A null courseId
        // therefore yields "SelectVelviRa~null".
        selectScreenClickEventAttributes.setScreen("SelectVelviRa");
        selectScreenClickEventAttributes.setScreenWithProduct("SelectVelviRa~" + courseId);
        selectScreenClickEventAttributes.setClickText(clickText);
        selectScreenClickEventAttributes.setSection(section);
        selectScreenClickEventAttributes.setSectionWithProduct(section + "~" + courseId);
        return selectScreenClickEventAttributes;
    }


    public static final class SelectionProofViewHolderFactory {
        public SelectionProofViewHolderFactory() {
        }

        public final SelectionProofViewHolder create(LayoutInflater inflater, ViewGroup parent, Context context) {

            // Inflates detached from the parent, because RecyclerView attaches item views itself.
            SelectionProofItemBinding binding = (SelectionProofItemBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            SelectionProofViewHolderFactory companion = SelectionProofViewHolder.factory;

            return new SelectionProofViewHolder(binding, context);
        }

        public final int getLayoutRes() {

            return SelectionProofViewHolder.layoutRes;
        }
    }



}
