/*
 * Holds the analysis results for one test: average and maximum marks, ranked students with their
 * responses, rank-to-marks pairs, per-section averages, discussion videos, and three string arrays
 * named tricky, diff and easy. Two lookups scan the rankers array for a rank, one from each end.
 */
package com.dornerio.tbapp.model;

import java.util.ArrayList;
import java.util.HashMap;

public class TestAnalysis {
    public double avgMarks;
    public float maxMarks;
    public String title;
    public int totalStudents;
    public Student[] rankers;
    public RankMarksData[] rankMarksData;
    public SectionAnalysis[] sectionalAnalysis;
    public ArrayList<TestDiscussion> testDiscussion;
    public String[] tricky;
    public String[] diff;
    public String[] easy;

    /**
     * Scans from the end, so with ranks [1, 1, 2] and rank 1 it returns index 1. Returns null when
     * no student has that rank; rankers must be non-null.
     */
    public Student getLastFirstRanker(int rank){
        for(int i=rankers.length-1;i>=0;i--){
            if(rankers[i].rank == rank){
                return rankers[i];
            }
        }
        return null;
    }

    /**
     * Scans from the start, so with ranks [1, 1, 2] and rank 1 it returns index 0.
     */
    public Student getRanker(int rank){
        for(Student student : rankers){
            if(student.rank == rank){
                return student;
            }
        }
        return null;
    }

    /**
     * All of these nested classes are non-static, so each instance keeps a reference to its
     * TestAnalysis, and creating one needs an outer instance.
     */
    public class Student{
        public String id;
        public int rank;
        public HashMap<String, TestResponse> responses;
    }

    public class RankMarksData{
        public int rank;
        public double marks;
        public String sid;
    }

    public class MarksDistributionData {
        public int size;
        public MarksCount[] data;
    }

    public class MarksCount {
        public float marks;
        public float count;
    }

    public class SectionAnalysis{
        public SectionalAnalysisDetails average;
    }

    public class SectionalAnalysisDetails{
        public float marks;
        public ResponseTypeDetails questions;
        public ResponseTypeDetails time;
        public int totalStudents;
    }

    public class ResponseTypeDetails{
        public double correct;
        public double incorrect;
        public double skipped;
        public double partial;
    }


    /**
     * thumbnail, m3u8 and ytid start as empty strings instead of null.
     */
    public class TestDiscussion{
        public String name;
        public String hostingMedium;
        public String url;
        public long duration;
        public String videoId;
        public String thumbnail = "";
        public String m3u8 = "";
        public String ytid = "";
    }
}
