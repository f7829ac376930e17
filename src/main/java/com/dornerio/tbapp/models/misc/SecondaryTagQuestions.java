/*
 * Groups questions, answers and responses into bundles keyed by a label, either one bundle per
 * performance tag or three fixed top-ten lists. Both constructors create tagQuestionsMap before
 * filling it. Both fill it through a builder that keeps only ids present in both the questions map
 * and the answers map. questionIdsMap is stored as given and is not read here.
 */
package com.dornerio.tbapp.models.misc;

import com.dornerio.tbapp.model.TestSummary;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.model.TestQuestion;

import java.util.ArrayList;
import java.util.HashMap;

public class SecondaryTagQuestions {
    public TestSummary.TestPerformanceType.Tag[] tag;
    public HashMap<String, AllQuestionsData> tagQuestionsMap;
    public HashMap<String, Integer> questionIdsMap;

    public SecondaryTagQuestions(TestSummary.TestPerformanceType.Tag[] tag, HashMap<String, TestQuestion> questions, HashMap<String, TestAnswer> answers, HashMap<String, TestResponse> responses, HashMap<String, Integer> questionIdsMap) {
        this.tag = tag;
        tagQuestionsMap = new HashMap<>();
        this.questionIdsMap = questionIdsMap;

        // Tags are processed in array order, so a later tag with the same tag name replaces the
        // earlier bundle in tagQuestionsMap.
        for (int i = 0; i < tag.length; i++) {
            createTagQuestionMap(tag[i], questions, answers, responses);
        }

    }

    /**
     * Builds one bundle from an explicit id list and keeps that list's order; for example, ids {a,
     * b, c} with b missing from answers yield the questions [a, c].
     */
    public void createMapForTopQuestions(String tag, String [] questionIds, HashMap<String, TestQuestion> questions, HashMap<String, TestAnswer> answers, HashMap<String, TestResponse> responses) {
        AllQuestionsData allQuestionsData = new AllQuestionsData();

        allQuestionsData.testResponses = new HashMap<>();
        allQuestionsData.testAnswers = new HashMap<>();
        allQuestionsData.testQuestions = new ArrayList<>();

        for (int i = 0; i < questionIds.length; i++) {
            if (questions.containsKey(questionIds[i]) && answers.containsKey(questionIds[i])) {
                allQuestionsData.testQuestions.add(questions.get(questionIds[i]));
                allQuestionsData.testAnswers.put(questionIds[i], answers.get(questionIds[i]));
                // The response is stored even when the id is absent from responses, in which case
                // HashMap.get puts null under that id.
                allQuestionsData.testResponses.put(questionIds[i], responses.get(questionIds[i]));
            }
        }
        tagQuestionsMap.put(tag, allQuestionsData);
    }

    public void createTagQuestionMap(TestSummary.TestPerformanceType.Tag tag, HashMap<String, TestQuestion> questions, HashMap<String, TestAnswer> answers, HashMap<String, TestResponse> responses) {
        AllQuestionsData allQuestionsData = new AllQuestionsData();

        allQuestionsData.testResponses = new HashMap<>();
        allQuestionsData.testAnswers = new HashMap<>();
        allQuestionsData.testQuestions = new ArrayList<>();

        // Filters the same way as createMapForTopQuestions, but the ids come from the tag's
        // question entries and the bundle is stored under tag.tag.
        for (int i = 0; i < tag.questions.length; i++) {
            if (questions.containsKey(tag.questions[i].id) && answers.containsKey(tag.questions[i].id)) {
                allQuestionsData.testQuestions.add(questions.get(tag.questions[i].id));
                allQuestionsData.testAnswers.put(tag.questions[i].id, answers.get(tag.questions[i].id));
                allQuestionsData.testResponses.put(tag.questions[i].id, responses.get(tag.questions[i].id));
            }
        }
        tagQuestionsMap.put(tag.tag, allQuestionsData);
    }

    /**
     * This constructor leaves the tag field null and stores the three arrays under fixed labels,
     * so a caller must read them back with those exact strings.
     */
    public SecondaryTagQuestions(HashMap<String, TestQuestion> questions, HashMap<String, TestAnswer> answers, HashMap<String, TestResponse> responses, String[] easyQuestions, String[] difficultQuestions, String[] trickyQuestions, HashMap<String, Integer> questionIdsMap) {
        String [] topTen = {"Top 10 Easy Questions", "Top 10 Difficult Questions", "Top 10 Tricky Questions"};
        tagQuestionsMap = new HashMap<>();
        this.questionIdsMap = questionIdsMap;
        createMapForTopQuestions(topTen[0], easyQuestions, questions, answers, responses);
        createMapForTopQuestions(topTen[1], difficultQuestions, questions, answers, responses);
        createMapForTopQuestions(topTen[2], trickyQuestions, questions, answers, responses);
    }

    public class AllQuestionsData {
        public ArrayList<TestQuestion> testQuestions;
        public HashMap<String, TestAnswer> testAnswers;
        public HashMap<String, TestResponse> testResponses;
    }



}
