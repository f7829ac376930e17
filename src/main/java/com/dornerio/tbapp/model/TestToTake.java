/*
 * Holds a test definition read from JSON through Gson, with its sections and nested cut-off data,
 * and carries part of it across Android Parcels. The language checks walk every section's
 * questions and stop at the first question that matches. A cut-off lookup goes from ExamCutOff by
 * section title to a CutOffValue, then by category to a CutOff, with the "General" category as the
 * fallback. CutOff then formats its bounds into a caller-supplied template. Only the id, duration,
 * title, course name and id, editor note and three primitive flags are parceled, so sections,
 * cut-offs, metadata, lang and the Boolean fields are null after unparceling.
 */
package com.dornerio.tbapp.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class TestToTake implements Parcelable{
    //id of the test
    public String _id;
    /**
     * The JSON keys "courseid" and "course" map onto courseId and courseName.
     */
    @SerializedName("courseid")
    public String courseId;
    public int duration;
    public String title;
    @SerializedName("course")
    public String courseName;

    public boolean sectionTimeSharedFlag;
    /**
     * Boxed Boolean, so it can stay null when no value is set, unlike the primitive flags, which
     * default to false.
     */
    public Boolean showCalculator;
    public Boolean isSectionalSubmit;
    public ExamCutOff examCutOffs;
    public Section[] sections;
    public String editorNote;
    public boolean ContainMAMCQ;
    public String lang;
    public TestToTakeMetaData metadata;
    public boolean tipsTricksPresent;

    public TestToTake() {}

    /**
     * A non-static inner class, so each instance is tied to an enclosing TestToTake.
     */
    public class TestToTakeMetaData {
        float rangeDeviation;

        @Override
        public String toString() {
            return "TestToTakeMetaData{" +
                    "rangeDeviation=" + rangeDeviation +
                    '}';
        }
    }

    //to initalize a test
    public static TestToTake getInstanceForTest(String _id, boolean sectionTimeSharedFlag, Section[] sections){
        // Builds a minimal test with a fixed title; duration, course fields, cut-offs and metadata
        // keep their defaults.
        TestToTake testToTake = new TestToTake();
        testToTake._id = _id;
        testToTake.title = "Test for Testing";
        testToTake.sectionTimeSharedFlag = sectionTimeSharedFlag;
        testToTake.sections = sections;
        return testToTake;
    }

    /**
     * Returns true as soon as any question in any section reports both languages, and false when
     * sections is null or no question does.
     */
    public boolean containsBothLanguages(){
        TestQuestion[] questions;
        if(sections == null){
            return false;
        }
        for(Section section:sections ){
            questions = section.questions;
            for(TestQuestion question : questions){
                if(question.containsBothLanguages()){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * isEnglish chooses which language every question is asked about; the scan stops at the first
     * question that has it.
     */
    public boolean containsLanguage(boolean isEnglish){
        TestQuestion[] questions;
        // As in containsBothLanguages, a null sections array counts as not containing the language.
        if(sections == null){
            return false;
        }
        for(Section section:sections ){
            questions = section.questions;
            for(TestQuestion testQuestion:questions){
                if(testQuestion.containsLanguage(isEnglish))
                    return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "TestToTake{" +
                "_id='" + _id + '\'' +
                ", title='" + title + '\'' +
                ", showCalculator=" + showCalculator +
                '}';
    }

    /**
     * Cut-off data for the test: one overall value plus optional per-section values, each holding
     * cut-offs per category.
     */
    public class ExamCutOff{
        public CutOffValue overAll;
        public ArrayList<CutOffValue> sectional; //this can be null for many tests.
        public boolean isAdminNotified;
        public boolean isSectionalCutOffsAbsent;

        /**
         * Returns null when there are no sectional entries, even if overAll is set. Otherwise it
         * matches the section title ignoring case and falls back to overAll on a miss. For
         * example, entries titled Reasoning and English with sectionTitle "english" give the
         * English entry, while "Maths" gives overAll.
         */
        public CutOffValue getCutOffValue(String sectionTitle){
            if(sectional == null || sectional.size() == 0) return null;
            CutOffValue cutOffValue = overAll;
            for(CutOffValue value : sectional){
                // Null entries in the sectional list are skipped rather than matched.
                if(value == null ) continue;
                if(value.title.equalsIgnoreCase(sectionTitle) ){
                    cutOffValue = value;
                    break;
                }
            }
            return cutOffValue;
        }

        public CutOffValue getCutOffValueForOverall() {
            return overAll;
        }

        @Override
        public String toString() {
            return "ExamCutOff{" +
                    "overAll=" + overAll +
                    ", sectional=" + sectional +
                    ", isAdminNotified=" + isAdminNotified +
                    ", isSectionalCutOffsAbsent=" + isSectionalCutOffsAbsent +
                    '}';
        }

        public class CutOffValue{
            public String title;
            public int SNo;
            public ArrayList<CutOff> cutOffs;

            /**
             * A null or empty category goes straight to the General fallback. Otherwise the first
             * entry whose category matches ignoring case wins, and null or uncategorised entries
             * are skipped. A miss also falls back to General, which can itself be null.
             */
            public CutOff getCutOff(String category){
                if(TextUtils.isEmpty(category)){
                    return getCutOff();
                }
                CutOff cutOff = null;
                for(CutOff cutOff1 : cutOffs){
                    if(cutOff1 == null || TextUtils.isEmpty(cutOff1.category)) continue;
                    if(category.equalsIgnoreCase(cutOff1.category)){
                        cutOff = cutOff1;
                        break;
                    }
                }
                if(cutOff == null)
                    return getCutOff();
                return cutOff;
            }

            /**
             * Collects the distinct non-null categories in the order first seen, and returns an
             * empty list when cutOffs is null.
             */
            public ArrayList<String> getCutOffCategories(){
                ArrayList<String> categories = new ArrayList<>();
                if(cutOffs == null) return categories;
                for(CutOff cutOff : cutOffs){
                    if(cutOff.category == null || categories.contains(cutOff.category)) continue;
                    categories.add(cutOff.category);
                }
                return categories;
            }

            @Override
            public String toString() {
                return "CutOffValue{" +
                        "SNo=" + SNo +
                        ", title='" + title + '\'' +
                        ", cutOffs=" + cutOffs +
                        '}';
            }

            /**
             * Returns the first entry whose category is "General" in any letter case, or null when
             * none exists.
             */
            private CutOff getCutOff(){
                Iterator<CutOff> iterator = cutOffs.iterator();
                while(iterator.hasNext()){
                    CutOff cutOff = iterator.next();
                    if(cutOff == null || TextUtils.isEmpty(cutOff.category))
                        continue;
                    if("General".equalsIgnoreCase(cutOff.category)){
                        return cutOff;
                    }
                }
                return null;
            }

            public class CutOff{
                public String category;
                /**
                 * The bounds are boxed so that a missing bound can be told apart from a bound of
                 * zero.
                 */
                private Float upperBound;
                private Float lowerBound;

                //template would look like this: cutOff  --  lb-ub
                // and it should have {lb} and {ub} in it.
                public String getBoundsString(String template){
                    // Each bound is formatted to two decimals in the US locale, and a trailing
                    // ".00" is dropped. So 40.0 becomes "40", but 40.5 stays "40.50".
                    String bounds = "";
                    if(lowerBound == null && upperBound == null){
                        // With no bounds at all the template is ignored entirely.
                        bounds = "N/A";
                    }else if(lowerBound == null){
                        // With only an upper bound, {lb} is removed and "-{ub}" becomes the value.
                        // So "cutOff  --  {lb}-{ub}" with 40 gives "cutOff  --  40".
                        String ub = String.format(Locale.US, "%.2f", upperBound);
                        if(ub.endsWith(".00")){
                            ub = ub.replace(".00", "");
                        }
                        bounds = template
                                .replace("{lb}", "")
                                .replace("-{ub}", ub);
                    }else if(upperBound == null){
                        // With only a lower bound, "-{ub}" is removed and {lb} takes the value. So
                        // 35 gives "cutOff  --  35".
                        String lb = String.format(Locale.US, "%.2f", lowerBound);
                        if(lb.endsWith(".00")){
                            lb = lb.replace(".00", "");
                        }
                        bounds = template
                                .replace("{lb}", lb)
                                .replace("-{ub}", "");
                    }else{
                        // Equal bounds show a single number, in the same way as the upper-only
                        // case.
                        if(lowerBound.equals(upperBound)){
                            String ub = String.format(Locale.US, "%.2f", upperBound);
                            if(ub.endsWith(".00")){
                                ub = ub.replace(".00", "");
                            }
                            bounds = template
                                    .replace("{lb}", "")
                                    .replace("-{ub}", ub);
                        }else{
                            // Distinct bounds fill both placeholders and keep the dash. So 35 and
                            // 40.5 give "cutOff  --  35-40.50".
                            String lb = String.format(Locale.US, "%.2f", lowerBound);
                            String ub = String.format(Locale.US, "%.2f", upperBound);
                            if(lb.endsWith(".00")){
                                lb = lb.replace(".00", "");
                            }
                            if(ub.endsWith(".00")){
                                ub = ub.replace(".00", "");
                            }
                            bounds = template
                                    .replace("{lb}", lb)
                                    .replace("{ub}", ub);
                        }
                    }
                    return bounds;
                }

                //falls back to the upper bound when no lower bound is set
                public Float getLowerBound() {
                    if(lowerBound == null) return upperBound;
                    return lowerBound;
                }

                @Override
                public String toString() {
                    return "CutOff{" +
                            "category='" + category + '\'' +
                            ", upperBound=" + upperBound +
                            ", lowerBound=" + lowerBound +
                            '}';
                }
            }

        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor exactly. Each boolean
     * goes as one byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        dest.writeInt(this.duration);
        dest.writeString(this.title);
        dest.writeString(this.courseName);
        dest.writeByte((byte) (this.sectionTimeSharedFlag ? 1 : 0));
        dest.writeString(this.courseId);
        dest.writeString(this.editorNote);
        dest.writeByte((byte) (this.ContainMAMCQ ? 1 : 0));
        dest.writeByte((byte) (this.tipsTricksPresent ? 1 : 0));
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, and treats any non-zero byte as
     * true. Fields that were never written keep their Java defaults.
     */
    protected TestToTake(Parcel in) {
        this._id = in.readString();
        this.duration = in.readInt();
        this.title = in.readString();
        this.courseName = in.readString();
        this.sectionTimeSharedFlag = in.readByte() != 0;
        this.courseId = in.readString();
        this.editorNote = in.readString();
        this.ContainMAMCQ = in.readByte() != 0;
        this.tipsTricksPresent = in.readByte() != 0;
    }

    /**
     * The Parcelable contract requires this factory; Android uses it to rebuild single instances
     * and arrays from a Parcel.
     */
    public static final Creator<TestToTake> CREATOR = new Creator<TestToTake>() {
        @Override
        public TestToTake createFromParcel(Parcel source) {
            return new TestToTake(source);
        }

        @Override
        public TestToTake[] newArray(int size) {
            return new TestToTake[size];
        }
    };
}
