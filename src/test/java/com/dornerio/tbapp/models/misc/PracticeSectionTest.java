/*
 * Builds a practice section from two chapters and checks three things: its qcount is the sum of
 * theirs, a copy made with the copy constructor can drop a chapter without changing the source,
 * and chapters without a stat add no attempted questions.
 */
package com.dornerio.tbapp.models.misc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PracticeSectionTest {

    private static Chapter chapter(String id, int qcount) {
        Chapter chapter = new Chapter();
        chapter.chapterId = id;
        chapter.qcount = qcount;
        return chapter;
    }

    @Test
    public void questionCountFollowsChaptersAndACopyIsFilteredAlone() {
        PracticeSection maths = new PracticeSection("Maths");
        maths.addChapter(chapter("c1", 10));
        maths.addChapter(chapter("c2", 7));
        assertEquals(17, maths.qcount);

        PracticeSection filtered = new PracticeSection(maths);
        // Removing position 0 from the copy drops c1, so 17 − 10 = 7 questions remain and c2 moves
        // to position 0.
        filtered.removeChapter(0);

        assertEquals(7, filtered.qcount);
        assertEquals("c2", filtered.getChapterAtPos(0));
        assertEquals(2, maths.getChaptersCount());
        assertEquals(17, maths.qcount);
        // Chapters without a stat count no attempted questions.
        assertEquals(0, maths.getAttemptedQuestionsCount());
    }
}
