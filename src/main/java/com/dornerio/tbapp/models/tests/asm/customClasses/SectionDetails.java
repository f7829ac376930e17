package com.dornerio.tbapp.models.tests.asm.customClasses;

import com.dornerio.tbapp.models.tests.asm.CompDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable per-section state; lists and strings start non-null and empty, counts and flags start at
 * zero or false.
 */
public final class SectionDetails {

    private String title = "";

    private String instructions = "";

    private boolean containsCompSize;

    /**
     * Defaults to 60, unlike sectionTime, which starts at 0.
     */
    private int instructionsTime = 60;

    /**
     * Int here but long in ASMViewPagerFragmentDetails; copying across needs a widening or
     * narrowing conversion.
     */
    private int sectionTime;

    /**
     * Nothing keeps this at or below totalQuestionsCount; callers must keep the two consistent.
     */
    private int questionsFetchedCount;

    private boolean isSinglePageCompAdded;

    private boolean asmInformationOrdering;

    private int totalQuestionsCount;

    /**
     * Element type is Object while the other question lists hold String, so contents cannot be
     * compared without a cast.
     */
    private List<Object> markedQuestionsList = new ArrayList<>();

    private List<CompDetail> compDetails = new ArrayList<>();

    /**
     * A List, not a Set: adding the same id twice keeps both copies, and size() counts them twice.
     */
    private List<String> drameFenList = new ArrayList<>();

    /**
     * Separate list, not derived from the other two; each must be updated by the caller when state
     * changes.
     */
    private List<String> markedAndAttemptedQuestionList = new ArrayList<>();

    /**
     * Empty by default rather than null.
     */
    private String questionId = "";

    /**
     * Getter for asmInformationOrdering property
     * @return  asmInformationOrdering
     */
    public final boolean getAsmInformationOrdering() {
        // Boolean getters here use the get prefix, while isSinglePageCompAdded uses is; keep
        // callers matched to each name.
        return asmInformationOrdering;
    }

    /**
     * Getter for compDetails property
     * @return  compDetails
     */
    public final List<CompDetail> getCompDetails() {
        // Returns the live list; edits through it change this section.
        return compDetails;
    }

    /**
     * Getter for containsCompSize property
     * @return containsCompSize
     */
    public final boolean getContainsCompSize() {
        return containsCompSize;
    }

    /**
     * Getter for instructions property
     * @return instructions
     */
    public final String getInstructions() {
        return instructions;
    }

    /**
     * Getter for instructionsTime property
     * @return instructionsTime
     */
    public final int getInstructionsTime() {
        return instructionsTime;
    }

    /**
     * Getter for markedAndAttemptedQuestionList property
     * @return markedAndAttemptedQuestionList
     */
    public final List<String> getMarkedAndAttemptedQuestionList() {
        return markedAndAttemptedQuestionList;
    }

    /**
     * Getter for markedQuestionsList property
     * @return markedQuestionsList
     */
    public final List<Object> getMarkedQuestionsList() {
        return markedQuestionsList;
    }

    /**
     * Getter for questionId property
     * @return questionId
     */
    public final String getQuestionId() {
        return questionId;
    }

    /**
     * Getter for drameFenList property
     * @return drameFenList
     */
    public final List<String> getDrameFenList() {
        return drameFenList;
    }

    /**
     * Getter for questionsFetchedCount property
     * @return questionsFetchedCount
     */
    public final int getQuestionsFetchedCount() {
        return questionsFetchedCount;
    }

    /**
     * Getter for sectionTime property
     * @return sectionTime
     */
    public final int getSectionTime() {
        return sectionTime;
    }

    /**
     * Getter for title property
     * @return title
     */
    public final String getTitle() {
        return title;
    }

    /**
     * Getter for totalQuestionsCount property
     * @return totalQuestionsCount
     */
    public final int getTotalQuestionsCount() {
        return totalQuestionsCount;
    }

    /**
     * Getter for isSinglePageCompAdded property
     * @return isSinglePageCompAdded
     */
    public final boolean isSinglePageCompAdded() {
        return isSinglePageCompAdded;
    }

    /**
     * Setter for asmInformationOrdering property
     * @param asmInformationOrdering    asmInformationOrdering
     */
    public final void setAsmInformationOrdering(boolean asmInformationOrdering) {
        this.asmInformationOrdering = asmInformationOrdering;
    }

    /**
     * Setter for compDetails property
     * @param compDetails   compDetails
     */
    public final void setCompDetails(List<CompDetail> compDetails) {
        // Stores the caller's list by reference; passing null makes later getCompDetails calls
        // return null.
        this.compDetails = compDetails;
    }

    /**
     * Setter for containsCompSize property
     * @param containsCompSize  containsCompSize
     */
    public final void setContainsCompSize(boolean containsCompSize) {
        this.containsCompSize = containsCompSize;
    }

    /**
     * Setter for instructions property
     * @param instructions  instructions
     */
    public final void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    /**
     * Setter for instructionsTime property
     * @param instructionsTime  instructionsTime
     */
    public final void setInstructionsTime(int instructionsTime) {
        this.instructionsTime = instructionsTime;
    }

    /**
     * Setter for markedAndAttemptedQuestionList property
     * @param markedAndAttemptedQuestionList    markedAndAttemptedQuestionList
     */
    public final void setMarkedAndAttemptedQuestionList(List<String> markedAndAttemptedQuestionList) {
        // All list setters keep the caller's reference without copying.
        this.markedAndAttemptedQuestionList = markedAndAttemptedQuestionList;
    }

    /**
     * Setter for markedQuestionsList property
     * @param markedQuestionsList   markedQuestionsList
     */
    public final void setMarkedQuestionsList(List<Object> markedQuestionsList) {
        this.markedQuestionsList = markedQuestionsList;
    }

    /**
     * Setter for questionId property
     * @param questionId    questionId
     */
    public final void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    /**
     * Setter for drameFenList property
     * @param drameFenList    drameFenList
     */
    public final void setDrameFenList(List<String> drameFenList) {
        this.drameFenList = drameFenList;
    }

    /**
     * Setter for questionsFetchedCount property
     * @param questionsFetchedCount questionsFetchedCount
     */
    public final void setQuestionsFetchedCount(int questionsFetchedCount) {
        this.questionsFetchedCount = questionsFetchedCount;
    }

    /**
     * Setter for sectionTime property
     * @param sectionTime sectionTime
     */
    public final void setSectionTime(int sectionTime) {
        this.sectionTime = sectionTime;
    }

    /**
     * Setter for isSinglePageCompAdded property
     * @param isSinglePageCompAdded isSinglePageCompAdded
     */
    public final void setSinglePageCompAdded(boolean isSinglePageCompAdded) {
        this.isSinglePageCompAdded = isSinglePageCompAdded;
    }

    /**
     * Setter for title property
     * @param title title
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Setter for totalQuestionsCount property
     * @param totalQuestionsCount   totalQuestionsCount
     */
    public final void setTotalQuestionsCount(int totalQuestionsCount) {
        this.totalQuestionsCount = totalQuestionsCount;
    }

}
