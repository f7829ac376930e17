package com.dornerio.tbapp.models.tests.attempt;

import com.dornerio.tbapp.models.tests.instructions.Subsection;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable per-section state; all fields are set independently and no setter checks the index
 * fields against each other or against totalQuestions.
 */
public final class GenericSectionDetails {
    private boolean hasOptionalQuestions;

    /**
     * The only list here with no initializer: it stays null until setSubsections is called, so
     * read it with a null check.
     */
    private List<Subsection> subsections;

    /**
     * Empty by default rather than null.
     */
    private String name = "";

    private int sssNo;
    /**
     * First, last and last-visited indexes default to 0 and are not range-checked; a new instance
     * has all three at 0.
     */
    private int firstQuestionIndex;
    private int lastQuestionIndex;
    private int lastVisitedQuestionIndex;
    /**
     * Zero by default; nothing here enforces it against the size of attemptedList.
     */
    private int maxAttemptableCount;

    /**
     * The five id lists start empty and are independent; moving an id between states means
     * removing it from one list and adding it to another by hand.
     */
    private List<String> attemptedList = new ArrayList<>();

    private List<String> bookmarkedList = new ArrayList<>();

    private List<String> markedForReviewList = new ArrayList<>();

    private List<String> unattemptedList = new ArrayList<>();

    /**
     * A List, so duplicates are kept; adding one id twice counts it twice.
     */
    private List<String> skippedQuestionsList = new ArrayList<>();
    /**
     * isOptionalSection and hasOptionalQuestions are separate flags; setting one does not change
     * the other.
     */
    private boolean isOptionalSection;
    private boolean isChosen;
    private int sectionNumber;
    private int ssNo;
    private boolean isSubSectionTimeShared;
    private boolean showSubSectionList;
    private int totalQuestions;
    /**
     * Int with no stated unit; it defaults to 0.
     */
    private int duration;

    /**
     * Getter for attemptedList property
     * @return  attemptedList
     */
    public final List<String> getAttemptedList() {
        // All list getters return the live lists, so changes made by the caller show up in this
        // object.
        return attemptedList;
    }

    /**
     * Getter for bookmarkedList property
     * @return  bookmarkedList
     */
    public final List<String> getBookmarkedList() {
        return bookmarkedList;
    }

    /**
     * Getter for duration property
     * @return  duration
     */
    public final int getDuration() {
        return duration;
    }

    /**
     * Getter for firstQuestionIndex property
     * @return  firstQuestionIndex
     */
    public final int getFirstQuestionIndex() {
        return firstQuestionIndex;
    }

    /**
     * Getter for hasOptionalQuestions property
     * @return hasOptionalQuestions
     */
    public final boolean getHasOptionalQuestions() {
        return hasOptionalQuestions;
    }

    /**
     * Getter for lastQuestionIndex property
     * @return  lastQuestionIndex
     */
    public final int getLastQuestionIndex() {
        return lastQuestionIndex;
    }

    /**
     * Getter for lastVisitedQuestionIndex property
     * @return  lastVisitedQuestionIndex
     */
    public final int getLastVisitedQuestionIndex() {
        return lastVisitedQuestionIndex;
    }

    /**
     * Getter for markedForReviewList property
     * @return  markedForReviewList
     */
    public final List<String> getMarkedForReviewList() {
        return markedForReviewList;
    }

    /**
     * Getter for maxAttemptableCount property
     * @return  maxAttemptableCount
     */
    public final int getMaxAttemptableCount() {
        return maxAttemptableCount;
    }

    /**
     * Getter for name property
     * @return  name
     */
    public final String getName() {
        return name;
    }

    /**
     * Getter for sectionNumber property
     * @return  sectionNumber
     */
    public final int getSectionNumber() {
        return sectionNumber;
    }

    /**
     * Getter for showSubSectionList property
     * @return  showSubSectionList
     */
    public final boolean getShowSubSectionList() {
        return showSubSectionList;
    }

    /**
     * Getter for skippedQuestionsList property
     * @return  skippedQuestionsList
     */
    public final List<String> getSkippedQuestionsList() {
        return skippedQuestionsList;
    }

    /**
     * Getter for ssNo property
     * @return  ssNo
     */
    public final int getSsNo() {
        return ssNo;
    }

    /**
     * Getter for sssNo property
     * @return  sssNo
     */
    public final int getSssNo() {
        return sssNo;
    }

    /**
     * Getter for subsections property
     * @return  subsections
     */
    public final List<Subsection> getSubsections() {
        // May return null on a new instance; see the field.
        return subsections;
    }

    /**
     * Getter for totalQuestions property
     * @return  totalQuestions
     */
    public final int getTotalQuestions() {
        return totalQuestions;
    }

    /**
     * Getter for unattemptedList property
     * @return  unattemptedList
     */
    public final List<String> getUnattemptedList() {
        return unattemptedList;
    }

    /**
     * Getter for isChosen property
     * @return  isChosen
     */
    public final boolean isChosen() {
        return isChosen;
    }

    /**
     * Getter for isOptionalSection property
     * @return  isOptionalSection
     */
    public final boolean isOptionalSection() {
        return isOptionalSection;
    }

    /**
     * Getter for isSubSectionTimeShared property
     * @return  isSubSectionTimeShared
     */
    public final boolean isSubSectionTimeShared() {
        return isSubSectionTimeShared;
    }

    /**
     * Setter for attemptedList property
     * @param attemptedList attemptedList
     */
    public final void setAttemptedList(List<String> attemptedList) {
        // List setters store the caller's reference without copying and accept null.
        this.attemptedList = attemptedList;
    }

    /**
     * Setter for bookmarkedList property
     * @param bookmarkedList bookmarkedList
     */
    public final void setBookmarkedList(List<String> bookmarkedList) {
        this.bookmarkedList = bookmarkedList;
    }

    /**
     * Setter for isChosen property
     * @param isChosen  isChosen
     */
    public final void setChosen(boolean isChosen) {
        this.isChosen = isChosen;
    }

    /**
     * Setter for duration property
     * @param duration  duration
     */
    public final void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Setter for firstQuestionIndex property
     * @param firstQuestionIndex    firstQuestionIndex
     */
    public final void setFirstQuestionIndex(int firstQuestionIndex) {
        this.firstQuestionIndex = firstQuestionIndex;
    }

    /**
     * Setter for hasOptionalQuestions property
     * @param hasOptionalQuestions  hasOptionalQuestions
     */
    public final void setHasOptionalQuestions(boolean hasOptionalQuestions) {
        this.hasOptionalQuestions = hasOptionalQuestions;
    }

    /**
     * Setter for lastQuestionIndex property
     * @param lastQuestionIndex lastQuestionIndex
     */
    public final void setLastQuestionIndex(int lastQuestionIndex) {
        this.lastQuestionIndex = lastQuestionIndex;
    }

    /**
     * Setter for lastVisitedQuestionIndex property
     * @param lastVisitedQuestionIndex  lastVisitedQuestionIndex
     */
    public final void setLastVisitedQuestionIndex(int lastVisitedQuestionIndex) {
        this.lastVisitedQuestionIndex = lastVisitedQuestionIndex;
    }

    /**
     * Setter for markedForReviewList property
     * @param markedForReviewList   markedForReviewList
     */
    public final void setMarkedForReviewList(List<String> markedForReviewList) {
        this.markedForReviewList = markedForReviewList;
    }

    /**
     * Setter for maxAttemptableCount property
     * @param maxAttemptableCount   maxAttemptableCount
     */
    public final void setMaxAttemptableCount(int maxAttemptableCount) {
        this.maxAttemptableCount = maxAttemptableCount;
    }

    /**
     * Setter for name property
     * @param name  name
     */
    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Setter for isOptionalSection property
     * @param isOptionalSection isOptionalSection
     */
    public final void setOptionalSection(boolean isOptionalSection) {
        this.isOptionalSection = isOptionalSection;
    }

    /**
     * Setter for sectionNumber property
     * @param sectionNumber sectionNumber
     */
    public final void setSectionNumber(int sectionNumber) {
        this.sectionNumber = sectionNumber;
    }

    /**
     * Setter for showSubSectionList property
     * @param showSubSectionList    showSubSectionList
     */
    public final void setShowSubSectionList(boolean showSubSectionList) {
        this.showSubSectionList = showSubSectionList;
    }

    /**
     * Setter for skippedQuestionsList property
     * @param skippedQuestionsList  skippedQuestionsList
     */
    public final void setSkippedQuestionsList(List<String> skippedQuestionsList) {
        this.skippedQuestionsList = skippedQuestionsList;
    }

    /**
     * Setter for ssNo property
     * @param ssNo  ssNo
     */
    public final void setSsNo(int ssNo) {
        this.ssNo = ssNo;
    }

    /**
     * Setter for sssNo property
     * @param sssNo sssNo
     */
    public final void setSssNo(int sssNo) {
        this.sssNo = sssNo;
    }

    /**
     * Setter for isSubSectionTimeShared property
     * @param isSubSectionTimeShared    isSubSectionTimeShared
     */
    public final void setSubSectionTimeShared(boolean isSubSectionTimeShared) {
        this.isSubSectionTimeShared = isSubSectionTimeShared;
    }

    /**
     * Setter for subsections property
     * @param subsections subsections
     */
    public final void setSubsections(List<Subsection> subsections) {
        // Storing null here puts the field back to its initial state.
        this.subsections = subsections;
    }

    /**
     * Setter for totalQuestions property
     * @param totalQuestions    totalQuestions
     */
    public final void setTotalQuestions(int totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    /**
     * Setter for unattemptedList property
     * @param unattemptedList   unattemptedList
     */
    public final void setUnattemptedList(List<String> unattemptedList) {
        this.unattemptedList = unattemptedList;
    }

}
