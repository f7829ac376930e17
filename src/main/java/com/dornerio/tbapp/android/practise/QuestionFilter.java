/*
 * Filters a list of question ids by keywords that name answer states or bookmarks, and gives the
 * matching list positions to a listener. performFiltering splits the constraint into a keyword
 * set. If no keyword is non-empty, every position is returned. Otherwise each id is looked up in
 * the shared question map and tested against its bookmark flag and its state. Android's Filter
 * runs performFiltering off the main thread and then calls publishResults on the main thread,
 * which passes the positions list straight to the listener.
 */
package com.dornerio.tbapp.android.practise;

import android.text.TextUtils;
import android.widget.Filter;

import com.dornerio.tbapp.model.Questions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class QuestionFilter extends Filter {
    public FilterResultListener listener;
    public ArrayList<String> questionIds;
    public HashMap<String, Questions.Question> questions;

    public QuestionFilter(ArrayList<String> questionIds, HashMap<String, Questions.Question> questions, FilterResultListener listener) {
        this.questionIds = questionIds;
        this.questions = questions;
        this.listener = listener;
    }

    public interface FilterResultListener {
        void onFilterResults(ArrayList<Integer> result);
    }

    public static void splitKeywords(CharSequence str, HashSet<String> keywords) {
        // Splits on single spaces, so "skip  correct" gives "skip", "" and "correct"; the empty
        // token is kept in the set but ignored by hasKeyword and matches no state.
        ArrayList<String> filters = new ArrayList<>(Arrays.asList(str.toString().split(" ")));
        keywords.addAll(filters);
    }

    /**
     * Returns true as soon as one token is non-empty; an empty constraint splits to a single ""
     * and so counts as having no keyword.
     */
    public final boolean hasKeyword(HashSet<String> keywords) {
        for (String s : keywords) {
            if (!TextUtils.isEmpty(s)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public FilterResults performFiltering(CharSequence str) {
        FilterResults result = new FilterResults();
        ArrayList<Integer> positions = new ArrayList<>();
        HashSet<String> keywords = new HashSet<>();
        splitKeywords(str, keywords);
        // count starts at 0 and values holds the same list object, so later adds show up in the
        // result; each add below is paired with count++ to keep the two equal.
        result.count = positions.size();
        result.values = positions;

        // Without any keyword every question is shown
        if (!hasKeyword(keywords)) {
            for (int i = 0; i < questionIds.size(); i++) {
                positions.add(i);
                result.count++;
            }
            return result;
        }

        for (int i = 0; i < questionIds.size(); i++) {

            Questions.Question question = questions.get(questionIds.get(i));
            // An id with no cached question is treated as never attempted, so it matches only
            // "unattempted".
            if (question == null) {
                if (keywords.contains("unattempted"))  {
                    result.count++;
                    positions.add(i);
                }
            } else if (keywords.contains("bookmarked") && question.isBookmarked) {
                result.count++;
                positions.add(i);
            } else {
                switch (question.getQuestionState()) {
                    case  UNSEEN:
                        if (keywords.contains("unattempted")) {
                            result.count++;
                            positions.add(i);
                        }
                        break;
                    case SKIPPED:
                        // A skipped question also counts as unattempted; tokens are matched whole
                        // and case-sensitively, so "correct" never matches WRONG and "Correct"
                        // matches nothing.
                        if (keywords.contains("skip") || keywords.contains("unattempted")) {
                            result.count++;
                            positions.add(i);
                        }
                        break;
                    case CORRECT:
                        if (keywords.contains("correct")) {
                            result.count++;
                            positions.add(i);
                        }
                        break;
                    case WRONG:
                        if (keywords.contains("incorrect")) {
                            result.count++;
                            positions.add(i);
                        }
                        break;
                    case PARTIAL:
                        if (keywords.contains("partial")) {
                            result.count++;
                            positions.add(i);
                        }
                        break;
                }
            }
        }

        return result;
    }

    public static String joinKeywords(String lastKeyword, String randomKeyword) {
        // Produces the space-separated form that splitKeywords splits back apart, e.g. "skip" and
        // "partial" give "skip partial".
        return lastKeyword + " " + randomKeyword;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // The cast holds for results built by performFiltering above, whose values is an ArrayList
        // of Integer positions.
        listener.onFilterResults((ArrayList<Integer>) results.values);
    }
}
