/*
 * Feeds a RecyclerView of test-analysis rows from a SortedList of AnalysisSectionViewModel items.
 * Callers add models through addItem, which also inserts a SectionHeaderViewModel when an item
 * begins a new section, while the order of all rows comes from the model's sorting callback. For
 * each row the RecyclerView asks for its viewType, onCreateViewHolder inflates the matching layout
 * and holder, and onBindViewHolder casts the model to that holder's data type. Before binding, the
 * adapter works out whether the row is the top or bottom of its section. The AnalysisSection enum
 * supplies each section's label and position.
 */
package com.dornerio.tbapp.android.testanalysis.analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.TBApplication;
import com.dornerio.tbapp.android.dashboard.SectionViewHolder;
import com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models.AnalysisSectionViewModel;
import com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models.BestAvgScores;
import com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models.CompareGraphData;
import com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models.EditorsNoteData;
import com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models.LeaderBoardData;
import com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models.QuickStatusData;
import com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models.RankPredictorData;
import com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models.SectionHeaderViewModel;
import com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models.SectionalCompareData;
import com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models.StrengthsWeaknessesData;
import com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models.TestDiscussionData;
import com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models.VideoData;
import com.dornerio.tbapp.android.testanalysis.analysis.viewHolders.BestAvgScoreItemHolder;
import com.dornerio.tbapp.android.testanalysis.analysis.viewHolders.CompareGraphItemHolder;
import com.dornerio.tbapp.android.testanalysis.analysis.viewHolders.EditorsNoteItemHolder;
import com.dornerio.tbapp.android.testanalysis.analysis.viewHolders.FeedbackItemHolder;
import com.dornerio.tbapp.android.testanalysis.analysis.viewHolders.LeaderBoardItemHolder;
import com.dornerio.tbapp.android.testanalysis.analysis.viewHolders.QuestionsLevelItemHolder;
import com.dornerio.tbapp.android.testanalysis.analysis.viewHolders.QuickStatusItemHolder;
import com.dornerio.tbapp.android.testanalysis.analysis.viewHolders.QuickStatusItemScoreCutOffHolder;
import com.dornerio.tbapp.android.testanalysis.analysis.viewHolders.RankPredictorItemHolder;
import com.dornerio.tbapp.android.testanalysis.analysis.viewHolders.RatingItemHolder;
import com.dornerio.tbapp.android.testanalysis.analysis.viewHolders.SectionalCompareItemHolder;
import com.dornerio.tbapp.android.testanalysis.analysis.viewHolders.StrengthsWeaknessesItemHolder;
import com.dornerio.tbapp.android.testanalysis.analysis.viewHolders.TestDiscussionItemHolder;
import com.dornerio.tbapp.android.testanalysis.analysis.viewHolders.VideoItemHolder;
import com.dornerio.tbapp.model.TestAnalysisTopQuestions;

public class TestAnalysisRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter-level context handed to the holders that take one (compare graph, sectional compare,
     * questions level); inflation itself uses the parent's context instead.
     */
    private Context context;

    /**
     * Passed with the row position into SectionalCompareItemHolder.bind.
     */
    private RecyclerView recyclerView;
    /**
     * In the shown binding code this only reaches RatingItemHolder.
     */
    private TestAnalysisRecyclerAdapter.SectionSelectListener sectionListener;

    /**
     * Public, so code that adds to it directly skips the header insertion done in addItem.
     */
    public SortedList<AnalysisSectionViewModel> sortedItems;

    public TestAnalysisRecyclerAdapter(Context context, RecyclerView recyclerView, TestAnalysisRecyclerAdapter.SectionSelectListener sectionSelectListener) {
        this.context = context;
        // Row order, including where each header lands relative to its section's items, is decided
        // entirely by this callback.
        this.sortedItems = new SortedList<>(AnalysisSectionViewModel.class, AnalysisSectionViewModel.getSortingCallBack());
        this.recyclerView = recyclerView;
        this.sectionListener = sectionSelectListener;
    }



    /**
     * Inserts the model at its sorted position, then checks the row just above it to decide
     * whether the section needs a header. For example, with [header QUICK_STATUS, quick item],
     * adding a second quick item that lands at index 2 finds QUICK_STATUS above it and adds
     * nothing. A first LEADER_BOARD item landing after the quick items finds a different section
     * above it, so a header is added.
     */
    public void addItem(AnalysisSectionViewModel model) {

        int index = sortedItems.add(model);
        // Index 0 covers both an empty list and an item sorted ahead of everything else; in either
        // case there is no row above it to share its section.
        if(index ==0 || sortedItems.get(index-1).section != model.section)
        {
            // The header carries the item's section, so a later item that lands right after it
            // sees a matching section and adds no second header.
            sortedItems.add(new SectionHeaderViewModel(model.section, 0, 0));
        }
    }

    /**
     * Headers are removed as well, and addItem adds them again as items come back.
     */
    public void clear(){
        sortedItems.clear();
    }

    @Override
    public int getItemCount() {
        return sortedItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The model's index field serves as the row id.
        return sortedItems.get(position).index;
    }

    @Override
    public int getItemViewType(int position) {
        // This value picks the case in onCreateViewHolder.
        return sortedItems.get(position).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder leaves the holder null for any view type it does not list, so such
        // rows are skipped here.
        if(holder == null){
            return;
        }
        AnalysisSectionViewModel model = sortedItems.get(position);

        // A row is bottom-most when it is the last row or the next row belongs to another section.
        // For example, in [header Q, Q1, Q2, header L], Q2 at position 2 is followed by L's
        // header, so it gets true.
        boolean isBottomInSection = (sortedItems.size() - 1 == position) || (sortedItems.get(position + 1).section != model.section);
        // Header rows never count as the top of a section, so the first real row after a header
        // gets true here, even though the header shares its section.
        boolean isTopInSection = !(holder instanceof SectionViewHolder) && (position == 0 || sortedItems.get(position - 1) instanceof SectionHeaderViewModel || sortedItems.get(position - 1).section != model.section);

        // Headers bind only their section's label. This chain and the one below both run, but no
        // holder class is named in both.
        if(holder instanceof SectionViewHolder){
            ((SectionViewHolder) holder).bind(((SectionHeaderViewModel)model).section.label);
        }else if(holder instanceof QuickStatusItemHolder){
            ((QuickStatusItemHolder)holder).bind((QuickStatusData)model, isTopInSection, isBottomInSection);
        }

        // Every cast below assumes the model's viewType produced this holder class in
        // onCreateViewHolder; a mismatch throws ClassCastException.
        if(holder instanceof QuickStatusItemScoreCutOffHolder){
            ((QuickStatusItemScoreCutOffHolder)holder).bind((QuickStatusData)model, isTopInSection, isBottomInSection);
        }else if(holder instanceof RankPredictorItemHolder){
            ((RankPredictorItemHolder)holder).bind((RankPredictorData)model);
        }else if(holder instanceof LeaderBoardItemHolder) {
            ((LeaderBoardItemHolder) holder).bind((LeaderBoardData)model, isTopInSection, isBottomInSection);
        }else if(holder instanceof FeedbackItemHolder){
            ((FeedbackItemHolder)holder).bind();
        }else if(holder instanceof SectionalCompareItemHolder){
            ((SectionalCompareItemHolder)holder).bind(context, (SectionalCompareData)model, recyclerView, position);
        }else if(holder instanceof StrengthsWeaknessesItemHolder){
            ((StrengthsWeaknessesItemHolder)holder).bind((StrengthsWeaknessesData)model);
        }else if(holder instanceof CompareGraphItemHolder){
            ((CompareGraphItemHolder)holder).bind((CompareGraphData)model);
        }else if(holder instanceof QuestionsLevelItemHolder){
            ((QuestionsLevelItemHolder)holder).bind(context, (TestAnalysisTopQuestions)model);
        }else if(holder instanceof RatingItemHolder){
            ((RatingItemHolder)holder).bind(sectionListener);
        }else if(holder instanceof VideoItemHolder){
            ((VideoItemHolder)holder).bind((VideoData)model, position);
        }else if(holder instanceof BestAvgScoreItemHolder){
            ((BestAvgScoreItemHolder) holder).bind((BestAvgScores)model,isTopInSection,isBottomInSection);
        }else if(holder instanceof EditorsNoteItemHolder){
            ((EditorsNoteItemHolder)holder).bind((EditorsNoteData)model);
        }else if(holder instanceof TestDiscussionItemHolder){
            ((TestDiscussionItemHolder)holder).bind((TestDiscussionData)model);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any viewType with no case below.
        RecyclerView.ViewHolder viewHolder =null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Cases match the model's viewType, not AnalysisSection.position; there is no case 7.
        switch (viewType)
        {
            case 0:
                View sectionItem = inflater.inflate(R.layout.dashboard_section_item, parent, false);
                viewHolder = new SectionViewHolder(sectionItem);
                break;
            case 1:
                View quickStatus = inflater.inflate(R.layout.list_item_analysis_quick_status_item, parent, false);
                viewHolder = new QuickStatusItemHolder(quickStatus);
                break;
            case 2:
                View quickStatusCO = inflater.inflate(R.layout.list_item_analysis_quick_status_score_cutoff_item, parent, false);
                viewHolder = new QuickStatusItemScoreCutOffHolder(quickStatusCO);
                break;
            case 3:
                View compare = inflater.inflate(R.layout.list_item_analysis_compare_graph, parent, false);
                // Only this holder is built with the adapter's context.
                viewHolder = new CompareGraphItemHolder(context, compare);
                break;
            case 4:
                View strength_weakness = inflater.inflate(R.layout.list_item_analysis_strengths_weaknesses, parent, false);
                viewHolder = new StrengthsWeaknessesItemHolder(strength_weakness);
                break;
            case 5:
                View question_level = inflater.inflate(R.layout.list_item_analysis_strengths_weaknesses, parent, false);
                viewHolder = new QuestionsLevelItemHolder(question_level);
                break;
            case 6:
                View section_compare = inflater.inflate(R.layout.list_item_analysis_sectional_compare, parent, false);
                viewHolder = new SectionalCompareItemHolder(section_compare);
                break;
            case 8:
                View rank_predictor = inflater.inflate(R.layout.list_item_analysis_rank_predictor, parent, false);
                viewHolder = new RankPredictorItemHolder(rank_predictor);
                break;
            case 9:
                View leader_board = inflater.inflate(R.layout.list_item_analysis_leader_board, parent, false);
                viewHolder = new LeaderBoardItemHolder(leader_board);
                break;
            case 10:
                View video = inflater.inflate(R.layout.list_item_test_analysis_video, parent, false);
                viewHolder = new VideoItemHolder(video);
                break;
            case 11:
                View feedback = inflater.inflate(R.layout.list_item_analysis_feedback, parent, false);
                viewHolder = new FeedbackItemHolder(feedback);
                break;
            case 12:
                View rating = inflater.inflate(R.layout.list_item_test_analysis_rating, parent, false);
                viewHolder = new RatingItemHolder(rating);
                break;
            case 13:
                View  bestavgscore = inflater.inflate(R.layout.list_item_test_analysis_best_avg_score, parent, false);
                viewHolder = new BestAvgScoreItemHolder(bestavgscore);
                break;
            case 14:
                View editorNotes = inflater.inflate(R.layout.list_item_analysis_editors_note, parent, false);
                viewHolder = new EditorsNoteItemHolder(editorNotes);
                break;
            case 15:
                View testDiscuss = inflater.inflate(R.layout.list_item_analysis_test_discussion, parent, false);
                viewHolder = new TestDiscussionItemHolder(testDiscuss);
                break;
        }

        return viewHolder;
    }

    /**
     * Callback carrying a new position, handed to the rating row's holder.
     */
    public interface SectionSelectListener{
        void onSectionSelected(int newPosition);
    }

    /**
     * Labels are read from string resources when the enum class is first initialised. The
     * application instance must exist by then, and the labels do not change afterwards.
     */
    public enum AnalysisSection {
        /**
         * The only label written inline rather than read from a resource.
         */
        EDITORS_NOTE("Editor Notes", 0),
        QUICK_STATUS(TBApplication.getInstance().getString(R.string.analysis_quick_summary), 1),
        TEST_DISCUSSION(TBApplication.getInstance()
                .getString(R.string.test_strategy), 2),
        SECTIONAL_COMPARE(TBApplication.getInstance()
                .getString(R.string.anlysis_compare_sectional_summary), 3),
        STRENGTHS_WEAKNESSES(TBApplication.getInstance()
                .getString(R.string.analysis_strength_weakness), 4),
        QUESTIONS_LEVEL(TBApplication.getInstance()
                .getString(R.string.analysis_questions_level), 5),
        COMPARE(TBApplication.getInstance().getString(R.string.analysis_compare), 6),
        RATING(TBApplication.getInstance().getString(R.string.analysis_rate_test_quality), 7),
        RANK_PREDICTOR(TBApplication.getInstance().getString(R.string.analysis_rank_predictor), 8),
        LEADER_BOARD(TBApplication.getInstance().getString(R.string.analysis_leaderboard), 9),
        VIDEO_ITEM(TBApplication.getInstance().getString(R.string.analysis_learn_from_topper), 10),
        FEEDBACK(TBApplication.getInstance().getString(R.string.analysis_feedback),11);
        public String label;
        /**
         * Values run 0 to 11 in declaration order.
         */
        public int position;
        AnalysisSection(String label, int pos){
            this.label = label;
            this.position = pos;
        }

    }

}
