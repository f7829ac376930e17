package com.dornerio.tbapp.models.vault;

/**
 * Where a saved or reported question comes from: a test (questionType 1) or a chapter (0), with
 * that test's or chapter's id and name.
 */
public class GenericQuestionDetails {
    public String testOrChapterId;
    public String testOrChapterName;
    public String examOrCourseId;
    public String questionId;
    public int questionType;

    public GenericQuestionDetails(String testOrChapterId, String testOrChapterName, String examOrCourseId, String questionId, int questionType) {
        this.testOrChapterId = testOrChapterId;
        this.testOrChapterName = testOrChapterName;
        this.examOrCourseId = examOrCourseId;
        this.questionId = questionId;
        this.questionType = questionType;
    }

    public int getQuestionType() {
        return questionType;
    }
}
