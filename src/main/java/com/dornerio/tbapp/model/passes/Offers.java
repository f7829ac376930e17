/*
 * Holds one offer record as the JSON reader fills it: each field is bound by @SerializedName to a
 * JSON key, and the nested deal, category, image and audit objects are kept as typed sub-objects.
 * The class has no logic of its own. Callers read the parsed values through the getters, and the
 * setters replace them one at a time.
 */
package com.dornerio.tbapp.model.passes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dornerio.tbapp.models.passes.models.LuckyDeal;

import java.util.List;

public class Offers {

    /**
     * The JSON key is "_id" while the Java name is id, so the field can be renamed freely but the
     * annotation value must keep matching the payload.
     */
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("createdBy")
    private CreatedBy createdBy;
    /**
     * The three deal objects are independent fields, and nothing here enforces that only one is
     * set; any key missing from the JSON leaves its field null.
     */
    @Expose
    @SerializedName("lightningDeal")
    private LightningDeal lightningDeal;
    /**
     * LuckyDeal is imported from a different package than the other nested types, and this class
     * gives it a getter but no setter.
     */
    @Expose
    @SerializedName("luckyDeal")
    private LuckyDeal luckyDeal;
    @Expose
    @SerializedName("normalDeal")
    private NormalDeal normalDeal;
    @Expose
    @SerializedName("stage")
    private String stage;
    /**
     * As a primitive, a missing "isBestOffer" key yields false rather than null; its accessors are
     * named isIsBestOffer and setIsBestOffer.
     */
    @Expose
    @SerializedName("isBestOffer")
    private boolean isBestOffer;
    @Expose
    @SerializedName("offerType")
    private String offerType;
    @Expose
    @SerializedName("productType")
    private String productType;
    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("category")
    private Category category;
    /**
     * Start and end times stay raw strings; nothing in this class parses or compares them.
     */
    @Expose
    @SerializedName("offerStartTime")
    private String offerStartTime;
    @Expose
    @SerializedName("offerEndTime")
    private String offerEndTime;
    /**
     * A missing "updatedBy" key leaves this null rather than an empty list, so callers must check
     * for null before iterating.
     */
    @Expose
    @SerializedName("updatedBy")
    private List<UpdatedBy> updatedBy = null;
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("bestOfferImage")
    private BestOfferImage bestOfferImage;
    @Expose
    @SerializedName("comboImage")
    private ComboImage comboImage;

    public BestOfferImage getBestOfferImage() {
        return bestOfferImage;
    }

    public Category getCategory() {
        return category;
    }

    public ComboImage getComboImage() {
        return comboImage;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public String getId() {
        return id;
    }

    public LightningDeal getLightningDeal() {
        return lightningDeal;
    }

    public LuckyDeal getLuckyDeal() {
        return luckyDeal;
    }

    public NormalDeal getNormalDeal() {
        return normalDeal;
    }

    public String getOfferEndTime() {
        return offerEndTime;
    }

    public String getOfferStartTime() {
        return offerStartTime;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public String getStage() {
        return stage;
    }

    public List<UpdatedBy> getUpdatedBy() {
        return updatedBy;
    }

    public boolean isIsBestOffer() {
        return isBestOffer;
    }

    public void setBestOfferImage(BestOfferImage bestOfferImage) {
        this.bestOfferImage = bestOfferImage;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setComboImage(ComboImage comboImage) {
        this.comboImage = comboImage;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBestOffer(boolean bestOffer) {
        isBestOffer = bestOffer;
    }

    public void setLightningDeal(LightningDeal lightningDeal) {
        this.lightningDeal = lightningDeal;
    }

    public void setNormalDeal(NormalDeal normalDeal) {
        this.normalDeal = normalDeal;
    }

    public void setOfferEndTime(String offerEndTime) {
        this.offerEndTime = offerEndTime;
    }

    public void setOfferStartTime(String offerStartTime) {
        this.offerStartTime = offerStartTime;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setUpdatedBy(List<UpdatedBy> updatedBy) {
        this.updatedBy = updatedBy;
    }
}
