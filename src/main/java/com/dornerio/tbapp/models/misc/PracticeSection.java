package com.dornerio.tbapp.models.misc;

import java.util.ArrayList;

/**
 * A subject of the practice tab with its chapters. qcount is the number of questions over all its
 * chapters and follows every chapter added or removed; the attempted count is read from the
 * chapters' stats.
 */
public class PracticeSection {
    public String name;
    public int qcount;
    private final ArrayList<Chapter> chapters = new ArrayList<>();

    public PracticeSection(String name) {
        this.name = name;
    }

    /**
     * Copies the section with its own chapter list, so removing chapters from the copy leaves the
     * original as it was. The chapters themselves are shared.
     */
    public PracticeSection(PracticeSection other) {
        this.name = other.name;
        this.qcount = other.qcount;
        this.chapters.addAll(other.chapters);
    }

    public void addChapter(Chapter chapter) {
        chapters.add(chapter);
        qcount += chapter.qcount;
    }

    public void removeChapter(int position) {
        Chapter chapter = chapters.remove(position);
        qcount -= chapter.qcount;
    }

    public int getChaptersCount() {
        return chapters.size();
    }

    /** The id of the chapter at the position. */
    public String getChapterAtPos(int position) {
        return chapters.get(position).chapterId;
    }

    /** Questions attempted over all chapters; a chapter without a stat counts 0. */
    public int getAttemptedQuestionsCount() {
        int count = 0;
        for (Chapter chapter : chapters) {
            count += chapter.getAttemptedQuestions();
        }
        return count;
    }

    /**
     * Percent of the section's attempted questions answered right, a partly correct one counting
     * half (the app's accuracy rule); 0 when nothing was attempted.
     */
    public float getAccuracy() {
        int attempted = getAttemptedQuestionsCount();
        return attempted == 0 ? 0f : (float) ((getCorrectQuestionsCount() + getPartialCorrectQuestionsCount() * 0.5) * 100 / attempted);
    }

    /** The chapters' stats summed: correct, partly correct, incorrect and skipped questions, how many and the time spent. */
    public int getCorrectQuestionsCount() {
        int count = 0;
        for (Chapter chapter : chapters) if (chapter.stat != null) count += chapter.stat.correct.count;
        return count;
    }

    public int getPartialCorrectQuestionsCount() {
        int count = 0;
        for (Chapter chapter : chapters) if (chapter.stat != null) count += chapter.stat.partial.count;
        return count;
    }

    public int getIncorrectQuestionsCount() {
        int count = 0;
        for (Chapter chapter : chapters) if (chapter.stat != null) count += chapter.stat.incorrect.count;
        return count;
    }

    public int getSkippedQuestionsCount() {
        int count = 0;
        for (Chapter chapter : chapters) if (chapter.stat != null) count += chapter.stat.skipped.count;
        return count;
    }

    public long getCorrectQuestionsTime() {
        long time = 0;
        for (Chapter chapter : chapters) if (chapter.stat != null) time += chapter.stat.correct.time;
        return time;
    }

    public long getPartialCorrectQuestionsTime() {
        long time = 0;
        for (Chapter chapter : chapters) if (chapter.stat != null) time += chapter.stat.partial.time;
        return time;
    }

    public long getIncorrectQuestionsTime() {
        long time = 0;
        for (Chapter chapter : chapters) if (chapter.stat != null) time += chapter.stat.incorrect.time;
        return time;
    }

    public long getSkippedQuestionsTime() {
        long time = 0;
        for (Chapter chapter : chapters) if (chapter.stat != null) time += chapter.stat.skipped.time;
        return time;
    }

    /** Time spent over all the section's questions. */
    public long getTotalTime() {
        return getCorrectQuestionsTime() + getPartialCorrectQuestionsTime() + getIncorrectQuestionsTime() + getSkippedQuestionsTime();
    }
}
