/*
 * Builds PracticeSectionAdapter over one Maths section that holds the chapter Algebra, filters by
 * "Alg" and expects one row to remain. So a query matching the start of a chapter name keeps that
 * chapter in the list.
 */
package com.dornerio.tbapp.android.practise;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dornerio.tbapp.models.misc.Chapter;
import com.dornerio.tbapp.models.misc.PracticeSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PracticeSectionAdapterTest {

    @Test
    public void aSearchWithCapitalsFindsTheChapter() {
        Chapter chapter = new Chapter();
        chapter.chapterId = "ch-1";
        chapter.chapterName = "Algebra";
        PracticeSection section = new PracticeSection("Maths");
        section.addChapter(chapter);
        ArrayList<PracticeSection> sections = new ArrayList<>();
        sections.add(section);
        HashMap<String, Chapter> chapterMap = new HashMap<>();
        // The map is keyed by chapterId, using the same id that was set on the chapter.
        chapterMap.put("ch-1", chapter);
        // The three null arguments are passed as they stand; filtering runs with them.
        PracticeSectionAdapter adapter = new PracticeSectionAdapter(RuntimeEnvironment.getApplication(),
                sections, chapterMap, null, null, null);

        adapter.filter("Alg");

        // A single row left after filtering.
        assertEquals(1, adapter.getItemCount());
    }
}
