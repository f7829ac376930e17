/*
 * Shows a list of questions keyed by name, where each visible row is an index into names stored in
 * filteredIndices. setNames resets the list to show every name, and a QuestionFilter from
 * getFilter reports a new index list through onFilterResults. A row whose question is missing from
 * questionsByName, or has neither language loaded, is bound as a shimmer placeholder and posts an
 * EventGetQuestion on the EventBus. Once the map holds that question and the list is rebound, the
 * row shows the full question.
 */
package com.dornerio.tbapp.android.practise;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.events.EventGetQuestion;
import com.dornerio.tbapp.models.misc.LoadingInterface;
import com.dornerio.tbapp.model.Questions;

import app.practice.adapter.QuestionViewHolder;
import shimmer.ShimmerViewHolder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class QuestionAdapter extends RecyclerView.Adapter implements Filterable, QuestionFilter.FilterResultListener {
    public ArrayList<String> names;
    /**
     * Indices into names, in display order; the item count comes from this list, not from names.
     */
    public ArrayList<Integer> filteredIndices;

    public HashMap<String, Questions.Question> questionsByName = new HashMap<>();

    public boolean showOptions = true;

    @Override
    public void onFilterResults(ArrayList<Integer> filteredIndices) {
        this.filteredIndices = filteredIndices;
        notifyDataSetChanged();
    }

    public final String getNameAt(int index){
        // Returns null when no index list is set or it is empty; the HashMap lookup with a null
        // key then gives null.
        if (filteredIndices == null || filteredIndices.size() == 0)
            return null;

        return names.get(filteredIndices.get(index));
    }

    public int getNamesCount(){
        return names == null ? 0 : names.size();
    }

    @Override
    public int getItemCount() {
        return filteredIndices == null ? 0 : filteredIndices.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a placeholder and type 1 is a loaded question; the null check runs first, so
        // hasTranslation never receives null.
        if (questionsByName.get(getNameAt(position)) == null || !hasTranslation(questionsByName.get(getNameAt(position))))
            return 0;
        else
            return 1;
    }

    public void setNames(ArrayList<String> names) {
        this.names = names;
        this.filteredIndices = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            filteredIndices.add(i);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                // Question not loaded yet: show a placeholder and request it
                ((ShimmerViewHolder) holder).startShimmer();
                // The event carries the adapter position, not the index into names.
                EventBus.getDefault().post(new EventGetQuestion(position, LoadingInterface.DUMMY));
                break;

            case 1:
                ((QuestionViewHolder) holder).bindQuestion(questionsByName.get(getNameAt(position)), position, showOptions);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 0:
                return new ShimmerViewHolder((ShimmerFrameLayout) inflater.inflate(R.layout.list_item_practice_empty_shimmer, parent, false)) {};

            case 1:
                return new QuestionViewHolder(inflater.inflate(R.layout.list_item_practice_question, parent, false));

            default:
                return null;
        }
    }

    public ArrayList<String> getNames() {
        return names;
    }

    @Override
    public Filter getFilter() {
        // A new filter is built on each call and reads the current names list and question map.
        return new QuestionFilter(names, questionsByName, this);
    }

    public final boolean hasTranslation(Questions.Question question) {
        // A question counts as loaded when at least one of its two language versions is present.
        return question.en != null || question.hn != null;
    }

    public void setShowOptions(boolean showOptions) {
        this.showOptions = showOptions;
    }

    /**
     * Replaces the map without notifying the list, so rows already bound stay as they are until
     * the next rebind.
     */
    public void setQuestionsByName(HashMap<String, Questions.Question> questionsByName) {
        this.questionsByName = questionsByName;
    }
}
