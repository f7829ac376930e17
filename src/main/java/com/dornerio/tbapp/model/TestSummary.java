package com.dornerio.tbapp.model;

/**
 * Summary of a test attempt, with per-tag strength and weakness breakdowns.
 */
public class TestSummary {

    public String SID;
    public String actualEndTime;
    public double accuracy;
    public String startTime;
    public TestPerformanceType[] strengthAndWeaknesses;
    public float marks;
    public String client;
    public String proposedEndTime;
    public boolean isIgnored;

    public static class TestPerformanceType {
        public String title;
        public Tag[] tags;

        /**
         * Refers to a question by its question and section numbers along with its id and status.
         */
        public static class TagQuestion {
            public int QSNo;
            public int SSNo;
            public String id;
            public String status;

        }

        public static class Tag {
            public String tag;
            public int time;
            public float score;
            public TagQuestion[] questions;
        }
    }

    /**
     * One subject's entry of the analysis' subjectAnalysis list, kept as the server sent it, key by
     * key, so it can be posted back unchanged (doubt embedding).
     */
    public static class SubjectAnalysis extends java.util.HashMap<String, Object> {
    }
}
