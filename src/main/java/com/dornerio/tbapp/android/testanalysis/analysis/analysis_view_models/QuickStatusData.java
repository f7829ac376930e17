package com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models;

import com.dornerio.tbapp.model.TestToTake;

/**
 * One row of a test analysis's quick status: its name, the value reached and the most it could
 * be (both as shown text), its icon and, for the score row, the exam's cut-offs and whether the
 * student sat the test.
 */
public class QuickStatusData {
    public String name;
    public String progress;
    public String maxProgress;
    public int image;
    public boolean isPresent;
    public TestToTake.ExamCutOff examCutOff;
}
