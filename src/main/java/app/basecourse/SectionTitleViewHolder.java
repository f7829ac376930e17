/*
 * Binds a section header row: a title plus an optional call-to-action text whose taps are
 * broadcast on the default EventBus as SectionTitle2Clicked events. The nested factory inflates
 * the header layout with data binding and wraps it in a holder. The static factory and layoutId
 * give callers one shared entry point for creating these holders.
 */
package app.basecourse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.SectionTitle2Clicked;
import com.dornerio.tbapp.models.viewType.SectionTitleViewType2;
import com.dornerio.tbapp.ui.R;

import de.greenrobot.event.EventBus;

import app.databinding7.SectionHeaderBinding2;

public final class SectionTitleViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final SectionHeaderBinding2 binding;

    public static final SectionTitleFactory factory = new SectionTitleFactory();
    public static final int layoutId = R.layout.exam_item_section_title;

    public SectionTitleViewHolder(Context context, SectionHeaderBinding2 binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public final void bind(final SectionTitleViewType2 viewType2) {
        // The live tag is always hidden for this header.
        binding.liveTagInclude.setVisibility(View.GONE);
        binding.sectionTitleText.setText(viewType2.getTitle(context));
        bindCta(viewType2);
    }

    public final void bindCta(final SectionTitleViewType2 type) {
        // The condition reduces to: CTA present and not -1. A null CTA or -1 hides the link, and
        // any other value is used as a string resource id for its text.
        if (type.getCta() != null && (type.getCta() == null || type.getCta() != -1)) {
            binding.viewAllText.setVisibility(View.VISIBLE);
            if (type.getCta() != null) {
                int value = type.getCta();
                String string = context.getString(value);
                binding.viewAllText.setText(string);
            }
            binding.viewAllText.setOnClickListener((view) -> {
                SectionTitle2Clicked clicked = new SectionTitle2Clicked(type);
                EventBus.getDefault().post(clicked);
            });
        } else {
            binding.viewAllText.setVisibility(View.GONE);
            // Clearing the listener stops a recycled holder from posting events for a header
            // without a CTA.
            binding.viewAllText.setOnClickListener(null);
        }
    }


    public static final class SectionTitleFactory {
        public SectionTitleFactory() {
        }

        public final SectionTitleViewHolder create(Context context, LayoutInflater inflater,
                                                   ViewGroup viewGroup) {
            // attachToRoot is false because the RecyclerView attaches the view itself.
            SectionHeaderBinding2 binding = (SectionHeaderBinding2) DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false);
            return new SectionTitleViewHolder(context, binding);
        }

        public final int getLayoutId() {
            return SectionTitleViewHolder.layoutId;
        }
    }
}
