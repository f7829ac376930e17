/*
 * Course information model that Gson fills from a course response. It holds intro video data,
 * syllabus, FAQs, feature items and prerequisites, plus many skill-course sections such as
 * certificates, placement data, highlights, testimonials and theme-specific images. It is
 * Parcelable, but only five fields cross a Parcel, written and read in this order: introVideoUrl,
 * subjectWiseSyllabus, classFeature, whyTakeThisCourse and preRequisites. Every other field is
 * null after a Parcel round trip, so a ClassInfo received from an Intent carries only those five.
 * The nested TopRecruiters and KeyHighlights classes model sections that are read only through
 * getters.
 */
package com.dornerio.tbapp.model.course;

import com.dornerio.tbapp.models.testSeriesSections.models.Faq;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassInfo implements Parcelable {

    /**
     * First value written to and read from the Parcel; the four readParcelable calls that follow
     * depend on its position.
     */
    @Expose
    @SerializedName("introVideoUrl")
    private String introVideoUrl;
    /** Lesson entity id of the course's intro video, when it is a course lesson; not parcelled. */
    @Expose
    @SerializedName("introVideoEntityId")
    private String introVideoEntityId;

    public String getIntroVideoEntityId() {
        return introVideoEntityId;
    }

    @Expose
    @SerializedName("subjectWiseSyllabus")
    private SubjectWiseSyllabus subjectWiseSyllabus;

    /**
     * A list of lists that mirrors a JSON array of arrays; the outer list and any inner list may
     * be null.
     */
    @Expose
    @SerializedName("faqs")
    private List<List<Faq>> faqs = null;

    /**
     * Declared with its fully qualified name because the item type lives in another package. It is
     * not parcelled, so it is lost when the object passes through a Parcel.
     */
    @Expose
    @SerializedName("classImageFeature")
    private List<com.dornerio.tbapp.models.testbookSelect.response.ClassImageFeatureItem> classImageFeature = null;

    @Expose
    @SerializedName("classFeature")
    private ClassFeature classFeature;

    @Expose
    @SerializedName("whyTakeThisCourse")
    private WhyTakeThisCourse whyTakeThisCourse;

    @Expose
    @SerializedName("preRequisites")
    private PreRequisites preRequisites;

    /* Skill course sections (course selling page); none of them is parcelled. */
    @SerializedName("certificateList")
    private List<com.dornerio.tbapp.models.course.CourseCertificate> certificateList;

    @SerializedName("placementSupportData")
    private List<com.dornerio.tbapp.models.course.PlacementSupportDataItem> placementSupportData;

    @SerializedName("placementSupportPDF")
    private String placementSupportPDF;

    @SerializedName("programFeatures")
    private com.dornerio.tbapp.models.course.ProgramFeatures programFeatures;

    @SerializedName("projectsTaught")
    private com.dornerio.tbapp.models.course.ProjectsTaught projectsTaught;

    @SerializedName("technologiesTaught")
    private com.dornerio.tbapp.models.course.TechnologiesTaught technologiesTaught;

    @SerializedName("topRecruiters")
    private TopRecruiters topRecruiters;

    @SerializedName("keyHighlights")
    private KeyHighlights keyHighlights;

    @SerializedName("marketingTags")
    private com.dornerio.tbapp.models.testbookSelect.professionalSkills.MarketingTags marketingTags;

    @SerializedName("testimonials")
    private List<com.dornerio.tbapp.models.course.Testimonial> testimonials;

    /**
     * Light-theme and dark-theme images arrive under separate keys, as do the timeline images
     * below; choosing between them is left to the caller.
     */
    @SerializedName("specialisationInfoImage")
    private String specialisationInfoImage;

    @SerializedName("specialisationInfoImageDarkTheme")
    private String specialisationInfoImageDarkTheme;

    @SerializedName("courseTimelineImage")
    private String courseTimelineImage;

    @SerializedName("courseTimelineDarkThemeImage")
    private String courseTimelineDarkThemeImage;

    public List<com.dornerio.tbapp.models.course.CourseCertificate> getCertificateList() {
        return certificateList;
    }

    public List<com.dornerio.tbapp.models.course.PlacementSupportDataItem> getPlacementSupportData() {
        return placementSupportData;
    }

    public String getPlacementSupportPDF() {
        return placementSupportPDF;
    }

    public com.dornerio.tbapp.models.course.ProgramFeatures getProgramFeatures() {
        return programFeatures;
    }

    public com.dornerio.tbapp.models.course.ProjectsTaught getProjectsTaught() {
        return projectsTaught;
    }

    public com.dornerio.tbapp.models.course.TechnologiesTaught getTechnologiesTaught() {
        return technologiesTaught;
    }

    public TopRecruiters getTopRecruiters() {
        return topRecruiters;
    }

    public KeyHighlights getKeyHighlights() {
        return keyHighlights;
    }

    public com.dornerio.tbapp.models.testbookSelect.professionalSkills.MarketingTags getMarketingTags() {
        return marketingTags;
    }

    public List<com.dornerio.tbapp.models.course.Testimonial> getTestimonials() {
        return testimonials;
    }

    public String getSpecialisationInfoImage() {
        return specialisationInfoImage;
    }

    public String getSpecialisationInfoImageDarkTheme() {
        return specialisationInfoImageDarkTheme;
    }

    public String getCourseTimelineImage() {
        return courseTimelineImage;
    }

    public String getCourseTimelineDarkThemeImage() {
        return courseTimelineDarkThemeImage;
    }

    /** The top recruiters banner of a skill course: its text and image. */
    public static class TopRecruiters {
        @SerializedName("text")
        private String text;

        @SerializedName("image")
        private com.dornerio.tbapp.models.course.Details.Image image;

        public String getText() {
            return text;
        }

        public com.dornerio.tbapp.models.course.Details.Image getImage() {
            return image;
        }
    }

    /** The key highlights of a skill course: one name and image per highlight. */
    public static class KeyHighlights {
        @SerializedName("details")
        private List<Highlight> details;

        public List<Highlight> getDetails() {
            return details;
        }

        /**
         * Static, so Gson can create it without an enclosing instance. It has no setters, so its
         * fields are set only by Gson's reflection.
         */
        public static class Highlight {
            @SerializedName("name")
            private String name;

            @SerializedName("image")
            private com.dornerio.tbapp.models.course.Details.Image image;

            public String getName() {
                return name;
            }

            public com.dornerio.tbapp.models.course.Details.Image getImage() {
                return image;
            }
        }
    }

    public ClassFeature getClassFeature() {
        return classFeature;
    }

    public List<List<Faq>> getFaqs() {
        return faqs;
    }

    /** The course's feature images with their captions (the course page's pointers). */
    public List<com.dornerio.tbapp.models.testbookSelect.response.ClassImageFeatureItem> getClassImageFeature() {
        return classImageFeature;
    }

    public String getIntroVideoUrl() {
        return introVideoUrl;
    }

    public PreRequisites getPreRequisites() {
        return preRequisites;
    }

    public SubjectWiseSyllabus getSubjectWiseSyllabus() {
        return subjectWiseSyllabus;
    }

    public WhyTakeThisCourse getWhyTakeThisCourse() {
        return whyTakeThisCourse;
    }

    public void setClassFeature(ClassFeature classFeature) {
        this.classFeature = classFeature;
    }

    public void setFaqs(List<List<Faq>> faqs) {
        this.faqs = faqs;
    }

    public void setIntroVideoUrl(String introVideoUrl) {
        this.introVideoUrl = introVideoUrl;
    }

    public void setPreRequisites(PreRequisites preRequisites) {
        this.preRequisites = preRequisites;
    }

    public void setSubjectWiseSyllabus(SubjectWiseSyllabus subjectWiseSyllabus) {
        this.subjectWiseSyllabus = subjectWiseSyllabus;
    }

    public void setWhyTakeThisCourse(WhyTakeThisCourse whyTakeThisCourse) {
        this.whyTakeThisCourse = whyTakeThisCourse;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Each readParcelable uses the field type's
     * class loader so the class name stored in the Parcel can be resolved.
     */
    protected ClassInfo(Parcel in) {
        introVideoUrl = in.readString();
        subjectWiseSyllabus = in.readParcelable(SubjectWiseSyllabus.class.getClassLoader());
        classFeature = in.readParcelable(ClassFeature.class.getClassLoader());
        whyTakeThisCourse = in.readParcelable(WhyTakeThisCourse.class.getClassLoader());
        preRequisites = in.readParcelable(PreRequisites.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild ClassInfo objects and arrays from a Parcel, so it must stay
     * public, static, final and named CREATOR.
     */
    public static final Creator<ClassInfo> CREATOR = new Creator<ClassInfo>() {
        @Override
        public ClassInfo createFromParcel(Parcel in) {
            return new ClassInfo(in);
        }

        @Override
        public ClassInfo[] newArray(int size) {
            return new ClassInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(introVideoUrl);
        // writeParcelable stores the class name before the data, and a null value becomes a null
        // marker that readParcelable turns back into null.
        dest.writeParcelable(subjectWiseSyllabus, flags);
        dest.writeParcelable(classFeature, flags);
        dest.writeParcelable(whyTakeThisCourse, flags);
        dest.writeParcelable(preRequisites, flags);
    }

    // The goal course overview (classes/{id}/overview) also sends its promoted media.
    @SerializedName("promotedMedia")
    private List<PromotedMedia> promotedMedia;

    /**
     * Not parcelled, so this returns null on an instance rebuilt from a Parcel even if Gson had
     * filled it.
     */
    public List<PromotedMedia> getPromotedMedia() {
        return promotedMedia;
    }
}
