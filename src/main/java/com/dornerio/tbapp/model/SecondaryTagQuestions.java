/*
 * Groups a test's questions into named buckets. Each bucket is an AllQuestionsData with a question
 * list plus answer and response maps keyed by question id. The tag constructor makes one bucket
 * per performance tag, keyed by the tag's name. The other constructor makes three fixed buckets
 * from easy, difficult and tricky id arrays. Both fill tagQuestionsMap through the builder
 * methods, and questionIdsMap is stored as passed.
 */
package com.dornerio.tbapp.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A model object that holds questions as per topic key
 */

public class SecondaryTagQuestions {
    TestSummary.TestPerformanceType.Tag[] tag;
    public HashMap<String, AllQuestionsData> tagQuestionsMap;
    public HashMap<String, Integer> questionIdsMap;


    public SecondaryTagQuestions(TestSummary.TestPerformanceType.Tag[] tag,
                                 HashMap<String, TestQuestion> testQuestion,
                                 HashMap<String, TestAnswer> testAnswer,
                                 HashMap<String, TestResponse> testResponse,
                                 HashMap<String, Integer> map) {
        this.tag = tag;
        tagQuestionsMap = new HashMap<>();
        questionIdsMap = map;
        // Two tags with the same name leave only the later bucket, because put replaces by key. A
        // null tag array throws NullPointerException.
        for (int i = 0; i < tag.length; i++) {
            createTagQuestionMap(tag[i], testQuestion, testAnswer, testResponse);
        }
    }

    public SecondaryTagQuestions(HashMap<String, TestQuestion> testQuestion,
                                 HashMap<String, TestAnswer> testAnswer,
                                 HashMap<String, TestResponse> testResponse,
                                 String[] easyQuestionIds,
                                 String[] difficultQuestionIds,
                                 String[] trickyQuestionIds,
                                 HashMap<String, Integer> map) {

        tagQuestionsMap = new HashMap<>();
        questionIdsMap = map;

        // The names are paired by index with the easy, difficult and tricky id arrays in the calls
        // below, so their order must stay aligned.
        String[] questionTypeNames = {
                "Top 10 Easy Questions",
                "Top 10 Difficult Questions",
                "Top 10 Tricky Questions"
        };

        createMapForTopQuestions(questionTypeNames[0], easyQuestionIds, testQuestion, testAnswer,
                testResponse);

        createMapForTopQuestions(questionTypeNames[1], difficultQuestionIds, testQuestion, testAnswer,
                testResponse);

        createMapForTopQuestions(questionTypeNames[2], trickyQuestionIds, testQuestion, testAnswer,
                testResponse);

    }

    // This function will create a map with type of questions as key
    public void createMapForTopQuestions(String questionTypeName, String[] topQuestionIds,
                                         HashMap<String, TestQuestion> testQuestion,
                                         HashMap<String, TestAnswer> testAnswer,
                                         HashMap<String, TestResponse> testResponse) {

        AllQuestionsData allQuestionsData = new AllQuestionsData();
        allQuestionsData.testResponses = new HashMap<>();
        allQuestionsData.testAnswers = new HashMap<>();
        allQuestionsData.testQuestions = new ArrayList<>();

        // An id is kept only when both the question and answer maps contain it. Its response is
        // copied even when absent, so testResponses can hold null values. Questions keep the order
        // of topQuestionIds, and a repeated id adds its question twice to the list but only one
        // map entry.
        for (int questionId = 0; questionId < topQuestionIds.length; questionId++) {
            if (testQuestion.containsKey(topQuestionIds[questionId])
                    && testAnswer.containsKey(topQuestionIds[questionId])) {
                allQuestionsData.testQuestions.add(testQuestion.get(topQuestionIds[questionId]));
                allQuestionsData.testAnswers.put(topQuestionIds[questionId], testAnswer.get(
                        topQuestionIds[questionId]));
                allQuestionsData.testResponses.put(topQuestionIds[questionId],
                        testResponse.get(topQuestionIds[questionId]));
            }
        }

        // The bucket is stored even when no id matched, so every name is always present, possibly
        // with empty contents.
        tagQuestionsMap.put(questionTypeName, allQuestionsData);
    }

    // This function will create a domain model for secondary tag questions list
    public void createTagQuestionMap(TestSummary.TestPerformanceType.Tag tag,
                                     HashMap<String, TestQuestion> testQuestion,
                                     HashMap<String, TestAnswer> testAnswer,
                                     HashMap<String, TestResponse> testResponse) {

        AllQuestionsData allQuestionsData = new AllQuestionsData();
        allQuestionsData.testResponses = new HashMap<>();
        allQuestionsData.testAnswers = new HashMap<>();
        allQuestionsData.testQuestions = new ArrayList<>();

        // Applies the same filter as createMapForTopQuestions, reading each id from
        // tag.questions[i].id.
        for (int questionId = 0; questionId < tag.questions.length; questionId++) {
            if (testQuestion.containsKey(tag.questions[questionId].id) && testAnswer.containsKey
                    (tag.questions[questionId].id)) {
                allQuestionsData.testQuestions.add(testQuestion.get(tag.questions[questionId].id));
                allQuestionsData.testAnswers.put(tag.questions[questionId].id, testAnswer.get(tag
                        .questions[questionId].id));
                allQuestionsData.testResponses.put(tag.questions[questionId].id, testResponse.get
                        (tag.questions[questionId].id));
            }
        }
        tagQuestionsMap.put(tag.tag, allQuestionsData);
    }


    /**
     * As a non-static inner class, each instance holds a reference to the SecondaryTagQuestions
     * that created it.
     */
    public class AllQuestionsData {
        public ArrayList<TestQuestion> testQuestions;
        public HashMap<String, TestAnswer> testAnswers;
        public HashMap<String, TestResponse> testResponses;
    }
}
