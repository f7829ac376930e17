/*
 * Holds the state of one test attempt as a plain mutable bean: identifiers and names for the test,
 * course, lesson, goal and target, flags for where the attempt was opened from and which features
 * it shows, timing values, and maps of questions and sections. It has no behaviour beyond paired
 * getters and setters, and each one reads or replaces a single field with no validation, so
 * consistency across fields depends on whoever fills the object. Collection getters return the
 * internal list or map itself, and collection setters keep the caller's instance, so both sides
 * share it afterwards.
 */
package com.dornerio.tbapp.models.tests.attempt;

import com.dornerio.tbapp.models.course.PurchaseInfo;
import com.dornerio.tbapp.models.mentorship.misc.MentorshipSubtaskParams;
import com.dornerio.tbapp.models.tests.asm.SpecificExam;
import com.dornerio.tbapp.models.tests.asm.Target;
import com.dornerio.tbapp.models.tests.asm.TargetGroup;
import com.dornerio.tbapp.models.tests.asm.TargetSuperGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is used and every field starts from
 * its initializer below or from the Java default of false, 0 or null.
 */
public final class TestAttemptDetails {
    /**
     * This field has no initializer, so its getter returns null on a fresh object; the same holds
     * for goalId, goalTitle, groupTag, groupTagID, pdfId, testName and purchaseInfo, while the
     * other String and List fields start empty.
     */
    private MentorshipSubtaskParams mentorshipSubtaskParams;
    private boolean isScholarshipTest;
    private boolean hasSectionWithOptionalQuestions;
    /**
     * skipDuration is a long while totalDuration and remTime are int, and the class records no
     * unit for any of them, so any comparison between them must assume a common unit on its own.
     */
    private long skipDuration;
    private boolean showProPitch;
    private boolean showPassPitch;
    private int attemptsCompleted;
    private String goalId;
    private String goalTitle;
    private String groupTag;
    /**
     * One of three fields that start away from the Java default, together with hasChosenSections
     * (true) and studentActivityCount (-1); isPYPTestAccessible() returns true until
     * setPYPTestAccessible(false) is called.
     */
    private boolean isPYPTestAccessible = true;
    private boolean isPYPPDFAvailable;
    private boolean showCalculator;
    private boolean isTest;
    private boolean isLiveTest;
    /**
     * Most String fields start as the empty string rather than null, so a fresh object can be read
     * with calls like isEmpty() without a null check; passing null to a setter replaces that
     * default, because no setter checks its argument.
     */
    private String category = "";
    private boolean showNormalCalculator;
    private String groupTagID;
    private float maxMarks;
    private boolean isQuiz;
    private String pdfId;
    private String testName;
    private boolean isFromMentorship;
    private String servesOn = "";
    private boolean isFromMasterClass;
    private boolean isSuper;
    private boolean sectionalSubmit;
    private boolean pypLimitReached;
    private boolean isFromCourse;
    private boolean isLessonFromNonCourseEntity;
    /**
     * An int that starts at 0 and is stored apart from the boolean hasSkipOptionSupport; neither
     * setter changes the other, so the two can disagree.
     */
    private int skipOption;
    private String testId = "";
    private int totalDuration;
    private String chapterTitle = "";
    private boolean zenleLorSecInTest;
    private String title = "";
    private String lessonId = "";
    private String formattedRemTime = "";
    private String parentId = "";
    private String parentType = "";
    private boolean isFree;
    private boolean timeShared;
    private String lastAttemptedTestLang = "";
    private String examName = "";
    private boolean isDemo;
    private List<String> testInstructions = new ArrayList<>();
    private String label = "";
    private String tempCourseId = "";
    private boolean hasSkipOptionSupport;
    private boolean isReAttemptTest;
    /**
     * -1 marks the starting value, so getStudentActivityCount() returns -1 until the setter has
     * been called, or if it was called with -1.
     */
    private int studentActivityCount = -1;
    /**
     * Starts true, so getHasChosenSections() reports true on a fresh object before any setter
     * runs.
     */
    private boolean hasChosenSections = true;
    private boolean isFromPremiumCourse;
    private boolean isFromLesson;
    private boolean isFromModuleListActivity;
    private String scholarshipTestId = "";
    private String courseId = "";
    private List<Target> target = new ArrayList<>();
    private boolean isFromExamScreen;
    private String from = "";
    /**
     * A HashMap keyed by String holds one QuestionDetails per key; putting a second entry under an
     * existing key replaces the first, and a null key is allowed.
     */
    private HashMap<String, QuestionDetails> questionsMap = new HashMap<>();
    /**
     * Stored apart from formattedRemTime; neither setter updates the other field, so after
     * setRemTime the formatted text keeps its old value until it is set explicitly.
     */
    private int remTime;
    private List<TargetGroup> targetGroup = new ArrayList<>();
    private boolean isRefresh;
    private String endTime = "";
    private String startTime = "";
    /**
     * Holds one GenericSectionDetails per Integer key, while ssNoSiblingHashMap maps an Integer
     * key to a list of them; nothing here keeps the keys of the two maps in step.
     */
    private HashMap<Integer, GenericSectionDetails> sectionDetailsHashMap = new HashMap<>();
    private String currentQuestion = "";
    private HashMap<Integer, List<GenericSectionDetails>> ssNoSiblingHashMap = new HashMap<>();
    private List<String> testLanguages = new ArrayList<>();
    private List<TargetSuperGroup> targetSuperGroup = new ArrayList<>();
    private boolean isAsm;
    private String targetId = "";
    private List<SpecificExam> specificExams = new ArrayList<>();
    private boolean isFromPYP;
    private String courseName = "";
    /**
     * The only List field without an initializer, so getPurchaseInfo() returns null rather than an
     * empty list on a fresh object.
     */
    private List<PurchaseInfo> purchaseInfo;
    private String targetName = "";
    private String targetGroupName = "";
    private String targetSuperGroupName = "";

    public final String getCategory() {
        return category;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final float getMaxMarks() {
        return maxMarks;
    }

    /**
     * Takes a float, so fractional totals such as 0.5 are kept exactly as given, with no rounding
     * and no lower bound.
     */
    public final void setMaxMarks(float maxMarks) {
        this.maxMarks = maxMarks;
    }

    public final long getSkipDuration() {
        return skipDuration;
    }

    /**
     * Accepts any long, zero or negative included, since no setter here enforces a range.
     */
    public final void setSkipDuration(long skipDuration) {
        this.skipDuration = skipDuration;
    }

    /**
     * Boolean fields without an is prefix are read through get-style methods like this one, while
     * the is-prefixed ones use isX(); keep that pattern when adding a field so bean-style tools
     * still pair each getter with its setter.
     */
    public final boolean getTimeShared() {
        return timeShared;
    }

    public final void setTimeShared(boolean timeShared) {
        this.timeShared = timeShared;
    }

    public final boolean getSectionalSubmit() {
        return sectionalSubmit;
    }

    public final void setSectionalSubmit(boolean sectionalSubmit) {
        this.sectionalSubmit = sectionalSubmit;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getCurrentQuestion() {
        return currentQuestion;
    }

    public final void setCurrentQuestion(String currentQuestion) {
        this.currentQuestion = currentQuestion;
    }

    public final int getRemTime() {
        return remTime;
    }

    /**
     * Stores the value as given; formattedRemTime is not recomputed here.
     */
    public final void setRemTime(int remTime) {
        this.remTime = remTime;
    }

    public final int getTotalDuration() {
        return totalDuration;
    }

    public final void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    /**
     * JavaBeans introspection pairs isLiveTest() with setLiveTest(), so it names this property
     * liveTest rather than isLiveTest.
     */
    public final boolean isLiveTest() {
        return isLiveTest;
    }

    public final void setLiveTest(boolean isLiveTest) {
        this.isLiveTest = isLiveTest;
    }

    public final boolean isTest() {
        return isTest;
    }

    public final void setTest(boolean isTest) {
        this.isTest = isTest;
    }

    public final String getTempCourseId() {
        return tempCourseId;
    }

    public final void setTempCourseId(String tempCourseId) {
        this.tempCourseId = tempCourseId;
    }

    /**
     * courseId and tempCourseId are separate fields, and setting one leaves the other unchanged.
     */
    public final String getCourseId() {
        return courseId;
    }

    public final void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public final String getCourseName() {
        return courseName;
    }

    public final void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public final boolean getHasChosenSections() {
        return hasChosenSections;
    }

    public final void setHasChosenSections(boolean hasChosenSections) {
        this.hasChosenSections = hasChosenSections;
    }

    public final String getLessonId() {
        return lessonId;
    }

    public final void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public final boolean isLessonFromNonCourseEntity() {
        return isLessonFromNonCourseEntity;
    }

    public final void setLessonFromNonCourseEntity(boolean isLessonFromNonCourseEntity) {
        this.isLessonFromNonCourseEntity = isLessonFromNonCourseEntity;
    }

    public final boolean isFromMentorship() {
        return isFromMentorship;
    }

    public final void setFromMentorship(boolean isFromMentorship) {
        this.isFromMentorship = isFromMentorship;
    }

    public final boolean isFromExamScreen() {
        return isFromExamScreen;
    }

    public final void setFromExamScreen(boolean isFromExamScreen) {
        this.isFromExamScreen = isFromExamScreen;
    }

    /**
     * Returns true on a fresh object because of the field's initializer, not because anything was
     * set.
     */
    public final boolean isPYPTestAccessible() {
        return isPYPTestAccessible;
    }

    public final void setPYPTestAccessible(boolean isPYPTestAccessible) {
        this.isPYPTestAccessible = isPYPTestAccessible;
    }

    public final boolean isFree() {
        return isFree;
    }

    public final void setFree(boolean isFree) {
        this.isFree = isFree;
    }

    public final String getLastAttemptedTestLang() {
        return lastAttemptedTestLang;
    }

    public final void setLastAttemptedTestLang(String lastAttemptedTestLang) {
        this.lastAttemptedTestLang = lastAttemptedTestLang;
    }

    public final int getAttemptsCompleted() {
        return attemptsCompleted;
    }

    public final void setAttemptsCompleted(int attemptsCompleted) {
        this.attemptsCompleted = attemptsCompleted;
    }

    public final String getTestId() {
        return testId;
    }

    public final void setTestId(String testId) {
        this.testId = testId;
    }

    public final String getTestName() {
        return testName;
    }

    public final void setTestName(String testName) {
        this.testName = testName;
    }

    public final String getServesOn() {
        return servesOn;
    }

    public final void setServesOn(String servesOn) {
        this.servesOn = servesOn;
    }

    /**
     * Returns the live list, so adding to it changes this object; after setTarget(null) this
     * getter returns null.
     */
    public final List<Target> getTarget() {
        return target;
    }

    /**
     * Keeps the passed list itself rather than a copy, so later changes the caller makes to that
     * list show up here too.
     */
    public final void setTarget(List<Target> target) {
        this.target = target;
    }

    public final String getGroupTag() {
        return groupTag;
    }

    public final void setGroupTag(String groupTag) {
        this.groupTag = groupTag;
    }

    public final String getGroupTagID() {
        return groupTagID;
    }

    public final void setGroupTagID(String groupTagID) {
        this.groupTagID = groupTagID;
    }

    public final boolean isFromMasterClass() {
        return isFromMasterClass;
    }

    public final void setFromMasterClass(boolean isFromMasterClass) {
        this.isFromMasterClass = isFromMasterClass;
    }

    public final String getGoalId() {
        return goalId;
    }

    public final void setGoalId(String goalId) {
        this.goalId = goalId;
    }

    public final String getGoalTitle() {
        return goalTitle;
    }

    public final void setGoalTitle(String goalTitle) {
        this.goalTitle = goalTitle;
    }

    public final boolean getHasSectionWithOptionalQuestions() {
        return hasSectionWithOptionalQuestions;
    }

    public final void setHasSectionWithOptionalQuestions(boolean hasSectionWithOptionalQuestions) {
        this.hasSectionWithOptionalQuestions = hasSectionWithOptionalQuestions;
    }

    public final boolean getZenleLorSecInTest() {
        return zenleLorSecInTest;
    }

    public final void setZenleLorSecInTest(boolean zenleLorSecInTest) {
        this.zenleLorSecInTest = zenleLorSecInTest;
    }

    /**
     * Returns the internal map itself, so entries added or removed through it are seen by every
     * holder of this object.
     */
    public final HashMap<Integer, GenericSectionDetails> getSectionDetailsHashMap() {
        return sectionDetailsHashMap;
    }

    /**
     * Stores the caller's map reference; passing null makes getSectionDetailsHashMap() return null
     * afterwards.
     */
    public final void setSectionDetailsHashMap(HashMap<Integer, GenericSectionDetails> sectionDetailsHashMap) {
        this.sectionDetailsHashMap = sectionDetailsHashMap;
    }

    public final String getFormattedRemTime() {
        return formattedRemTime;
    }

    public final void setFormattedRemTime(String formattedRemTime) {
        this.formattedRemTime = formattedRemTime;
    }

    public final boolean getHasSkipOptionSupport() {
        return hasSkipOptionSupport;
    }

    public final void setHasSkipOptionSupport(boolean hasSkipOptionSupport) {
        this.hasSkipOptionSupport = hasSkipOptionSupport;
    }

    public final boolean isDemo() {
        return isDemo;
    }

    public final void setDemo(boolean isDemo) {
        this.isDemo = isDemo;
    }

    public final boolean isQuiz() {
        return isQuiz;
    }

    public final void setQuiz(boolean isQuiz) {
        this.isQuiz = isQuiz;
    }

    public final String getParentId() {
        return parentId;
    }

    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public final String getParentType() {
        return parentType;
    }

    public final void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public final boolean isFromCourse() {
        return isFromCourse;
    }

    public final void setFromCourse(boolean isFromCourse) {
        this.isFromCourse = isFromCourse;
    }

    public final boolean isFromPremiumCourse() {
        return isFromPremiumCourse;
    }

    public final void setFromPremiumCourse(boolean isFromPremiumCourse) {
        this.isFromPremiumCourse = isFromPremiumCourse;
    }

    public final boolean isFromModuleListActivity() {
        return isFromModuleListActivity;
    }

    public final void setFromModuleListActivity(boolean isFromModuleListActivity) {
        this.isFromModuleListActivity = isFromModuleListActivity;
    }

    public final boolean isFromLesson() {
        return isFromLesson;
    }

    public final void setFromLesson(boolean isFromLesson) {
        this.isFromLesson = isFromLesson;
    }

    public final MentorshipSubtaskParams getMentorshipSubtaskParams() {
        return mentorshipSubtaskParams;
    }

    public final void setMentorshipSubtaskParams(MentorshipSubtaskParams mentorshipSubtaskParams) {
        this.mentorshipSubtaskParams = mentorshipSubtaskParams;
    }

    public final boolean isSuper() {
        return isSuper;
    }

    public final void setSuper(boolean isSuper) {
        this.isSuper = isSuper;
    }

    public final List<TargetGroup> getTargetGroup() {
        return targetGroup;
    }

    public final void setTargetGroup(List<TargetGroup> targetGroup) {
        this.targetGroup = targetGroup;
    }

    public final List<TargetSuperGroup> getTargetSuperGroup() {
        return targetSuperGroup;
    }

    public final void setTargetSuperGroup(List<TargetSuperGroup> targetSuperGroup) {
        this.targetSuperGroup = targetSuperGroup;
    }

    public final boolean isReAttemptTest() {
        return isReAttemptTest;
    }

    public final void setReAttemptTest(boolean isReAttemptTest) {
        this.isReAttemptTest = isReAttemptTest;
    }

    public final boolean isRefresh() {
        return isRefresh;
    }

    public final void setRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    /**
     * Starts as an empty list, and the setter keeps whatever list it is given.
     */
    public final List<String> getTestLanguages() {
        return testLanguages;
    }

    public final void setTestLanguages(List<String> testLanguages) {
        this.testLanguages = testLanguages;
    }

    public final List<String> getTestInstructions() {
        return testInstructions;
    }

    public final void setTestInstructions(List<String> testInstructions) {
        this.testInstructions = testInstructions;
    }

    public final String getPdfId() {
        return pdfId;
    }

    public final void setPdfId(String pdfId) {
        this.pdfId = pdfId;
    }

    public final boolean isPYPPDFAvailable() {
        return isPYPPDFAvailable;
    }

    public final void setPYPPDFAvailable(boolean isPYPPDFAvailable) {
        this.isPYPPDFAvailable = isPYPPDFAvailable;
    }

    public final boolean isFromPYP() {
        return isFromPYP;
    }

    public final void setFromPYP(boolean isFromPYP) {
        this.isFromPYP = isFromPYP;
    }

    public final int getSkipOption() {
        return skipOption;
    }

    public final void setSkipOption(int skipOption) {
        this.skipOption = skipOption;
    }

    /**
     * Returns the live map, so adding a QuestionDetails through it changes this object directly.
     */
    public final HashMap<String, QuestionDetails> getQuestionsMap() {
        return questionsMap;
    }

    /**
     * Keeps the passed map rather than copying it, so later changes by the caller show up here.
     */
    public final void setQuestionsMap(HashMap<String, QuestionDetails> questionsMap) {
        this.questionsMap = questionsMap;
    }

    /**
     * Each key maps to a list that may be empty or null, since nothing here fills or checks the
     * values.
     */
    public final HashMap<Integer, List<GenericSectionDetails>> getSsNoSiblingHashMap() {
        return ssNoSiblingHashMap;
    }

    public final void setSsNoSiblingHashMap(HashMap<Integer, List<GenericSectionDetails>> ssNoSiblingHashMap) {
        this.ssNoSiblingHashMap = ssNoSiblingHashMap;
    }

    /**
     * targetId, targetName, targetGroupName and targetSuperGroupName are stored apart from the
     * target, targetGroup and targetSuperGroup lists, and no setter derives one from another.
     */
    public final String getTargetId() {
        return targetId;
    }

    public final void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public final String getTargetName() {
        return targetName;
    }

    public final void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public final List<SpecificExam> getSpecificExams() {
        return specificExams;
    }

    public final void setSpecificExams(List<SpecificExam> specificExams) {
        this.specificExams = specificExams;
    }

    /**
     * The id and the isScholarshipTest flag are set separately, and setting one does not change
     * the other.
     */
    public final String getScholarshipTestId() {
        return scholarshipTestId;
    }

    public final void setScholarshipTestId(String scholarshipTestId) {
        this.scholarshipTestId = scholarshipTestId;
    }

    public final boolean isAsm() {
        return isAsm;
    }

    public final void setAsm(boolean isAsm) {
        this.isAsm = isAsm;
    }

    public final boolean isScholarshipTest() {
        return isScholarshipTest;
    }

    public final void setScholarshipTest(boolean isScholarshipTest) {
        this.isScholarshipTest = isScholarshipTest;
    }

    public final String getTargetSuperGroupName() {
        return targetSuperGroupName;
    }

    public final void setTargetSuperGroupName(String targetSuperGroupName) {
        this.targetSuperGroupName = targetSuperGroupName;
    }

    public final String getTargetGroupName() {
        return targetGroupName;
    }

    public final void setTargetGroupName(String targetGroupName) {
        this.targetGroupName = targetGroupName;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    /**
     * showNormalCalculator and showCalculator are independent fields, and neither setter touches
     * the other, so both can be true at once.
     */
    public final boolean getShowNormalCalculator() {
        return showNormalCalculator;
    }

    public final void setShowNormalCalculator(boolean showNormalCalculator) {
        this.showNormalCalculator = showNormalCalculator;
    }

    public final boolean getShowCalculator() {
        return showCalculator;
    }

    public final void setShowCalculator(boolean showCalculator) {
        this.showCalculator = showCalculator;
    }

    public final boolean getShowPassPitch() {
        return showPassPitch;
    }

    public final void setShowPassPitch(boolean showPassPitch) {
        this.showPassPitch = showPassPitch;
    }

    public final boolean getShowProPitch() {
        return showProPitch;
    }

    public final void setShowProPitch(boolean showProPitch) {
        this.showProPitch = showProPitch;
    }

    public final String getFrom() {
        return from;
    }

    public final void setFrom(String from) {
        this.from = from;
    }

    public final String getEndTime() {
        return endTime;
    }

    /**
     * startTime and endTime are kept as plain strings with no parsing, so nothing here checks
     * their format or their order.
     */
    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Can return null on a fresh object, unlike the other List getters, because the field has no
     * initializer.
     */
    public final List<PurchaseInfo> getPurchaseInfo() {
        return purchaseInfo;
    }

    public final void setPurchaseInfo(List<PurchaseInfo> purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final boolean getPypLimitReached() {
        return pypLimitReached;
    }

    public final void setPypLimitReached(boolean pypLimitReached) {
        this.pypLimitReached = pypLimitReached;
    }

    public final int getStudentActivityCount() {
        return studentActivityCount;
    }

    /**
     * Accepts any int, negatives included; a caller that sets -1 gets back the same value as an
     * object never set.
     */
    public final void setStudentActivityCount(int studentActivityCount) {
        this.studentActivityCount = studentActivityCount;
    }

    public final String getExamName() {
        return examName;
    }

    public final void setExamName(String examName) {
        this.examName = examName;
    }

    public final String getChapterTitle() {
        return chapterTitle;
    }

    public final void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }
}
