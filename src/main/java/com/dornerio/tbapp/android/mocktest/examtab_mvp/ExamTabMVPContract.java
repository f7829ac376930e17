package com.dornerio.tbapp.android.mocktest.examtab_mvp;

/**
 * Placeholder holder for exam-tab contract types; it declares nothing yet.
 */
public class ExamTabMVPContract {
// Put contract classes like events and data source interfaces here

}
