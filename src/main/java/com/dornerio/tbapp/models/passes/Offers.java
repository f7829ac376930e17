/*
 * Gson holder for one offer record. It carries product identity, offer type and stage, string
 * start and end times, a best-offer flag, creator and updater info, category and image blocks, and
 * three deal slots: lightning, lucky and normal. This class does not pick which deal slot applies
 * and does not compare any times. It only stores what the JSON provides, so every nested object
 * may be null when its key is absent.
 */
package com.dornerio.tbapp.models.passes;

import com.dornerio.tbapp.model.passes.Category;
import com.dornerio.tbapp.model.passes.UpdatedBy;
import com.dornerio.tbapp.models.passes.models.LuckyDeal;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Offers {

    @Expose
    @SerializedName("bestOfferImage")
    private BestOfferImage bestOfferImage;
    @Expose
    @SerializedName("category")
    private Category category;
    @Expose
    @SerializedName("comboImage")
    private ComboImage comboImage;
    @Expose
    @SerializedName("createdBy")
    private CreatedBy createdBy;
    /**
     * The JSON key is _id, and the field is named id.
     */
    @Expose
    @SerializedName("_id")
    private String id;
    /**
     * Primitive boolean, so a missing isBestOffer key reads as false. Its accessors are named
     * isIsBestOffer and setIsBestOffer.
     */
    @Expose
    @SerializedName("isBestOffer")
    private boolean isBestOffer;
    /**
     * One of three deal slots, along with luckyDeal and normalDeal. Nothing here checks offerType
     * against the filled slot, so callers must null-check whichever slot they read.
     */
    @Expose
    @SerializedName("lightningDeal")
    private LightningDeal lightningDeal;

    @Expose
    @SerializedName("luckyDeal")
    private LuckyDeal luckyDeal;

    @Expose
    @SerializedName("normalDeal")
    private NormalDeal normalDeal;
    /**
     * These offer-level times are separate from the endTime inside each deal. Neither
     * LightningDeal nor NormalDeal looks at them when deciding if a deal is active.
     */
    @Expose
    @SerializedName("offerEndTime")
    private String offerEndTime;
    @Expose
    @SerializedName("offerStartTime")
    private String offerStartTime;
    @Expose
    @SerializedName("offerType")
    private String offerType;
    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("productType")
    private String productType;
    @Expose
    @SerializedName("stage")
    private String stage;
    /**
     * Starts as null, and a missing updatedBy key keeps it null. Iterating without a null check
     * can therefore throw.
     */
    @Expose
    @SerializedName("updatedBy")
    private List<UpdatedBy> updatedBy = null;

    public BestOfferImage getBestOfferImage() {
        return bestOfferImage;
    }

    public void setBestOfferImage(BestOfferImage bestOfferImage) {
        this.bestOfferImage = bestOfferImage;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public ComboImage getComboImage() {
        return comboImage;
    }

    public void setComboImage(ComboImage comboImage) {
        this.comboImage = comboImage;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIsBestOffer() {
        return isBestOffer;
    }

    public void setIsBestOffer(boolean isBestOffer) {
        this.isBestOffer = isBestOffer;
    }

    public LightningDeal getLightningDeal() {
        return lightningDeal;
    }

    public void setLightningDeal(LightningDeal lightningDeal) {
        this.lightningDeal = lightningDeal;
    }

    public LuckyDeal getLuckyDeal() {
        return luckyDeal;
    }

    public void setLuckyDeal(LuckyDeal luckyDeal) {
        this.luckyDeal = luckyDeal;
    }

    public NormalDeal getNormalDeal() {
        return normalDeal;
    }

    public void setNormalDeal(NormalDeal normalDeal) {
        this.normalDeal = normalDeal;
    }

    public String getOfferEndTime() {
        return offerEndTime;
    }

    public void setOfferEndTime(String offerEndTime) {
        this.offerEndTime = offerEndTime;
    }

    public String getOfferStartTime() {
        return offerStartTime;
    }

    public void setOfferStartTime(String offerStartTime) {
        this.offerStartTime = offerStartTime;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through the returned list affect
     * this object.
     */
    public List<UpdatedBy> getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(List<UpdatedBy> updatedBy) {
        this.updatedBy = updatedBy;
    }

}
