/*
 * Models one test listing that is filled from string fields and passed between Android components
 * as a Parcelable. Dates such as availFrom, availTill and info.startTime/endTime stay as strings
 * and go through LibsCommon.parseDate on every read, so the availability, live-window and
 * formatting methods all recompute from the same strings. compareDates puts null dates before real
 * ones and backs canStart, isAvailable, isTimeOver and the compareOn methods. Total marks and
 * questions are filled lazily from the pattern's sections unless set first. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.dornerio.tbapp.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dornerio.tbapp.libs.LibsCommon;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class Test implements Parcelable, Comparable<Test> {
    public boolean isFree;
    public static String TYPE_TEST_PACK = "test pack";
    public static String TYPE_PRODUCT = "product";
    public static String TYPE_TEST = "test";

    public Date subscriptionExpiry;
    public TestPattern pattern;
    public String id;
    public AdmitCardExam[] showAdmitCardExams;
    public TestSpecificExam[] specificExams;
    public String title, stage, availFrom, availTill, category, servesOn, createdOn;
    public double pausedAt;
    public String description;
    public TestCategory categoryObject;
    public String categoryName;
    /**
     * Goes between every part of the position string built by encodeCurrentQuestion.
     */
    public static String TEST_STATE_SEPERATOR = "~";
    public boolean isSubscribed;
    public TestInfo info;
    public boolean isHidden;
    public String type;
    public boolean isSChand;
    public boolean isAdded;
    public boolean isAttempted;
    public boolean noShow;
    /**
     * Starts at -1 and is left out of equals, hashCode and parceling.
     */
    public Integer rvPosition = -1;
    public boolean isSaved;
    public boolean resumable;
    public boolean liveIs;

    /**
     * A total of 0 means not yet known, so the getters keep recomputing from the pattern sections
     * while it stays 0.
     */
    private int totalMarks = 0, totalQuestions = 0;
    /**
     * Set through setAttemptedTestDetails; getAttemptedOnDate and compareTo read its attemptedOn
     * string.
     */
    protected MyTests.TestDetails details;

    /**
     * Both start empty; equals and hashCode use them, but writeToParcel does not write them.
     */
    public String selectedExam = "", selectedExamName = "";

    /**
     * Not used by equals, hashCode or parceling in this class.
     */
    public String targetId="";
    public String targetName="";

    /**
     * For a live test the given date must be strictly after the parsed start time; otherwise the
     * check falls to isAvailable on availFrom. A null date never passes, because compareDates
     * ranks null lowest.
     */
    public boolean canStart(Date date) {
        if (isLiveTest()) return compareDates(date, LibsCommon.parseDate(info.startTime)) > 0;
        else return isAvailable(date);
    }

    /**
     * A servesOn equal to the year-1 zero timestamp string means not a quiz; any other value, even
     * an empty one, counts as a quiz, and a null servesOn throws.
     */
    public boolean isQuiz() {
        return !servesOn.equals("0001-01-01T00:00:00Z");
    }

    /**
     * Always false for tests that are not live; otherwise true once the date is strictly after the
     * parsed end time.
     */
    public boolean isTimeOver(Date date) {
        return (isLiveTest()) && compareDates(date, LibsCommon.parseDate(info.endTime)) > 0;
    }

    /**
     * Null-tolerant ordering: two nulls are equal and a null sorts before any real date. For
     * example, a real date against a null parsed start returns 1, so a missing or unparsable bound
     * counts as already passed.
     */
    private int compareDates(Date aDate, Date bDate) {
        if (aDate == null) {
            if (bDate == null) { // a null, b null
                return 0;
            } else { // a null, b not null
                return -1;
            }
        } else {
            if (bDate == null) { // a not null, b null
                return 1;
            } else { // a not null, b not null
                return aDate.compareTo(bDate);
            }
        }
    }

    /**
     * Equal instants give false. If availFrom parses to null, any non-null date passes.
     */
    public boolean isAvailable(Date date) {
        return compareDates(date, LibsCommon.parseDate(availFrom)) > 0;
    }


    // returns true if end time is set and is lesser than current time => test is expired
    public boolean isExpired() {
        // info must be non-null here; only isLiveTest guards against a missing info.
        Date dateOfEnd = LibsCommon.parseDate(info.endTime);
        // End times at or before the epoch are treated as unset and never count as expired.
        return (dateOfEnd != null && dateOfEnd.getTime() > 0 && dateOfEnd.getTime() < System.currentTimeMillis());
    }


    public boolean isLiveTest() {
        // A test is live only when info holds both strings and the start parses to a time after
        // the epoch; the end string is checked for null but not parsed.
        if (info == null || info.startTime == null || info.endTime == null)
            return false; // Not LiveTest
        Date dateOfStart = LibsCommon.parseDate(info.startTime);
        if (dateOfStart == null) return false;
        if (dateOfStart.getTime() > 0)
            return true;
        else
            return false;
    }

    /**
     * Needs a non-null info and returns whatever parseDate gives, which may be null.
     */
    public Date getStartDate() {
        return LibsCommon.parseDate(info.startTime);
    }

    public Date getEndDate() {
        return LibsCommon.parseDate(info.endTime);
    }

    /**
     * Milliseconds from start to end, e.g. a 10:00 start and an 11:30 end give 5,400,000; 0 when
     * either string does not parse.
     */
    public long getTestWindowDuration() {
        Date createdOnDate = LibsCommon.parseDate(info.endTime);
        Date startDate = LibsCommon.parseDate(info.startTime);
        if (createdOnDate != null && startDate != null)
            return (createdOnDate.getTime() - startDate.getTime());
        return 0;
    }

    public String getOnlyStartDate() {
        // Every formatter here is built per call because SimpleDateFormat keeps mutable state;
        // Locale.US keeps day and month names in English, and the device's default time zone
        // applies. Each getter returns an empty string when its date does not parse.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd", Locale.US);
        Date date = LibsCommon.parseDate(info.startTime);
        if (date == null) return "";
        return simpleDateFormat.format(date);
    }

    public String getOnlyStartDay() {
        // EEEE gives the full weekday name, such as Monday.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.US);
        Date date = LibsCommon.parseDate(info.startTime);
        if (date == null) return "";
        return simpleDateFormat.format(date);
    }

    public String getOnlyStartMonth() {
        // Gives the short month name, a comma and the last two digits of the year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM, yy", Locale.US);
        Date date = LibsCommon.parseDate(info.startTime);
        if (date == null) return "";
        return simpleDateFormat.format(date);
    }

    public String getOnlyStartTime() {
        // 12-hour clock with marker, so a 14:05 start shows as "02:05 PM".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.US);
        Date date = LibsCommon.parseDate(info.startTime);
        if (date == null) return "";
        return simpleDateFormat.format(date);
    }

    public String getStartDateAndTimeText() {
        // 24-hour clock with literal pipes, so a 14:05 start on day 5 of March shows as "05Mar | "
        // plus the short weekday plus " | 14:05".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMM | EEE | HH:mm", Locale.US);
        Date date = LibsCommon.parseDate(info.startTime);
        if (date == null) return "";
        return simpleDateFormat.format(date);
    }

    public String getAvailFromDate() {
        // Formats availFrom, not the live start time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.US);
        Date date = LibsCommon.parseDate(availFrom);
        if (date == null) return "";
        return simpleDateFormat.format(date);
    }

    public String getAvailFromDateDDMMM() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM", Locale.US);
        Date date = LibsCommon.parseDate(availFrom);
        if (date == null) return "";
        return simpleDateFormat.format(date);
    }


    /**
     * Null when availFrom does not parse.
     */
    public Date getAvailFromDateObject() {
        Date date = LibsCommon.parseDate(availFrom);
        if (date == null) return null;
        return date;
    }


    public Date getAvailTillDateObject() {
        Date date = LibsCommon.parseDate(availTill);
        if (date == null) return null;
        return date;
    }

    public String getAvailTillDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.US);
        Date date = LibsCommon.parseDate(availTill);
        if (date == null) return "";
        return simpleDateFormat.format(date);
    }

    /**
     * Attempt details must be set first through setAttemptedTestDetails; with details null this
     * call throws.
     */
    public String getAttemptedOnDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.US);
        Date date = LibsCommon.parseDate(getAttemptedTestDetails().attemptedOn);
        if (date == null) return "";
        return simpleDateFormat.format(date);
    }

    public MyTests.TestDetails getAttemptedTestDetails() {
        return details;
    }

    /**
     * Keeps list order, so ids[i] is the id of testList.get(i); null ids are copied as they are.
     */
    public static String[] getIdsArrayFromTestList(ArrayList<Test> testList) {
        String[] ids = new String[testList.size()];
        for (int i = 0; i < testList.size(); i++) {
            ids[i] = testList.get(i).id;
        }
        return ids;
    }

    /**
     * Builds a position string such as "s~2~q~5" for section 2, question 5.
     */
    public static String encodeCurrentQuestion(int sectionNumber, int questionNumber) {
        return "s" + Test.TEST_STATE_SEPERATOR + sectionNumber + Test.TEST_STATE_SEPERATOR + "q" + Test.TEST_STATE_SEPERATOR + questionNumber;
    }

    public void setIsAdded(boolean isAdded) {
        this.isAdded = isAdded;
    }

    public boolean getIsAdded() {
        return isAdded;
    }

    /**
     * Converts pattern.time from minutes to milliseconds, e.g. 90 gives 5,400,000; pattern must be
     * non-null.
     */
    public long getTestDuration() {
        return TimeUnit.MILLISECONDS.convert(pattern.time, TimeUnit.MINUTES);
    }

    /**
     * Fills in only the totals that are still 0 and keeps any nonzero total as it is. The getters
     * call it only when their own total is 0.
     */
    private void calculateTotalQuestionsAndMarks() {
        if (pattern != null && pattern.sections != null) {
            int marks = 0, questions = 0;
            // Sums over every section, e.g. sections with maxM 50 and 30 and qCount 25 and 15 give
            // 80 marks and 40 questions. A null pattern or sections array leaves both totals at 0.
            for (TestPattern.Section section : pattern.sections) {
                marks += section.maxM;
                questions += section.qCount;
            }
            // Only zero totals are replaced, so values from the setters or from a parcel win. A
            // sum of 0 leaves the total at 0, and the getter recomputes on each call.
            if (totalMarks == 0) totalMarks = marks;
            if (totalQuestions == 0) totalQuestions = questions;
        }
    }

    /**
     * A nonzero value here takes priority over the section sums; setting 0 lets getTotalMarks
     * recompute.
     */
    public void setTotalMarks(int totalMarks) {
        this.totalMarks = totalMarks;
    }

    public void setTotalQuestions(int totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public void setAttemptedTestDetails(MyTests.TestDetails details) {
        this.details = details;
    }

    /**
     * Compares the same fields that hashCode hashes, the arrays element by element; rvPosition,
     * targetId and targetName are left out, so tests that differ only there are equal. A field
     * added here must also go into hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Test test = (Test) o;
        return Double.compare(test.pausedAt, pausedAt) == 0 &&
                isHidden == test.isHidden &&
                liveIs == test.liveIs &&
                totalMarks == test.totalMarks &&
                totalQuestions == test.totalQuestions &&
                isSubscribed == test.isSubscribed &&
                isFree == test.isFree &&
                isSChand == test.isSChand &&
                isAdded == test.isAdded &&
                isAttempted == test.isAttempted &&
                noShow == test.noShow &&
                isSaved == test.isSaved &&
                resumable == test.resumable &&
                Objects.equals(pattern, test.pattern) &&
                Objects.equals(id, test.id) &&
                Objects.equals(type, test.type) &&
                Objects.equals(info, test.info) &&
                Objects.equals(title, test.title) &&
                Objects.equals(stage, test.stage) &&
                Objects.equals(availFrom, test.availFrom) &&
                Objects.equals(availTill, test.availTill) &&
                Objects.equals(category, test.category) &&
                Objects.equals(servesOn, test.servesOn) &&
                Objects.equals(createdOn, test.createdOn) &&
                Arrays.equals(specificExams, test.specificExams) &&
                Arrays.equals(showAdmitCardExams, test.showAdmitCardExams) &&
                Objects.equals(description, test.description) &&
                Objects.equals(details, test.details) &&
                Objects.equals(categoryObject, test.categoryObject) &&
                Objects.equals(subscriptionExpiry, test.subscriptionExpiry) &&
                Objects.equals(categoryName, test.categoryName) &&
                Objects.equals(selectedExam, test.selectedExam) &&
                Objects.equals(selectedExamName, test.selectedExamName);
    }

    @Override
    public int hashCode() {
        // Arrays are folded in separately with Arrays.hashCode so that their contents are hashed,
        // not their identity.
        int result = Objects.hash(pattern, id, type, info, title, stage, availFrom, availTill, category, servesOn, createdOn, pausedAt, isHidden, description, liveIs, totalMarks, totalQuestions, details, categoryObject, isSubscribed, subscriptionExpiry, isFree, isSChand, isAdded, isAttempted, noShow, isSaved, categoryName, selectedExam, selectedExamName, resumable);
        result = 31 * result + Arrays.hashCode(specificExams);
        result = 31 * result + Arrays.hashCode(showAdmitCardExams);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the title.
        return "Test{" +
                "title='" + title + '\'' +
                '}';
    }

    /**
     * equals and hashCode read totalMarks directly, so the first call here can change both for a
     * test whose total was still 0.
     */
    public int getTotalMarks() {
        if (totalMarks == 0) calculateTotalQuestionsAndMarks();
        return totalMarks;
    }

    /**
     * The recompute also fills in totalMarks if it is still 0. Nonzero marks are kept.
     */
    public int getTotalQuestions() {
        if (totalQuestions == 0) calculateTotalQuestionsAndMarks();
        return totalQuestions;
    }

    /**
     * Leaves every field at its initializer or default; the date and total methods depend on
     * fields set afterwards.
     */
    public Test() {
    }

    /**
     * Start and end times are kept as strings and parsed through LibsCommon.parseDate when they are read.
     */
    public static class TestInfo implements Parcelable {
        public String endTime, startTime;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order must match TestInfo(Parcel): endTime first, then startTime.
            dest.writeString(this.endTime);
            dest.writeString(this.startTime);
        }

        protected TestInfo(Parcel in) {
            this.endTime = in.readString();
            this.startTime = in.readString();
        }

        public TestInfo() {
        }

        /**
         * readParcelable in Test(Parcel) uses this to rebuild info.
         */
        public static final Creator<TestInfo> CREATOR = new Creator<TestInfo>() {
            @Override
            public TestInfo createFromParcel(Parcel source) {
                return new TestInfo(source);
            }

            @Override
            public TestInfo[] newArray(int size) {
                return new TestInfo[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the fields written here survive a round trip; any change must be made in the same
        // position in Test(Parcel).
        dest.writeParcelable(this.pattern, flags);
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeParcelable(this.info, flags);
        dest.writeString(this.title);
        dest.writeString(this.stage);
        dest.writeString(this.availFrom);
        dest.writeString(this.availTill);
        dest.writeString(this.category);
        dest.writeString(this.servesOn);
        dest.writeString(this.createdOn);
        dest.writeDouble(pausedAt);
        // Each element is written through its own writeToParcel and rebuilt by the matching
        // CREATOR in createTypedArray.
        dest.writeTypedArray(this.specificExams, flags);
        dest.writeTypedArray(this.showAdmitCardExams, flags);
        // Booleans travel as single bytes, 1 or 0, and are read back as != 0.
        dest.writeByte((byte) (this.isHidden ? 1 : 0));
        dest.writeString(this.description);
        dest.writeInt(this.totalMarks);
        dest.writeInt(this.totalQuestions);
        dest.writeParcelable(this.details, flags);
        dest.writeByte((byte) (this.isSubscribed ? 1 : 0));
        dest.writeByte((byte) (this.isSaved ? 1 : 0));
        dest.writeString(this.categoryName);
        dest.writeByte((byte) (this.resumable ? 1 : 0));
        dest.writeByte((byte) (this.isFree ? 1 : 0));
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Field initializers still run first, so
     * fields that are not parceled come back as initialized: rvPosition is -1 and selectedExam is
     * "".
     */
    protected Test(Parcel in) {
        this.pattern = in.readParcelable(TestPattern.class.getClassLoader());
        this.id = in.readString();
        this.type = in.readString();
        this.info = in.readParcelable(TestInfo.class.getClassLoader());
        this.title = in.readString();
        this.stage = in.readString();
        this.availFrom = in.readString();
        this.availTill = in.readString();
        this.category = in.readString();
        this.servesOn = in.readString();
        this.createdOn = in.readString();
        this.pausedAt = in.readDouble();
        this.specificExams = in.createTypedArray(TestSpecificExam.CREATOR);
        this.showAdmitCardExams = in.createTypedArray(AdmitCardExam.CREATOR);
        this.isHidden = in.readByte() != 0;
        this.description = in.readString();
        this.totalMarks = in.readInt();
        this.totalQuestions = in.readInt();
        this.details = in.readParcelable(MyTests.TestDetails.class.getClassLoader());
        this.isSubscribed = in.readByte() != 0;
        this.isSaved = in.readByte() != 0;
        this.categoryName = in.readString();
        this.resumable = in.readByte() != 0;
        this.isFree = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild a Test from a Parcel and to allocate typed arrays.
     */
    public static final Creator<Test> CREATOR = new Creator<Test>() {
        @Override
        public Test createFromParcel(Parcel source) {
            return new Test(source);
        }

        @Override
        public Test[] newArray(int size) {
            return new Test[size];
        }
    };

    /**
     * Package-private name and id, parceled in that order; instances are built from a Parcel
     * through CREATOR.
     */
    public static class AdmitCardExam implements Parcelable {
        String name;
        String id;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.id);
        }

        protected AdmitCardExam(Parcel in) {
            this.name = in.readString();
            this.id = in.readString();
        }

        public static final Creator<AdmitCardExam> CREATOR = new Creator<AdmitCardExam>() {
            @Override
            public AdmitCardExam createFromParcel(Parcel source) {
                return new AdmitCardExam(source);
            }

            @Override
            public AdmitCardExam[] newArray(int size) {
                return new AdmitCardExam[size];
            }
        };
    }


    /**
     * Orders by availFrom; a missing or unparsable date sorts first.
     */
    public int compareOnReleaseDateTo(Test b) {
        return compareDates(LibsCommon.parseDate(this.availFrom), LibsCommon.parseDate(b.availFrom));
    }

    /**
     * Both tests need a non-null info.
     */
    public int compareOnStartDateTo(Test b) {
        return compareDates(LibsCommon.parseDate(this.info.startTime), LibsCommon.parseDate(b.info.startTime));
    }

    public int compareOnReleaseDateTo(ProductBundle b) {
        return compareDates(LibsCommon.parseDate(this.availFrom), LibsCommon.parseDate(b.releaseDate));
    }

    /**
     * Compares against the start time of the bundle's first item, so b.items needs at least one
     * entry with a non-null info.
     */
    public int compareOnStartDateTo(ProductBundle b) {
        return compareDates(LibsCommon.parseDate(this.info.startTime), LibsCommon.parseDate(b.items[0].info.startTime));
    }

    /**
     * When both tests have attempt dates, the most recent attempt comes first. A test with an
     * attempt date sorts before one without. Otherwise tests sort by availFrom ascending, with a
     * missing date first, then by title. That fallback throws if a title is null.
     */
    @Override
    public int compareTo(Test o) {
        if (getAttemptedTestDetails() != null && o.getAttemptedTestDetails() != null && !TextUtils.isEmpty(getAttemptedTestDetails().attemptedOn) && !TextUtils.isEmpty(o.getAttemptedTestDetails().attemptedOn)) {
            // The sign is flipped so that a later attempt date gives a negative result and sorts
            // first: if this test was attempted after o, Date.compareTo is positive and the result
            // is negative.
            return -1 * LibsCommon.parseDate(getAttemptedTestDetails().attemptedOn).compareTo(LibsCommon.parseDate(o.getAttemptedTestDetails().attemptedOn));
        } else if (hasAttemptDate() != o.hasAttemptDate()) {
            // Exactly one test has an attempt date here, and that one sorts first.
            return hasAttemptDate() ? -1 : 1;
        } else {
            // Reached only when neither test has an attempt date; tests with equal availFrom dates
            // fall back to title order.
            if (getAvailFromDateObject().equals(o.getAvailFromDateObject()))
                return this.title.compareTo(o.title);
            else return getAvailFromDateObject().compareTo(o.getAvailFromDateObject());
        }
    }

    /**
     * True when details exist and attemptedOn is neither null nor empty.
     */
    private boolean hasAttemptDate() {
        return getAttemptedTestDetails() != null && !TextUtils.isEmpty(getAttemptedTestDetails().attemptedOn);
    }
}
