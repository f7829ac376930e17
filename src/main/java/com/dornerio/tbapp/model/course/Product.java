/*
 * Models one purchasable product as Gson maps it from JSON, binding each field to a key through
 * @SerializedName. Part of the fields also travel through Android parcels. The protected
 * constructor and writeToParcel must handle that part in exactly the same order, with a presence
 * byte before each nullable Integer and a three-state byte for each nullable Boolean. Fields left
 * out of the parcel, such as course, meta, targets, emis, servesFrom and the transient counts,
 * come back as null, false or zero after a round trip. Both equals and DIFF_CALLBACK identify a
 * product by its id alone.
 */
package com.dornerio.tbapp.model.course;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.velviRa.FeatureImages;
import com.dornerio.tbapp.models.velviRa.Emi;
import com.dornerio.tbapp.models.course.PurchaseInfo;
import com.dornerio.tbapp.model.common.Target;
import com.dornerio.tbapp.model.common.SuperGroup;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class Product implements Parcelable{

    /**
     * Fixed strings for product and purchase kinds, exposed for callers; no method in this class
     * compares against them.
     */
    public static final String PRODUCT_TYPE_MELDAVEX = "MeldaVex";

    public static final String PRODUCT_TYPE_CLASS = "Class";

    public static final String PURCHASE_TYPE_GLOBAL_PASS = "globalPass";

    public static final String PURCHASE_TYPE_INDIVIDUAL = "Individual";

    public static final String PURCHASE_TYPE_BOTH = "Both";

    /**
     * The only value compared by equals and by DIFF_CALLBACK.areItemsTheSame.
     */
    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("specificExams")
    private List<SpecificExam> specificExams = null;
    /**
     * Not parcelled, unlike the courses list below, so it is null on an instance rebuilt from a
     * parcel.
     */
    @Expose
    @SerializedName("course")
    private Course course;

    @Expose
    @SerializedName("courses")
    private List<Course_> courses = null;
    @Expose
    @SerializedName("titles")
    private String titles;
    @Expose
    @SerializedName("descriptions")
    private String descriptions;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("items")
    private List<Item> items = null;
    /**
     * Integer rather than int, so an absent key stays null; writeToParcel keeps that null apart
     * from 0 with a presence byte.
     */
    @Expose
    @SerializedName("oldCost")
    private Integer oldCost;
    @Expose
    @SerializedName("cost")
    private Integer cost;
    @Expose
    @SerializedName("releaseDate")
    private String releaseDate;
    /**
     * Kept as a raw string; getAvailTillDateObject and getAvailTillInLong pass it through
     * LibsCommon.parseDate each time they are called.
     */
    @Expose
    @SerializedName("availTill")
    private String availTill;
    @Expose
    @SerializedName("createdby")
    private String createdby;
    @Expose
    @SerializedName("createdOn")
    private String createdOn;
    @Expose
    @SerializedName("stage")
    private String stage;
    @Expose
    @SerializedName("features")
    private List<String> features = null;
    @Expose
    @SerializedName("extraFeatures")
    private List<Object> extraFeatures = null;
    /**
     * Like extraFeatures and meta, this is filled only from JSON and is not written to the parcel.
     */
    @Expose
    @SerializedName("featureImages")
    private List<FeatureImages.Image> featureImages = null;
    @Expose
    @SerializedName("meta")
    private Meta meta;
    @Expose
    @SerializedName("recommendedFor")
    private String recommendedFor;
    @Expose
    @SerializedName("discountText")
    private String discountText;
    /**
     * Nullable Boolean that is parcelled as a single byte: 0 for null, 1 for true, 2 for false.
     */
    @Expose
    @SerializedName("isRecommended")
    private Boolean isRecommended;
    /**
     * Not parcelled, so it is null after unparcelling even if the JSON set it.
     */
    @Expose
    @SerializedName("premium")
    private Boolean premium;
    /**
     * Read together with numPurchased by getSeatsLeft.
     */
    @Expose
    @SerializedName("quantity")
    private Integer quantity;
    @Expose
    @SerializedName("numPurchased")
    private Integer numPurchased;
    @Expose
    @SerializedName("minPrice")
    private Integer minPrice;
    // A goal card's class progress and enrolment, which the goal cards request asks for
    // (not parcelled).
    @Expose
    @SerializedName("totalModules")
    private Integer totalModules;
    @Expose
    @SerializedName("completedModules")
    private Integer completedModules;
    @Expose
    @SerializedName("enrolled")
    private Boolean enrolled;
    @Expose
    @SerializedName("unEnrolled")
    private Boolean unEnrolled;
    @Expose
    @SerializedName("isCustom")
    private Boolean isCustom;
    @Expose
    @SerializedName("isHidden")
    private Boolean isHidden;
    
    @Expose
    @SerializedName("courseLogo")
    private String courseLogo;

    /**
     * classProperties and classInfo are parcelled as nested Parcelables, so each type must supply
     * its own CREATOR.
     */
    @Expose
    @SerializedName("classProperties")
    private ClassProperties classProperties;

    @Expose
    @SerializedName("classInfo")
    private ClassInfo classInfo;
    @Expose
    @SerializedName("postNote")
    private String postNote = null;
    /**
     * A primitive flag defaults to false when the key is absent, and it is parcelled as 1 or 0
     * with no null state.
     */
    @Expose
    @SerializedName("stopEvents")
    private boolean stopEvents;

    @Expose
    @SerializedName("isDemoModuleAvail")
    private boolean isDemoModuleAvail;

    @SerializedName( "canPurchaseThrough" )
    public String canPurchasedThrough ;

    @SerializedName("isCareerProgram")
    public boolean isCareerProgram;

    /**
     * Reads the isOffer field declared just below, which is the last value written to the parcel.
     */
    public boolean isOffer() {
        return isOffer;
    }

    public void setOffer( boolean offer ) {
        isOffer = offer;
    }

    @Expose
    @SerializedName("isOffer")
    private boolean isOffer;

    /**
     * Rebuilds a product by reading values in exactly the order writeToParcel wrote them. Adding,
     * removing or reordering a read without the matching write misaligns every value after it.
     */
    protected Product(Parcel in) {
        id = in.readString();
        specificExams = in.createTypedArrayList(SpecificExam.CREATOR);
        courses = in.createTypedArrayList(Course_.CREATOR);
        titles = in.readString();
        descriptions = in.readString();
        type = in.readString();
        items = in.createTypedArrayList(Item.CREATOR);
        // A 0 presence byte means the writer held null; any other byte is followed by the int. For
        // example, cost 499 arrives as byte 1 then 499, while a null cost is a lone 0.
        if (in.readByte() == 0) {
            oldCost = null;
        } else {
            oldCost = in.readInt();
        }
        if (in.readByte() == 0) {
            cost = null;
        } else {
            cost = in.readInt();
        }
        releaseDate = in.readString();
        availTill = in.readString();
        createdby = in.readString();
        createdOn = in.readString();
        stage = in.readString();
        features = in.createStringArrayList();
        recommendedFor = in.readString();
        discountText = in.readString();
        byte tmpIsRecommended = in.readByte();
        // Three-state decode: 0 gives null, 1 gives true, and the writer's 2 gives false because
        // it is not 1.
        isRecommended = tmpIsRecommended == 0 ? null : tmpIsRecommended == 1;
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readInt();
        }
        if (in.readByte() == 0) {
            numPurchased = null;
        } else {
            numPurchased = in.readInt();
        }
        if (in.readByte() == 0) {
            minPrice = null;
        } else {
            minPrice = in.readInt();
        }
        byte tmpIsCustom = in.readByte();
        isCustom = tmpIsCustom == 0 ? null : tmpIsCustom == 1;
        byte tmpIsHidden = in.readByte();
        isHidden = tmpIsHidden == 0 ? null : tmpIsHidden == 1;
        courseLogo = in.readString();
        // readParcelable needs a class loader that can find the nested class and its CREATOR; a
        // null written by writeParcelable reads back as null.
        classProperties = in.readParcelable(ClassProperties.class.getClassLoader());
        classInfo = in.readParcelable(ClassInfo.class.getClassLoader());
        postNote = in.readString();
        // Plain booleans were written as 1 or 0, so any non-zero byte reads as true.
        stopEvents = in.readByte() != 0;
        isDemoModuleAvail = in.readByte() != 0;
        canPurchasedThrough = in.readString();
        isOffer = in.readByte() != 0;
    }

    /**
     * Equality rests on id alone, compared with Objects.equals, so two products that both have a
     * null id are equal; no other field takes part.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            String id = ((Product) o).id;
            return Objects.equals(id, this.id);
        }
    }

    public String getAvailTill() {
        return availTill;
    }

    /**
     * Returns what LibsCommon.parseDate gives for availTill (new Date(0) when it does not parse).
     */
    public Date getAvailTillDateObject() {
        Date date = LibsCommon.parseDate(this.availTill);
        if (date == null) return null;
        return date;
    }

    // Expiry time in milliseconds, or null if availTill can't be parsed.
    public Long getAvailTillInLong() {
        // Parses availTill again on every call with nothing cached, so a later setAvailTill is
        // reflected at once.
        Date date = LibsCommon.parseDate(this.availTill);
        if (date == null) return null;
        return date.getTime();
    }

    public ClassInfo getClassInfo() {
        return classInfo;
    }

    public ClassProperties getClassProperties() {
        return classProperties;
    }

    public Integer getCost() {
        return cost;
    }

    public Course getCourse() {
        return course;
    }

    public String getCourseLogo() {
        return courseLogo;
    }

    public List<Course_> getCourses() {
        return courses;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getCreatedby() {
        return createdby;
    }

    /**
     * getCustom and getIsCustom return the same field, as do getHidden and getIsHidden and
     * getRecommended and getIsRecommended; each pair of setters also writes one field.
     */
    public Boolean getCustom() {
        return isCustom;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getDiscountText() {
        return discountText;
    }

    public List<Object> getExtraFeatures() {
        return extraFeatures;
    }

    public List<String> getFeatures() {
        return features;
    }

    public List<FeatureImages.Image> getFeatureImages() {
        return featureImages;
    }

    public Boolean getHidden() {
        return isHidden;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsCustom() {
        return isCustom;
    }

    public Boolean getIsHidden() {
        return isHidden;
    }

    public Boolean getIsRecommended() {
        return isRecommended;
    }

    public Boolean getPremium() {
        return premium;
    }

    public List<Item> getItems() {
        return items;
    }

    public Meta getMeta() {
        return meta;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    public Integer getNumPurchased() {
        return numPurchased;
    }

    public Integer getTotalModules() {
        return totalModules;
    }

    public Integer getCompletedModules() {
        return completedModules;
    }

    public Boolean getEnrolled() {
        return enrolled;
    }

    public Boolean getUnEnrolled() {
        return unEnrolled;
    }

    public Integer getOldCost() {
        return oldCost;
    }

    public String getPostNote() {
        return postNote;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Boolean getRecommended() {
        return isRecommended;
    }

    public String getRecommendedFor() {
        return recommendedFor;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    /**
     * Both quantity and numPurchased must be non-null because the subtraction unboxes them. For
     * example, quantity 50 and numPurchased 12 give 38, and the result goes negative if
     * numPurchased exceeds quantity.
     */
    public int getSeatsLeft() {
        return quantity - numPurchased;
    }

    public List<SpecificExam> getSpecificExams() {
        return specificExams;
    }

    public String getStage() {
        return stage;
    }

    public String getTitles() {
        return titles;
    }

    public String getType() {
        return type;
    }

    public boolean isDemoModuleAvail() {
        return isDemoModuleAvail;
    }

    public boolean isStopEvents() {
        return stopEvents;
    }

    public void setAvailTill(String availTill) {
        this.availTill = availTill;
    }

    public void setClassInfo(ClassInfo classInfo) {
        this.classInfo = classInfo;
    }

    public void setClassProperties(ClassProperties classProperties) {
        this.classProperties = classProperties;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public void setCourseLogo(String courseLogo) {
        this.courseLogo = courseLogo;
    }

    public void setCourses(List<Course_> courses) {
        this.courses = courses;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setCreatedby(String createdby) {
        this.createdby = createdby;
    }

    public void setCustom(Boolean custom) {
        isCustom = custom;
    }

    public void setDemoModuleAvail(boolean demoModuleAvail) {
        isDemoModuleAvail = demoModuleAvail;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public void setExtraFeatures(List<Object> extraFeatures) {
        this.extraFeatures = extraFeatures;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public void setHidden(Boolean hidden) {
        isHidden = hidden;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCustom(Boolean custom) {
        isCustom = custom;
    }

    public void setIsHidden(Boolean hidden) {
        isHidden = hidden;
    }

    public void setIsRecommended(Boolean recommended) {
        isRecommended = recommended;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public void setNumPurchased(Integer numPurchased) {
        this.numPurchased = numPurchased;
    }

    public void setOldCost(Integer oldCost) {
        this.oldCost = oldCost;
    }

    public void setPostNote(String postNote) {
        this.postNote = postNote;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRecommended(Boolean recommended) {
        isRecommended = recommended;
    }

    public void setRecommendedFor(String recommendedFor) {
        this.recommendedFor = recommendedFor;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setSpecificExams(List<SpecificExam> specificExams) {
        this.specificExams = specificExams;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setStopEvents(boolean stopEvents) {
        this.stopEvents = stopEvents;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * From here through freeProdValidity, the fields are set only by Gson and never parcelled, so
     * a product rebuilt from a parcel has them null or false.
     */
    @Expose
    @SerializedName("targets")
    private List<Target> targets = null;
    @Expose
    @SerializedName("targetGroups")
    private List<Target> targetGroups = null;
    @Expose
    @SerializedName("superGroups")
    private List<SuperGroup> superGroups = null;
    @Expose
    @SerializedName("costUpfront")
    private boolean costUpfront;
    @Expose
    @SerializedName("emis")
    private List<Emi> emis = null;
    @Expose
    @SerializedName("isFree")
    private boolean isFree;
    @Expose
    @SerializedName("isSkillCourse")
    private Boolean isSkillCourse;
    @Expose
    @SerializedName("isEmiAvailable")
    private Boolean isEmiAvailable;
    @Expose
    @SerializedName("shortDesc")
    private String shortDesc;
    @Expose
    @SerializedName("promoEntityLessonId")
    private String promoEntityLessonId;
    @Expose
    @SerializedName("purchaseInfo")
    private List<PurchaseInfo> purchaseInfo = null;
    @Expose
    @SerializedName("freeProdValidity")
    private Long freeProdValidity;

    public List<Target> getTargets() {
        return targets;
    }

    public List<Target> getTargetGroups() {
        return targetGroups;
    }

    public List<SuperGroup> getSuperGroups() {
        return superGroups;
    }

    /**
     * Joins the target ids with commas, adding a comma only once the builder already holds text.
     * Targets with ids a, b and c give a,b,c, and a null or empty list gives an empty string.
     */
    public String getTargetIDString() {
        StringBuilder s = new StringBuilder();
        if (targets != null) for (Target t : targets) s.append(s.length() > 0 ? "," : "").append(t.get_id());
        return s.toString();
    }

    /**
     * Same join as getTargetIDString, but over the titles of targets.
     */
    public String getTargetTitleString() {
        StringBuilder s = new StringBuilder();
        if (targets != null) for (Target t : targets) s.append(s.length() > 0 ? "," : "").append(t.getTitle());
        return s.toString();
    }

    /**
     * Same comma join over targetGroups, which are also Target objects, using their ids.
     */
    public String getTargetGroupIDString() {
        StringBuilder s = new StringBuilder();
        if (targetGroups != null) for (Target t : targetGroups) s.append(s.length() > 0 ? "," : "").append(t.get_id());
        return s.toString();
    }

    public String getTargetGroupTitleString() {
        StringBuilder s = new StringBuilder();
        if (targetGroups != null) for (Target t : targetGroups) s.append(s.length() > 0 ? "," : "").append(t.getTitle());
        return s.toString();
    }

    /**
     * The superGroups version of the join, using SuperGroup ids; getSuperGroupTitleString below
     * does the same with titles.
     */
    public String getSuperGroupIDString() {
        StringBuilder s = new StringBuilder();
        if (superGroups != null) for (SuperGroup g : superGroups) s.append(s.length() > 0 ? "," : "").append(g.get_id());
        return s.toString();
    }

    public String getSuperGroupTitleString() {
        StringBuilder s = new StringBuilder();
        if (superGroups != null) for (SuperGroup g : superGroups) s.append(s.length() > 0 ? "," : "").append(g.getTitle());
        return s.toString();
    }

    public boolean getCostUpfront() {
        return costUpfront;
    }

    public List<Emi> getEmis() {
        return emis;
    }

    public void setEmis(List<Emi> emis) {
        this.emis = emis;
    }

    public boolean isFree() {
        return isFree;
    }

    public Boolean getSkillCourse() {
        return isSkillCourse;
    }

    /**
     * Null-safe reading: an absent key leaves the field null, which counts as false here, whereas
     * getSkillCourse returns the raw Boolean.
     */
    public boolean isSkillCourse() {
        return isSkillCourse != null && isSkillCourse;
    }

    public Boolean getEmiAvailable() {
        return isEmiAvailable;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getPromoEntityLessonId() {
        return promoEntityLessonId;
    }

    public List<PurchaseInfo> getPurchaseInfo() {
        return purchaseInfo;
    }

    public Long getFreeProdValidity() {
        return freeProdValidity;
    }

    /**
     * Android resolves this field by name when unparcelling, and createFromParcel hands the parcel
     * to the protected constructor.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    /**
     * Products with equal ids count as the same list item, and areContentsTheSame answers true for
     * every pair. DiffUtil therefore reports inserts, removals and moves by id but never a content
     * change for a product that keeps its id.
     */
    public static DiffUtil.ItemCallback<Product> DIFF_CALLBACK = new DiffUtil.ItemCallback<Product>() {
        @Override
        public boolean areItemsTheSame(Product lProduct, Product rProduct) {
            return Objects.equals(lProduct.id, rProduct.id);
        }

        @Override
        public boolean areContentsTheSame(Product lProduct, Product rProduct) {
            return true;
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the parcelled fields in the order the constructor reads them, and passes the flags
     * argument i on to the nested Parcelables.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeTypedList(specificExams);
        parcel.writeTypedList(courses);
        parcel.writeString(titles);
        parcel.writeString(descriptions);
        parcel.writeString(type);
        parcel.writeTypedList(items);
        // A presence byte comes before the int, so null and 0 stay distinguishable after
        // unparcelling.
        if (oldCost == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(oldCost);
        }
        if (cost == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(cost);
        }
        parcel.writeString(releaseDate);
        parcel.writeString(availTill);
        parcel.writeString(createdby);
        parcel.writeString(createdOn);
        parcel.writeString(stage);
        parcel.writeStringList(features);
        parcel.writeString(recommendedFor);
        parcel.writeString(discountText);
        // Encodes the nullable Boolean as 0 for null, 1 for true and 2 for false; isCustom and
        // isHidden below use the same scheme.
        parcel.writeByte((byte) (isRecommended == null ? 0 : isRecommended ? 1 : 2));
        if (quantity == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(quantity);
        }
        if (numPurchased == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(numPurchased);
        }
        if (minPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(minPrice);
        }
        parcel.writeByte((byte) (isCustom == null ? 0 : isCustom ? 1 : 2));
        parcel.writeByte((byte) (isHidden == null ? 0 : isHidden ? 1 : 2));
        parcel.writeString(courseLogo);
        // writeParcelable records the nested class name so that readParcelable can rebuild it, and
        // it also accepts null.
        parcel.writeParcelable(classProperties, i);
        parcel.writeParcelable(classInfo, i);
        parcel.writeString(postNote);
        parcel.writeByte((byte) (stopEvents ? 1 : 0));
        parcel.writeByte((byte) (isDemoModuleAvail ? 1 : 0));
        // canPurchasedThrough and isOffer are written last. Any new parcelled field needs a write
        // here and a read at the matching place in the constructor.
        parcel.writeString( canPurchasedThrough );
        parcel.writeByte( (byte) ( isOffer ? 1 : 0 ) );
    }

    /** The products (passes, goals) this course is served through. */
    @SerializedName("servesFrom")
    @Expose
    private List<String> servesFrom;

    public List<String> getServesFrom() {
        return servesFrom;
    }

    /** The product's images; not parcelled (like course and meta). */
    @SerializedName("productImages")
    @Expose
    private ProductImages productImages;

    public ProductImages getProductImages() {
        return productImages;
    }

    /**
     * A plain Gson target for the productImages object that does not implement Parcelable; only
     * squareImage is mapped from it.
     */
    public static class ProductImages {
        @SerializedName("squareImage")
        @Expose
        private String squareImage;

        public String getSquareImage() {
            return squareImage;
        }
    }

    // The goal course overview (classes/{id}/overview) also sends these.
    @SerializedName("coachingName")
    private String coachingName;

    @SerializedName("isDelisted")
    private boolean isDelisted;

    @SerializedName("pitchPoints")
    private String pitchPoints;

    public String getCoachingName() {
        return coachingName;
    }

    public boolean isDelisted() {
        return isDelisted;
    }

    public String getPitchPoints() {
        return pitchPoints;
    }

    /** The class's feature counts by type, filled in by the repositories from its class features. */
    private transient int liveClassCount, notesCount, questionsCount, practiceModulesCount, videosCount, testCount;

    /**
     * These are transient, so Gson neither reads nor writes them, and they are not parcelled; each
     * count is 0 until a setter runs on that instance.
     */
    public int getLiveClassCount() { return liveClassCount; }
    public void setLiveClassCount(int liveClassCount) { this.liveClassCount = liveClassCount; }
    public int getNotesCount() { return notesCount; }
    public void setNotesCount(int notesCount) { this.notesCount = notesCount; }
    public int getQuestionsCount() { return questionsCount; }
    public void setQuestionsCount(int questionsCount) { this.questionsCount = questionsCount; }
    public int getPracticeModulesCount() { return practiceModulesCount; }
    public void setPracticeModulesCount(int practiceModulesCount) { this.practiceModulesCount = practiceModulesCount; }
    public int getVideosCount() { return videosCount; }
    public void setVideosCount(int videosCount) { this.videosCount = videosCount; }
    public int getTestCount() { return testCount; }
    public void setTestCount(int testCount) { this.testCount = testCount; }
}
