package com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models;

/**
 * The best and the average score of all who took a test, shown side by side in its analysis.
 */
public class BestAvgScores {
    public double bestScore;
    public double avgScore;
}
