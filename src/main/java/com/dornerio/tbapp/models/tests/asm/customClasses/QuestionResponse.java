package com.dornerio.tbapp.models.tests.asm.customClasses;

import java.util.ArrayList;
import java.util.List;

/**
 * Two untyped lists; their elements are Object, so readers must check and cast each one.
 */
public final class QuestionResponse {

    /**
     * Starts as an empty list, never null, until setCompList is given null.
     */
    private List<Object> compList = new ArrayList<>();

    private List<Object> questionList = new ArrayList<>();

    /**
     * Getter for compList property
     * @return compList property (List<Object>)
     */
    public final List<Object> getCompList() {
        // Returns the live list; changes made through it change this object.
        return compList;
    }

    /**
     * Getter for questionList property
     * @return questionList property
     */
    public final List<Object> getQuestionList() {
        return questionList;
    }

    /**
     * Setter for compList property
     * @param list compList property (List<Object>)
     */
    public final void setCompList(List<Object> list) {
        // Keeps the given list by reference, so the caller and this object share it.
        this.compList = list;
    }

    /**
     * Setter for questionList property
     * @param list questionList property (List<Object>)
     */
    public final void setQuestionList(List<Object> list) {
        this.questionList = list;
    }
}
