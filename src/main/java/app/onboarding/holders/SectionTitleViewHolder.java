/*
 * Renders a section header row: bind shows a live tag only for one item type, builds the title
 * text, then bindCta decides whether the view-all link appears. Clicking the link posts a
 * SectionTitle2Clicked event that carries the whole bound item on the default EventBus, so the
 * screen that handles it gets it through a subscriber rather than through a listener passed in.
 */
package app.onboarding.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.SectionTitle2Clicked;
import com.dornerio.tbapp.models.viewType.SectionTitleViewType2;
import com.dornerio.tbapp.ui.R;

import de.greenrobot.event.EventBus;

import java.util.Optional;

import app.databinding7.SectionHeaderBinding2;

/**
 * View holders that can display {@link SectionTitleViewType2} datasets.
 */
public final class SectionTitleViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final SectionHeaderBinding2 binding;

    public SectionTitleViewHolder(
            Context context,
            @NonNull SectionHeaderBinding2 binding) {
        super(binding.getRoot());

        this.context = context;
        this.binding = binding;
    }

    public final void bind(SectionTitleViewType2 viewType2) {
        // An exact string match on the type; any other type, null included, hides the tag, which
        // also clears a tag left visible by an item bound earlier.
        if("liveCoaching".equals(viewType2.getType())) {
            binding.liveTagInclude.setVisibility(View.VISIBLE);
        } else {
            binding.liveTagInclude.setVisibility(View.GONE);
        }

        // When the item's string resource id is the no-search-results string, the exam name
        // follows the title, e.g. title X and exam Y show as "X in Y"; any other id shows the
        // title alone.
        if(Integer.valueOf(com.dornerio.tbapp.resource_module.R.string.no_search_results).equals(viewType2.getAppStringResId())) {
            binding.sectionTitleText.setText(viewType2.getTitle(context) + " in " + viewType2.getExamName());
        } else {
            binding.sectionTitleText.setText(viewType2.getTitle(context));
        }

        bindCta(viewType2);
    }

    public final void bindCta(SectionTitleViewType2 viewType2) {
        // A null or -1 CTA means no link, and the listener is cleared as well so a recycled row
        // cannot post an event for an item it no longer shows.
        if(viewType2.getCta() == null || viewType2.getCta() == -1) {
            binding.viewAllText.setVisibility(View.GONE);
            binding.viewAllText.setOnClickListener(null);
            return;
        }

        binding.viewAllText.setVisibility(View.VISIBLE);
        // The CTA value is a string resource id, resolved here into the link text.
        Optional.ofNullable(viewType2.getCta())
                .ifPresent(ctaStringRes -> {
                    String buttonText = context.getString(ctaStringRes);
                    binding.viewAllText.setText(buttonText);
                });
        // The lambda captures this bind's item, so each rebind replaces the listener with one for
        // the new item.
        binding.viewAllText.setOnClickListener(v -> {
            final SectionTitle2Clicked event = new SectionTitle2Clicked(viewType2);
            EventBus.getDefault().post(event);
        });
    }

    public final static class Factory {
        public final SectionTitleViewHolder create(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
            SectionHeaderBinding2 binding = DataBindingUtil.inflate(inflater, getLayoutResId(), viewGroup, false);
            return new SectionTitleViewHolder(context, binding);
        }

        public final int getLayoutResId() {
           return layoutResId;
        }
    }

    public final static int layoutResId = R.layout.exam_item_section_title;

    public final static Factory factory = new Factory();
}
