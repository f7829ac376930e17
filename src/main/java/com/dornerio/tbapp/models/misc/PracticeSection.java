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
}
