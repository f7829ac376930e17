/*
 * Holds the three question groups for one section of the test analysis screen. Each group has a
 * list of strings and a matching list of CompleteTestQuestion objects. The constructor passes the
 * section kind, id and position to AnalysisSectionViewModel, and setData fills all six lists in
 * one call.
 */
package com.dornerio.tbapp.model;

import com.dornerio.tbapp.android.testanalysis.analysis.TestAnalysisRecyclerAdapter;
import com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models.AnalysisSectionViewModel;

import java.util.ArrayList;
import java.util.List;

public class TestAnalysisTopQuestions extends AnalysisSectionViewModel {
    public ArrayList<String> easy;
    public ArrayList<String> diff;
    public ArrayList<String> tricky;
    public ArrayList<CompleteTestQuestion> easyQuestions;
    public ArrayList<CompleteTestQuestion> diffQuestions;
    public ArrayList<CompleteTestQuestion> trickyQuestions;


    public TestAnalysisTopQuestions(TestAnalysisRecyclerAdapter.AnalysisSection sectionTitle, int sectionId, int positionInCombined) {
        super(sectionTitle, sectionId, positionInCombined);
    }

    /**
     * The three string lists are copied into new ArrayLists, so later changes to the caller's
     * lists don't show here; null lists throw. The question lists are kept by reference and stay
     * shared with the caller.
     */
    public void setData(final List<String> easy, final List<String> diff, final List<String> tricky, final ArrayList<CompleteTestQuestion> easyQuestions, final ArrayList<CompleteTestQuestion> diffQuestions, final ArrayList<CompleteTestQuestion> trickyQuestions) {
        this.easy = new ArrayList<>(easy);
        this.diff = new ArrayList<>(diff);
        this.tricky = new ArrayList<>(tricky);
        this.easyQuestions = easyQuestions;
        this.diffQuestions = diffQuestions;
        this.trickyQuestions = trickyQuestions;
    }

}
