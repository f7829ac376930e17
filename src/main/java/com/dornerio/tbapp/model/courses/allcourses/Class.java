/*
 * Gson model of one course entry: each field with @SerializedName is read from that JSON key, and
 * nested objects map to ClassInfo, ClassProperties, LiveVideo, Course, CategoryObj and lists of
 * SpecificExam and Course_. courseProgress and previousScreen carry no annotations, so a Gson set
 * to require @Expose never reads them from JSON. Boxed Boolean and Integer fields are null when
 * their key is absent, while the primitive boolean fields fall back to false. pitchPoint,
 * preCourseLogo, isDelisted and coachingName have getters but no setters, so only deserialization
 * fills them.
 */
package com.dornerio.tbapp.model.courses.allcourses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dornerio.tbapp.model.courses.mycourses.progress.CourseProgress;
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseCardBadgeDetails;

import java.util.List;

@SuppressWarnings("unused")
public class Class {

    /**
     * The JSON key is _id, and the annotation binds it, so the field may be renamed but the string
     * must stay.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Typed as List<Object>, so Gson fills each element with its generic form (string, double,
     * boolean, list or map) rather than a model class, and callers must check types before
     * casting. The explicit null equals the default and remains when the key is missing.
     */
    @SerializedName("features")
    @Expose
    private List<Object> features = null;
    @SerializedName("extraFeatures")
    @Expose
    private List<Object> extraFeatures = null;
    @SerializedName("isRecommended")
    @Expose
    private Boolean isRecommended;
    @SerializedName("recommendedFor")
    @Expose
    private String recommendedFor;
    /**
     * Declared as plain Object, so whatever shape the items key holds, array, object or scalar,
     * arrives in Gson's generic form and must be inspected before use.
     */
    @SerializedName("items")
    @Expose
    private Object items;
    @SerializedName("categoryObj")
    @Expose
    private CategoryObj categoryObj;
    /**
     * availTill, createdOn and releaseDate are kept as raw strings, and nothing here parses or
     * checks their format.
     */
    @SerializedName("availTill")
    @Expose
    private String availTill;
    @SerializedName("course")
    @Expose
    private Course course;
    @SerializedName("isCustom")
    @Expose
    private Boolean isCustom;
    @SerializedName("createdby")
    @Expose
    private String createdby;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("classInfo")
    @Expose
    private ClassInfo classInfo;
    @SerializedName("discountText")
    @Expose
    private String discountText;
    @SerializedName("stage")
    @Expose
    private String stage;
    @SerializedName("isHidden")
    @Expose
    private Boolean isHidden;
    @SerializedName("releaseDate")
    @Expose
    private String releaseDate;
    /**
     * Null when the key is absent; the redirect, badge and language data all hang off this object,
     * so callers must check it first.
     */
    @SerializedName("classProperties")
    @Expose
    private ClassProperties classProperties;
    @SerializedName("courseLogo")
    @Expose
    private String courseLogo;
    /**
     * Price and count fields are boxed Integers: null when the key is missing, so unboxing into
     * int throws a NullPointerException, and a JSON number with a fraction fails to map into
     * Integer.
     */
    @SerializedName("cost")
    @Expose
    private Integer cost;
    @SerializedName("numPurchased")
    @Expose
    private Integer numPurchased;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("oldCost")
    @Expose
    private Integer oldCost;
    @SerializedName("specificExams")
    @Expose
    private List<SpecificExam> specificExams = null;
    @SerializedName("courses")
    @Expose
    private List<Course_> courses = null;
    @SerializedName("liveVideo")
    @Expose
    private LiveVideo liveVideo;
    /**
     * titles and descriptions are single Strings, so Gson fails to map them if the JSON sends an
     * array under these keys.
     */
    @SerializedName("titles")
    @Expose
    private String titles = null;
    @SerializedName("descriptions")
    @Expose
    private String descriptions = null;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The JSON key is isDemoModuleAvail, shorter than the field name; as a primitive the field
     * reads false when the key is absent.
     */
    @SerializedName("isDemoModuleAvail")
    @Expose
    private boolean isDemoModuleAvailable;
    @SerializedName("minPrice")
    @Expose
    private Integer minPrice;
    @SerializedName("postNote")
    @Expose
    private String postNote = null;
    /**
     * No annotation binds this to a JSON key; it is null until setCourseProgress is called.
     */
    private CourseProgress courseProgress;
    /**
     * Starts non-null: Gson builds this class through its implicit no-argument constructor, so the
     * initializer runs for deserialized instances too.
     */
    private String previousScreen = "";

    public String getAvailTill() {
        return availTill;
    }

    public void setAvailTill(String availTill) {
        this.availTill = availTill;
    }

    public CategoryObj getCategoryObj() {
        return categoryObj;
    }

    public void setCategoryObj(CategoryObj categoryObj) {
        this.categoryObj = categoryObj;
    }

    public List<SpecificExam> getSpecificExams() {
        return specificExams;
    }

    public void setSpecificExams(List<SpecificExam> specificExams) {
        this.specificExams = specificExams;
    }

    public String getRecommendedFor() {
        return recommendedFor;
    }

    public void setRecommendedFor(String recommendedFor) {
        this.recommendedFor = recommendedFor;
    }

    /**
     * Returns the primitive flag, so it never yields null, unlike getIsRecommended or getIsCustom.
     */
    public boolean isDemoModuleAvailable() {
        return isDemoModuleAvailable;
    }

    public void setDemoModuleAvailable(boolean demoModuleAvailable) {
        isDemoModuleAvailable = demoModuleAvailable;
    }

    public String getPreviousScreen() {
        return previousScreen;
    }

    public void setPreviousScreen(String previousScreen) {
        this.previousScreen = previousScreen;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Object> getFeatures() {
        return features;
    }

    public void setFeatures(List<Object> features) {
        this.features = features;
    }

    public List<Object> getExtraFeatures() {
        return extraFeatures;
    }

    public void setExtraFeatures(List<Object> extraFeatures) {
        this.extraFeatures = extraFeatures;
    }

    /**
     * May return null when the key was absent; Boolean.TRUE.equals avoids the unboxing exception.
     */
    public Boolean getIsRecommended() {
        return isRecommended;
    }

    public void setIsRecommended(Boolean isRecommended) {
        this.isRecommended = isRecommended;
    }

    public Object getItems() {
        return items;
    }

    public void setItems(Object items) {
        this.items = items;
    }

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public Boolean getIsCustom() {
        return isCustom;
    }

    public void setIsCustom(Boolean isCustom) {
        this.isCustom = isCustom;
    }

    public String getCreatedby() {
        return createdby;
    }

    public void setCreatedby(String createdby) {
        this.createdby = createdby;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public ClassInfo getClassInfo() {
        return classInfo;
    }

    public void setClassInfo(ClassInfo classInfo) {
        this.classInfo = classInfo;
    }

    public String getDiscountText() {
        return discountText;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public Boolean getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(Boolean isHidden) {
        this.isHidden = isHidden;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public ClassProperties getClassProperties() {
        return classProperties;
    }

    public void setClassProperties(ClassProperties classProperties) {
        this.classProperties = classProperties;
    }

    public String getCourseLogo() {
        return courseLogo;
    }

    public void setCourseLogo(String courseLogo) {
        this.courseLogo = courseLogo;
    }

    public Integer getCost() {
        return cost;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public Integer getNumPurchased() {
        return numPurchased;
    }

    public void setNumPurchased(Integer numPurchased) {
        this.numPurchased = numPurchased;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getOldCost() {
        return oldCost;
    }

    public void setOldCost(Integer oldCost) {
        this.oldCost = oldCost;
    }

    public LiveVideo getLiveVideo() {
        return liveVideo;
    }

    public void setLiveVideo(LiveVideo liveVideo) {
        this.liveVideo = liveVideo;
    }

    public CourseProgress getCourseProgress() {
        return courseProgress;
    }

    public void setCourseProgress(CourseProgress courseProgress) {
        this.courseProgress = courseProgress;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Course_> getCourses() {
        return courses;
    }

    public void setCourses(List<Course_> courses) {
        this.courses = courses;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public String getPostNote() {
        return postNote;
    }

    public void setPostNote(String postNote) {
        this.postNote = postNote;
    }

    /**
     * Prints only the title: a title of Maths gives {title='Maths'}, a null title gives
     * {title='null'}, and every other field is left out.
     */
    @Override
    public String toString() {
        return "{" +
               "title='" + title + '\'' +
               '}';
    }

    /**
     * Declared after the methods but mapped by Gson like the fields above, and read through a
     * getter only.
     */
    @SerializedName("pitchPoint")
    @Expose
    private String pitchPoint;
    @SerializedName("preCourseLogo")
    @Expose
    private String preCourseLogo;

    /** The short pitch line shown on a live course card. */
    public String getPitchPoint() {
        return pitchPoint;
    }

    /** The banner image of a live course card. */
    public String getPreCourseLogo() {
        return preCourseLogo;
    }

    /** Whether the course is delisted (no longer sold; classProperties.redirect names its successor). */
    @SerializedName("isDelisted")
    @Expose
    private boolean isDelisted;

    /**
     * A missing key reads as false, since the field is a primitive boolean.
     */
    public boolean isDelisted() {
        return isDelisted;
    }

    @SerializedName("coachingName")
    @Expose
    private String coachingName;

    public String getCoachingName() {
        return coachingName;
    }

    /**
     * Neither the course argument nor this object's fields are read; each call builds a new
     * instance with the no-argument constructor, so repeated calls return distinct objects.
     */
    public GoalCourseCardBadgeDetails getCardBadgeDetails(Class course) {
        return new GoalCourseCardBadgeDetails();
    }
}
