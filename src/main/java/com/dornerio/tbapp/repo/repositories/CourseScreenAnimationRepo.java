package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.models.coursescreenanimation.CourseContent;
import com.dornerio.tbapp.models.coursescreenanimation.CourseFeature;
import com.dornerio.tbapp.models.coursescreenanimation.CourseName;
import com.dornerio.tbapp.models.coursescreenanimation.PremiumFeatureForFree;
import com.dornerio.tbapp.resource_module.R;

import java.util.ArrayList;
import java.util.List;

public final class CourseScreenAnimationRepo {
    public int videoCount;
    public int quizCount;
    public int pdfCount;

    public final List<Object> buildCourseItems(String courseName, int videos, int pdfs, int quizzes) {
        List items = (List) (new ArrayList());
        items.add(new CourseName(courseName, "Congratulations on starting New Course"));
        if (videos != 0) {
            videoCount = roundToFive(videos);
            items.add(new CourseContent(videoCount + "+ Videos", R.drawable.ic_video_course_green));
        }

        if (quizzes != 0) {
            quizCount = roundToFive(quizzes);
            items.add(new CourseContent(quizCount + "+ Quizzes", R.drawable.ic_quiz_course_green));
        }

        if (pdfs != 0) {
            pdfCount = roundToFive(pdfs);
            items.add(new CourseContent(pdfCount + "+ PDFs", R.drawable.ic_pdf_course_green));
        }

        items.add(new PremiumFeatureForFree(R.drawable.ic_premium_features_free_course));
        items.add(new CourseFeature(R.drawable.ic_download_videos_free_course, "Download Videos", "Save video lectures to watch offline and save big on mobile data"));
        items.add(new CourseFeature(R.drawable.ic_personal_notes_free_course, "Personal Notes", "Create and save your personal notes in class for quick revision"));
        items.add(new CourseFeature(R.drawable.ic_resolve_doubts_free_course, "Resolve Doubts", "Ask doubts and get them solved by experts and fellow students"));
        return (List) items;
    }

    public final int roundToFive(int count) {
        return count >= '\u0005' ? '\u0005' * (count / 5) : count;
    }
}
