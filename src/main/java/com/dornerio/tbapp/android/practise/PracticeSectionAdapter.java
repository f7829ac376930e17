/*
 * Drives a RecyclerView of practice sections, where each section row expands into a nested list of
 * its chapters, and header or recent-chapter rows can be placed ahead of the sections. The
 * constructor copies the sections into filteredSections and points displayedItems at that same
 * list, so the adapter starts out showing every section. filter rebuilds filteredSections from
 * fresh copies of the master list and republishes them into displayedItems. Rows are told apart by
 * element class and, for ListItem, by its type; getItemViewType turns these into the ints that
 * onCreateViewHolder switches on. Chapter clicks from both levels go to one shared listener, each
 * carrying a ChapterClickTag that says which level fired.
 */
package com.dornerio.tbapp.android.practise;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.AnalyticsEvent;
import app.practice.adapter.PracticeChapterViewHolder;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.base.utils.AnimUtils;
import com.dornerio.tbapp.customviews.SmallWheelIndicatorView;
import com.dornerio.tbapp.customviews.WheelIndicatorItem;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.models.misc.Chapter;
import com.dornerio.tbapp.models.misc.PracticeSection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class PracticeSectionAdapter extends RecyclerView.Adapter {
    /**
     * Master list of sections; filter works on copies made by copySections and does not remove
     * entries from this list.
     */
    public final ArrayList<PracticeSection> sections;
    /**
     * Maps the keys returned by PracticeSection.getChapterAtPos to Chapter objects. filter
     * dereferences the result without a null check, so every key a section holds needs an entry
     * here.
     */
    public final HashMap<String, Chapter> chapterMap;
    public ArrayList<PracticeSection> filteredSections;
    public RecyclerView recyclerView;
    public View.OnClickListener clickListener;
    public boolean chaptersVisible;
    /**
     * Mixed list of PracticeSection and ListItem elements; the class of each element decides the
     * view type at its position.
     */
    public ArrayList displayedItems;
    public Context context;
    public String highlightedSectionName;
    /**
     * Both are set together by prependItems; expandedIndex is the top-level recent-chapter row
     * that is bound as expanded.
     */
    public int expandedIndex, insertedCount;

    /**
     * Row kinds; value is the int handed to RecyclerView as the view type.
     */
    public enum ItemType2 {
        SECTION_ITEM(0),
        RECENT_ITEM(1),
        PRACTICE_ITEM(2);

        public int value;

        ItemType2(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public PracticeSectionAdapter(Context context,
                                  ArrayList<PracticeSection> sections,
                                  HashMap<String, Chapter> chapterMap,
                                  RecyclerView recyclerView,
                                  View.OnClickListener clickListener, String highlightedSectionName) {

        // Copy so that filtering can shrink filteredSections without touching the caller's list.
        this.filteredSections = new ArrayList<>(sections);
        this.sections = sections;
        this.chapterMap = chapterMap;
        this.recyclerView = recyclerView;
        this.clickListener = clickListener;
        // Same object as filteredSections until filter reassigns filteredSections, so until then
        // changes to one show in the other.
        this.displayedItems = filteredSections;
        this.context = context;
        this.highlightedSectionName = highlightedSectionName;
    }

    @Override
    public int getItemCount() {
        return displayedItems == null ? 0 : displayedItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A ListItem of any other type, and any element that is neither ListItem nor
        // PracticeSection, falls through to SECTION_ITEM at the end.
        if (displayedItems.get(position) instanceof ListItem) {
            if (((ListItem) displayedItems.get(position)).type == ItemType2.SECTION_ITEM) {
                return ItemType2.SECTION_ITEM.getValue();
            } else if (((ListItem) displayedItems.get(position)).type == ItemType2.RECENT_ITEM) {
                return ItemType2.RECENT_ITEM.getValue();
            }
        } else if (displayedItems.get(position) instanceof PracticeSection){
            return ItemType2.PRACTICE_ITEM.getValue();
        }
       return ItemType2.SECTION_ITEM.getValue();
    }

    /**
     * Existing rows shift down by list.size(), so expandedIndex must be given in the new
     * numbering. A later filter call clears displayedItems and refills it with sections only,
     * dropping these rows.
     */
    public void prependItems(ArrayList list, int expandedIndex,int insertedCount){
        displayedItems.addAll(0,list);
        this.expandedIndex =expandedIndex;
        this.insertedCount = insertedCount;
        notifyDataSetChanged();
    }

    /**
     * Builds new PracticeSection objects through the copy constructor so filter can remove
     * chapters from them; how deep each copy goes depends on that constructor.
     */
    public final ArrayList<PracticeSection> copySections() {
        ArrayList<PracticeSection> newObj = new ArrayList<>();
        for (PracticeSection section : sections)
            newObj.add(new PracticeSection(section));

        return newObj;
    }

    /**
     * The match is case-insensitive: both chapter names and text are lowercased before comparing.
     * A null text throws on trim(), but the finally
     * block still republishes filteredSections.
     */
    public void filter(String text) {
        try {
            filteredSections = copySections();

            // Blank or whitespace-only text keeps every section, and the finally block still
            // publishes the full copy.
            if (TextUtils.isEmpty(text.trim()))
                return;

            // Drop chapters whose name does not contain the text, then sections left without chapters
            for (int i = 0; i < filteredSections.size(); i++) {
                for (int j = 0; j < filteredSections.get(i).getChaptersCount(); j++) {
                    // String.toLowerCase() uses the default locale on both sides.
                    if (!chapterMap.get(filteredSections.get(i).getChapterAtPos(j)).chapterName.toLowerCase().contains(text.toLowerCase())) {
                        filteredSections.get(i).removeChapter(j);
                        // Step back so the chapter that slid into index j is checked too; for
                        // example, removing b at j=1 from [a,b,c] moves c to index 1.
                        j--;
                    }
                }

                if (filteredSections.get(i).getChaptersCount() == 0) {
                    filteredSections.remove(i);
                    // Same step-back as above, so the section that moves into index i is not
                    // skipped.
                    i--;
                }
            }
        } finally {
            // Runs after success, the early return and an exception alike, so the displayed list
            // is refilled in every case.
            displayedItems.clear();
            displayedItems.addAll(filteredSections);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch follows the holder class chosen in onCreateViewHolder, which matches
        // getItemViewType, so each element cast below must agree with its row type.
        if (holder instanceof SubjectViewHolder) {
            ((SubjectViewHolder) holder).bind((PracticeSection) displayedItems.get(position),
                    isFirstOfViewType(position),
                    position == getItemCount() - 1, position);
        } else if (holder instanceof PracticeChapterViewHolder) {
            ((PracticeChapterViewHolder) holder).bindChapter((Chapter) ((ListItem) displayedItems.get(position)).payload,
                    position == expandedIndex,
                    position == expandedIndex ? true : false,
                    isFirstOfViewType(position));

            // isFromRecent is true for top-level rows, and position is the index in
            // displayedItems; the nested adapter instead passes the chapter's index within its
            // section.
            ChapterClickTag tag = new ChapterClickTag((Chapter) ((ListItem) displayedItems.get(position)).payload,  true, position);
            ((PracticeChapterViewHolder) holder).containerView.setTag(tag);
            ((PracticeChapterViewHolder) holder).containerView.setOnClickListener(clickListener);
        } else if (holder instanceof SectionViewHolder) {
            ((SectionViewHolder) holder).bind(((ListItem) displayedItems.get(position)).payload.toString());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View cell;
        RecyclerView.ViewHolder holder;

        // RECENT_ITEM becomes a chapter row and PRACTICE_ITEM a section row; SECTION_ITEM and any
        // other value get a header row.
        if (viewType == ItemType2.RECENT_ITEM.getValue()) {
            cell = inflater.inflate(R.layout.list_item_practice_chapter, parent, false);
            holder = new PracticeChapterViewHolder(context, cell);
        } else if (viewType == ItemType2.PRACTICE_ITEM.getValue()) {
            cell = inflater.inflate(R.layout.list_item_practice_subject_new, parent, false);
            holder = new SubjectViewHolder(cell);
        } else {
            cell = inflater.inflate(com.dornerio.tbapp.base_question.R.layout.dashboard_section_item, parent, false);
            holder = new SectionViewHolder(cell);
        }

        return holder;
    }

    /**
     * True for row 0 or whenever the previous row has a different view type. SubjectViewHolder
     * uses it to show the top shadow on the first section row after any headers.
     */
    public final boolean isFirstOfViewType(int index) {
        return index == 0 || getItemViewType(index) != getItemViewType(index - 1);
    }

    public void setChaptersVisible(boolean chaptersVisible) {
        this.chaptersVisible = chaptersVisible;
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder {
        public TextView subjectName;
        public View divider;
        public TextView chaptersCount;
        public RecyclerView chaptersRecyclerView;
        public View topShadow;
        public View itemView;
        public LinearLayout subjectView;
        public SmallWheelIndicatorView progressIndicator;
        public View dropdownArrow;
        public View bottomShadow;
        public PracticeSection boundSection;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            subjectName = itemView.findViewById(R.id.practice_subject_name);
            chaptersCount = itemView.findViewById(R.id.practice_chapters_count);
            progressIndicator = itemView.findViewById(R.id.practice_subject_progress);
            topShadow = itemView.findViewById(R.id.top_shadow);
            dropdownArrow = itemView.findViewById(R.id.practice_subject_dropdown_arrow);
            divider = itemView.findViewById(R.id.divider);
            bottomShadow = itemView.findViewById(R.id.bottom_shadow);
            subjectView = itemView.findViewById(R.id.practice_subject_view);
            chaptersRecyclerView = itemView.findViewById(R.id.chapters_recycler_view);
        }

        public void bind(final PracticeSection section, boolean isFirst, boolean isLast, final int position) {
            divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
            // Rotation is taken from the recycled child list's visibility before that visibility
            // is recomputed below; the click handler rotates the arrow again after toggling.
            dropdownArrow.setRotation(chaptersRecyclerView.getVisibility() == View.VISIBLE ? 180f : 0);
            topShadow.setVisibility(isFirst ? View.VISIBLE : View.GONE);
            bottomShadow.setVisibility(isLast ? View.VISIBLE : View.GONE);

            // A new layout manager and child adapter are attached on every bind, so the nested
            // list reads the section at this position.
            final SmoothScrollLayoutManager linearLayoutManager1 = new SmoothScrollLayoutManager(itemView.getContext());
            linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
            chaptersRecyclerView.setLayoutManager(linearLayoutManager1);
            chaptersRecyclerView.setAdapter(new ChapterListAdapter(position, isLast));
            // The chapter list is open when all chapters are set visible or when this is the
            // highlighted section.
            chaptersRecyclerView.setVisibility(chaptersVisible || section.name.equals(highlightedSectionName) ? View.VISIBLE : View.GONE);

            subjectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Analytics.trackEvent(new AnalyticsEvent("Practice", "Practice Tab", "Subject Opened" , section.name), context);
                    AnimUtils.animateToggle(chaptersRecyclerView);

                    // The outer RecyclerView's layout manager must be a SmoothScrollLayoutManager,
                    // or this cast throws.
                    if (chaptersRecyclerView.getVisibility() == View.GONE) {
                        ((SmoothScrollLayoutManager) recyclerView.getLayoutManager()).smoothScrollToPosition(recyclerView, null, position);
                    }

                    chaptersRecyclerView.setVisibility(chaptersRecyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    dropdownArrow.setRotation(chaptersRecyclerView.getVisibility() == View.VISIBLE ? 180f : 0);
                }
            });

            // When the holder is rebound to an equal section, binding stops here. Listeners and
            // visibility are refreshed, but the text, the auto-scroll and the progress wheel item
            // are not redone. Equality comes from PracticeSection.equals.
            if (this.boundSection != null && this.boundSection.equals(section))
                return;

            // The highlighted section opens its chapters and scrolls the outer list to itself, but
            // only on a first bind of that section in this holder.
            if (section.name.equals(highlightedSectionName)) {
                chaptersRecyclerView.setVisibility(View.VISIBLE);
                ((SmoothScrollLayoutManager) recyclerView.getLayoutManager()).smoothScrollToPosition(recyclerView, null, position);
            }

            boundSection = section;
            subjectName.setText(Common.fixUtf8Encoding(section.name));
            // %d%s places the count directly before the label string, with nothing in between.
            chaptersCount.setText(String.format(Locale.US, "%d%s", section.getChaptersCount(), context.getString(com.dornerio.tbapp.resource_module.R.string.practice_chapter)));
            progressIndicator.addItem(new WheelIndicatorItem(0.3f, ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.analytics.R.color.testbook_blue)));
            // Attempted share as a percentage; for example, 30 of 120 questions gives 25. A qcount
            // of 0 gives infinity under float division, or NaN when nothing was attempted.
            progressIndicator.setFilledPercent(100f * section.getAttemptedQuestionsCount() / (float) section.qcount);
            progressIndicator.refresh();

        }
    }

    /**
     * Wraps a non-section row: a Chapter payload for RECENT_ITEM, or a value whose toString()
     * becomes the header title for SECTION_ITEM.
     */
    public class ListItem {
        public ItemType2 type;
        public Object payload;

        public ListItem(Object object, ItemType2 type) {
            this.payload = object;
            this.type = type;
        }
    }

    /**
     * Set as the view tag so the shared click listener can recover which chapter was tapped and
     * from which level.
     */
    public class ChapterClickTag {
        public Chapter chapter;
        public int position;
        public boolean isFromRecent;

        public ChapterClickTag(Chapter chapter, boolean isFromRecent, int position) {
            this.chapter = chapter;
            this.isFromRecent = isFromRecent;
            this.position = position;
        }
    }

    /**
     * Nested adapter for one section's chapters, which addresses the section by its index in the
     * outer list instead of holding the section.
     */
    public class ChapterListAdapter extends RecyclerView.Adapter {
        public int sectionIndex;
        public boolean isLastSection;

        public ChapterListAdapter(int sectionIndex, boolean isLastSection) {
            this.sectionIndex = sectionIndex;
            this.isLastSection = isLastSection;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ((PracticeChapterViewHolder) holder).bindChapter(chapterMap.get(((PracticeSection)displayedItems.get(sectionIndex)).
                            getChapterAtPos(position) ), position == getItemCount() - 1,
                    false, false);

            ChapterClickTag tag = new ChapterClickTag(chapterMap.get(((PracticeSection)displayedItems.get(sectionIndex)).
            getChapterAtPos(position) ), false, position);
            ((PracticeChapterViewHolder) holder).containerView.setTag(tag);
            ((PracticeChapterViewHolder) holder).containerView.setOnClickListener(clickListener);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PracticeChapterViewHolder(context, LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_practice_chapter, parent, false));
        }

        @Override
        public int getItemCount() {
            return filteredSections.get(sectionIndex).getChaptersCount();
        }
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView sectionName;
        public TextView detailsView;

        public SectionViewHolder(View itemView) {
            super(itemView);

            this.sectionName = itemView.findViewById(com.dornerio.tbapp.base_question.R.id.dashSectionName);
            this.detailsView = itemView.findViewById(com.dornerio.tbapp.base_question.R.id.details_view);
        }

        /**
         * The details view is hidden, so the row shows only the name.
         */
        public void bind(String name){
            this.sectionName.setText(name);
            this.detailsView.setVisibility(View.GONE);
        }
    }
}
