package com.dornerio.tbapp.models.tests.asm;

import java.util.HashMap;

/**
 * Mutable holder with no validation; every setter stores its argument as given, and a freshly
 * built instance already has non-null task, currentQuestion and responses.
 */
public final class QuestionResponseBody {

    /**
     * Defaults to "sync", so a body sent without calling setTask still carries that task value.
     */
    private String task = "sync";

    /**
     * Empty rather than null by default, so callers can read it before any question is set.
     */
    private String currentQuestion = "";

    private int offlineTimeSpent;

    /**
     * Keyed by String; putting a second entry under an existing key replaces the first, so there
     * is one details object per key.
     */
    private HashMap<String, QuestionResponseDetails> responses = new HashMap<>();

    /**
     * Getter for currentQuestion property
     * @return currentQuestion
     */
    public final String getCurrentQuestion() {
        return currentQuestion;
    }

    /**
     * Getter for offlineTimeSpent property
     * @return  offlineTimeSpent
     */
    public final int getOfflineTimeSpent() {
        return offlineTimeSpent;
    }

    /**
     * Getter for responses property
     * @return  responses
     */
    public final HashMap<String, QuestionResponseDetails> getResponses() {
        // Returns the live map, not a copy; adding or removing entries here changes this body
        // directly.
        return responses;
    }

    /**
     * Getter for task property
     * @return task
     */
    public final String getTask() {
        return task;
    }

    /**
     * Setter for currentQuestion property
     * @param currentQuestion   currentQuestion
     */
    public final void setCurrentQuestion(String currentQuestion) {
        this.currentQuestion = currentQuestion;
    }

    /**
     * Setter for offlineTimeSpent property
     * @param offlineTimeSpent  offlineTimeSpent
     */
    public final void setOfflineTimeSpent(int offlineTimeSpent) {
        this.offlineTimeSpent = offlineTimeSpent;
    }

    /**
     * Setter for responses property
     * @param responses responses
     */
    public final void setResponses(HashMap<String, QuestionResponseDetails> responses) {
        // Stores the caller's map by reference and accepts null, after which getResponses returns
        // null.
        this.responses = responses;
    }

    /**
     * Setter for task property
     * @param task  task
     */
    public final void setTask(String task) {
        this.task = task;
    }
}
