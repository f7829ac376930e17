/*
 * Displays one exam summary row: title, logo image with a default drawable, live and total test
 * counts, and footer styling. The constructor caches the view lookups once; bind fills them for
 * each position. The caller either supplies its own click listener or gets a default one that
 * builds an EventExamMetaClicked from the exam id.
 */
package app.exam;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.events.EventExamMetaClicked;

import de.greenrobot.event.EventBus;

import app.examdata.ExamMeta;

public class ExamMetaViewHolder extends RecyclerView.ViewHolder {

    public View rootView;
    public ImageView logoImage;
    public TextView examName;
    public TextView testCount;
    public TextView liveTestCount;
    public View bottomDivider;
    public View bottomShadow;
    public View container;
    public View textDivider;

    public ExamMetaViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        logoImage = itemView.findViewById(R.id.logo);
        examName = itemView.findViewById(R.id.exam_name);
        testCount = itemView.findViewById(R.id.test_count);
        liveTestCount = itemView.findViewById(R.id.test_live_count);
        bottomDivider = itemView.findViewById(R.id.bottom_divider);
        bottomShadow = itemView.findViewById(R.id.bottom_shadow);
        textDivider = itemView.findViewById(R.id.text_divider);
        container = itemView.findViewById(R.id.container);
    }

    public void bind(final ExamMeta examMeta, View.OnClickListener onClickListener, boolean isFooter) {
        examName.setText(examMeta.title);
        // "https:" is prepended, so a bannerImageUrl beginning with "//" becomes a full https URL.
        Glide.u(rootView).s("https:" + examMeta.bannerImageUrl).a(new RequestOptions().W(com.dornerio.tbapp.resource_module.R.drawable.default_logo_exam).j(com.dornerio.tbapp.resource_module.R.drawable.default_logo_exam)).B0(logoImage);
        int visibility;

        // INVISIBLE keeps the live count's space when there is no text, while the divider below
        // uses GONE and drops out entirely.
        visibility = examMeta.getLiveTestCountText().length() == 0 ? View.INVISIBLE : View.VISIBLE;
        liveTestCount.setVisibility(visibility);


        visibility = TextUtils.isEmpty(examMeta.getLiveTestCountText()) ? View.GONE : View.VISIBLE;
        textDivider.setVisibility(visibility);

        liveTestCount.setText(examMeta.getLiveTestCountText());
        testCount.setText(examMeta.getTestCountText());


        // isFooter swaps the divider for the shadow, so exactly one of the two is visible: a
        // footer row shows only the shadow, every other row only the divider.
        visibility = isFooter ? View.GONE : View.VISIBLE;
        bottomDivider.setVisibility(visibility);


        visibility = isFooter ? View.VISIBLE : View.GONE;
        bottomShadow.setVisibility(visibility);

        // The exam id is stored on the container so a shared listener passed in by the caller can
        // tell which exam was tapped.
        container.setTag(examMeta.getId());

        // With no listener supplied, the default handler captures this examMeta and builds an
        // EventExamMetaClicked from its id.
        if (onClickListener == null) {
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.b().j(new EventExamMetaClicked(examMeta.getId()));
                }
            });
        } else {
            container.setOnClickListener(onClickListener);
        }

    }
}
