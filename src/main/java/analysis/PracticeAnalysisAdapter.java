/*
 * Shows the practice analysis screen as one RecyclerView list whose rows are BaseItem subclasses,
 * held in a SortedList ordered by sort key. addItem inserts a row and, when that row opens a new
 * section, a section-name row ahead of it. getItemViewType exposes each row's viewType code,
 * onCreateViewHolder maps that code back to a holder and layout, and onBindViewHolder casts the
 * row to the class that holder expects. Each holder skips work when the same object is already
 * tagged on its view.
 */
package analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import com.dornerio.tbapp.TBLegacyApplication;
import com.dornerio.tbapp.base_question.R;

public class PracticeAnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public SortedList<BaseItem> items;

    public PracticeAnalysisAdapter(Context context) {
        this.context = context;
        // The sort callback ignores insert, move, remove and change events, so adding to this list
        // does not itself notify the RecyclerView.
        items = new SortedList<>(BaseItem.class, BaseItem.getSortCallback());
    }

    public void addItem(BaseItem item) {

        // Add the item and get its position
        int i = items.add(item);
        // The header is a SubjectBreakdownItem with index 0, so its key is typeId * 1000 and it
        // sorts ahead of that section's rows whose index is at least 1. A row whose neighbour
        // above already belongs to its section adds no header.
        if (i == 0 || items.get(i - 1).section != item.section) {
            // if it is the first item of there section then
            // add the section name item just before it
            items.add(new SubjectBreakdownItem(item.section, ItemViewType.SECTION_NAME, 0));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseItem item = items.get(position);

        // showTop is true where the view type differs from the row above and is used only by
        // progress rows. showBottom is true at the end of a section and is used only by speed
        // rows.
        boolean showTop = position == 0 || items.get(position - 1).viewType != item.viewType;
        boolean showBottom = position == getItemCount() - 1 || items.get(position + 1).section != item.section;


        // Each cast relies on the row's class matching its viewType: PROGRESS needs ProgressItem,
        // SPEED needs SpeedItem, BREAKDOWN needs BreakdownItem and SUBJECT_BREAKDOWN needs
        // SectionCompareItem; otherwise a ClassCastException is thrown.
        if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).bind((ProgressItem) item, showTop);
        } else if (holder instanceof SectionNameViewHolder) {
            ((SectionNameViewHolder) holder).bind(item.section);
        } else if (holder instanceof SpeedViewHolder) {
            ((SpeedViewHolder) holder).bind((SpeedItem) item, showBottom);
        } else if (holder instanceof BreakdownViewHolder) {
            ((BreakdownViewHolder) holder).bind((BreakdownItem) item);
        } else if (holder instanceof SubjectBreakdownViewHolder) {
            ((SubjectBreakdownViewHolder) holder).bind((SectionCompareItem) item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // fromCode turns unknown codes into NOTHING, which no case handles, so such a code reaches
        // the null return.
        switch (ItemViewType.fromCode(viewType)) {
            case SECTION_NAME:
                return new SectionNameViewHolder(inflater.inflate(R.layout.dashboard_section_item, parent, false));
            case PROGRESS:
                return new ProgressViewHolder(inflater.inflate(com.dornerio.tbapp.R.layout.list_item_practice_analysis_progress, parent, false));
            case SPEED:
                return new SpeedViewHolder(inflater.inflate(com.dornerio.tbapp.R.layout.list_item_practice_analysis_speed, parent, false));
            case BREAKDOWN:
                return new BreakdownViewHolder(inflater.inflate(com.dornerio.tbapp.R.layout.list_item_practice_analysis_breakdown, parent, false));
            case SUBJECT_BREAKDOWN:
                return new SubjectBreakdownViewHolder(inflater.inflate(R.layout.list_item_analysis_sectional_compare, parent, false));

        }
        return null;
    }

    private Context getContext() {
        return context;
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText, progressText;
        public final ProgressBar progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(com.dornerio.tbapp.R.id.practice_progress_item_name);
            progressBar = (ProgressBar) itemView.findViewById(com.dornerio.tbapp.R.id.practice_progress_item_bar);
            progressText = (TextView) itemView.findViewById(com.dornerio.tbapp.R.id.practice_progress_item_progress_text);
        }

        public void bind(ProgressItem item, boolean showTop) {
            // progress is read as a percentage against a fixed max of 100, and progressColor is a
            // drawable resource id.
            if (itemView.getTag() == item) return;
            itemView.setTag(item);

            nameText.setText(item.label);
            progressBar.setMax(100);
            progressBar.setProgress(item.progress);
            progressBar.setProgressDrawable(ContextCompat.getDrawable(itemView.getContext(), item.progressColor));
            progressText.setText(item.progress + "%");
            itemView.findViewById(com.dornerio.tbapp.R.id.top_shadow).setVisibility(showTop ? View.VISIBLE : View.GONE);
        }
    }

    public class SectionNameViewHolder extends RecyclerView.ViewHolder {
        public SectionNameViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(AnalysisSection section) {
            // Section headers tag the enum constant, so a holder reused for the same section skips
            // relabelling.
            if (itemView.getTag() == section) return;
            itemView.setTag(section);

            TextView label = (TextView) itemView.findViewById(R.id.dashSectionName);
            label.setText(section.label);
        }
    }

    public class SpeedViewHolder extends RecyclerView.ViewHolder {
        public TextView speedText;

        public SpeedViewHolder(View itemView) {
            super(itemView);
            speedText = (TextView) itemView.findViewById(com.dornerio.tbapp.R.id.practice_speed_text);
        }

        public void bind(SpeedItem item, boolean showBottom) {
            if (itemView.getTag() == item) return;
            itemView.setTag(item);

            // speed is shown as a number followed by the ques_per_hour string.
            speedText.setText(item.speed + getContext().getString(com.dornerio.tbapp.resource_module.R.string.ques_per_hour));
            itemView.findViewById(com.dornerio.tbapp.R.id.bottom_shadow).setVisibility(showBottom ? View.VISIBLE : View.GONE);
        }
    }

    public class SubjectBreakdownViewHolder extends RecyclerView.ViewHolder {

        public SectionCompareAdapter adapter;

        public SubjectBreakdownViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(SectionCompareItem item) {
            if (this.itemView.getTag() == item) return;
            this.itemView.setTag(item);

            // The root of the inflated layout must itself be a RecyclerView for this cast to work.
            RecyclerView recyclerView = (RecyclerView) itemView;

            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            final int pixel = recyclerView.getContext().getResources().getDimensionPixelSize(com.dornerio.tbapp.resource_module.R.dimen.test_analysis_sectional_compare_item_height);
            // Height is one item height per section plus one more, so three sections at 48 px give
            // 192 px.
            params.height = pixel * (item.sections.size() + 1);
            recyclerView.setLayoutParams(params);


            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());

            // horizontal layout
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            // A new layout manager and adapter are built each time a different item is bound; the
            // adapter field keeps the latest one.
            recyclerView.setAdapter(adapter = new SectionCompareAdapter(itemView.getContext(), item));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The code returned here is turned back into an ItemViewType by fromCode in
        // onCreateViewHolder.
        return items.get(position).viewType.code;
    }

    /**
     * Labels are read from the application context when the enum is first used, so the application
     * object must exist by then. typeId, not declaration order, decides where each section lands
     * in the list.
     */
    public enum AnalysisSection {
        PROGRESS(TBLegacyApplication.getApplication().getApplicationContext().getString(com.dornerio.tbapp.resource_module.R.string.progress_in_practice), 0),
        CHAPTERS_BREAKDOWN(TBLegacyApplication.getApplication().getApplicationContext().getString(com.dornerio.tbapp.resource_module.R.string.chapters_breakdown), 1),
        QUESTIONS_BREAKDOWN(TBLegacyApplication.getApplication().getApplicationContext().getString(com.dornerio.tbapp.resource_module.R.string.questions_breakdown), 2),
        TIME_BREAKDOWN(TBLegacyApplication.getApplication().getApplicationContext().getString(com.dornerio.tbapp.resource_module.R.string.time_breakdown), 4),

        SUBJECT_BREAKDOWN(TBLegacyApplication.getApplication().getApplicationContext().getString(com.dornerio.tbapp.resource_module.R.string.subject_breakdown), 5);

        public String label;

        // For sorting based on typeId
        public int typeId;

        AnalysisSection(String label, int typeId) {
            this.label = label;
            this.typeId = typeId;
        }
    }

    public enum ItemViewType {
        /**
         * NOTHING (-1) is the fallback that fromCode returns for any code outside 0–4.
         */
        NOTHING(-1), SECTION_NAME(0), PROGRESS(1), SPEED(2), BREAKDOWN(3), SUBJECT_BREAKDOWN(4);
        public final int code;

        ItemViewType(int code) {
            this.code = code;
        }

        public static ItemViewType fromCode(int i) {
            switch (i) {
                case 0:
                    return SECTION_NAME;
                case 1:
                    return PROGRESS;
                case 2:
                    return SPEED;
                case 3:
                    return BREAKDOWN;
                case 4:
                    return SUBJECT_BREAKDOWN;
                default:
                    return NOTHING;
            }
        }
    }

    /**
     * clear goes through the same event-ignoring callback, so it removes every row without
     * notifying the RecyclerView.
     */
    public void clear() {
        items.clear();
    }
}
