/*
 * Bundles four course-related responses for an exam screen into one immutable holder, next to a
 * mutable list of display items. The constructor rejects null for each response, and the getters
 * return them unchanged.
 */
package com.dornerio.tbapp.models.exam;

import com.dornerio.tbapp.models.exam.enrolled.ExamEnrolledCoursesResponse;
import com.dornerio.tbapp.models.exam.examDetailResponse.ExamDetailsResponse;
import com.dornerio.tbapp.models.exam.examUnAttemptedCoursesResponse.ExamUnAttemptedCourseResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ExamCoursesResponse {
    /**
     * Starts as an empty list and setItems rejects null, so getItems never returns null.
     */
    private ArrayList<Object> items = new ArrayList<>();

    public final ExamEnrolledCoursesResponse getExamEnrolledCoursesResponse() {
        return examEnrolledCoursesResponse;
    }

    private final ExamEnrolledCoursesResponse examEnrolledCoursesResponse;
    private final ExamUnAttemptedCourseResponse examUnAttemptedCourseResponse;

    public final ExamDetailsResponse getExamDetailsResponse() {
        return examDetailsResponse;
    }

    private final ExamDetailsResponse examDetailsResponse;

    /**
     * Uses the same ExamUnAttemptedCourseResponse type as the unattempted field, but holds a
     * separate instance passed as the third constructor argument.
     */
    public final ExamUnAttemptedCourseResponse getExamSubjectMasteryCourseResponse() {
        return examSubjectMasteryCourseResponse;
    }

    private final ExamUnAttemptedCourseResponse examSubjectMasteryCourseResponse;

    /**
     * Argument order matters here: the second and third parameters share a type, so swapping them
     * still compiles but mixes up the unattempted and subject-mastery responses.
     */
    public ExamCoursesResponse(ExamEnrolledCoursesResponse examEnrolledCoursesResponse, ExamUnAttemptedCourseResponse examUnAttemptedCourseResponse, ExamUnAttemptedCourseResponse examSubjectMasteryCourseResponse, ExamDetailsResponse examDetailsResponse) {
        Intrinsics.checkNotNullParameter(examEnrolledCoursesResponse, "examEnrolledCoursesResponse");
        Intrinsics.checkNotNullParameter(examUnAttemptedCourseResponse, "examUnAttemptedCourseResponse");
        Intrinsics.checkNotNullParameter(examSubjectMasteryCourseResponse, "examSubjectMasteryCourseResponse");
        Intrinsics.checkNotNullParameter(examDetailsResponse, "examDetailsResponse");
        this.examEnrolledCoursesResponse = examEnrolledCoursesResponse;
        this.examUnAttemptedCourseResponse = examUnAttemptedCourseResponse;
        this.examSubjectMasteryCourseResponse = examSubjectMasteryCourseResponse;
        this.examDetailsResponse = examDetailsResponse;
    }

    public final ExamUnAttemptedCourseResponse getExamUnAttemptedCourseResponse() {
        return examUnAttemptedCourseResponse;
    }

    public final ArrayList<Object> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<Object> set) {
        // Rejects null and stores the given list object itself rather than a copy.
        Intrinsics.checkNotNullParameter(set, "<set-?>");
        this.items = set;
    }
}
