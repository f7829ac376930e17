/*
 * Holds one chapter's results per level: XP, correct, incorrect and total questions, and a start
 * timestamp. It also has one extra entry under complete.
 */
package com.dornerio.tbapp.model;

public class LevelAnalysis {
    public static class Levels{
        public int level;
        public int xp,correct,incorrect,totalques;
        public long starttimestamp;
    }

    public String chapterId;
    public Levels[] level;
    public Levels complete;
}
