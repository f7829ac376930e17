/*
 * Holds the data for one personalization campaign aimed at a target view. That is the parser type,
 * the target view id, the campaign content, the campaign, property and variation ids, and the
 * flags shouldRender, dataOption and shouldAutoTrackImpression. The main constructor stores all
 * nine values, then forces dataOption on when the content's layout type matches one fixed value.
 * The second constructor fills selected arguments with defaults from a bit mask before delegating.
 * equals, hashCode and toString all cover the same nine fields.
 */
package webengage;

import com.webengage.personalization.data.WECampaignContent;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WebEngageCampaignData {
    public final String parserType;
    public final String targetViewId;
    public WECampaignContent content;
    public String campaignId;
    public String propertyId;
    public String variationId;
    public boolean shouldRender;
    public boolean dataOption;
    public boolean shouldAutoTrackImpression;

    public WebEngageCampaignData(String parserType, String targetViewId, WECampaignContent content, String campaignId, String propertyId, String variationId, boolean shouldRender, boolean isDataOption, boolean shouldAutoTrackImpression) {
        this.parserType = parserType;
        this.targetViewId = targetViewId;
        this.content = content;
        this.campaignId = campaignId;
        this.propertyId = propertyId;
        this.variationId = variationId;
        this.shouldRender = shouldRender;
        this.dataOption = isDataOption;
        this.shouldAutoTrackImpression = shouldAutoTrackImpression;
        // The override runs after the argument is stored, so a matching layout type turns
        // dataOption on even when false was passed. Null content or a null layout type leaves the
        // argument as given.
        if (this.content != null) {
            String layoutType = this.content.getLayoutType();
            if (layoutType != null) {
                if (Objects.equals(layoutType, "~20cc49da")) {
                    this.dataOption = true;
                }
            }
        }

    }

    public final String getParserType() {
        return this.parserType;
    }

    public final String getTargetViewId() {
        return this.targetViewId;
    }

    public final WECampaignContent getContent() {
        return this.content;
    }

    public final String getCampaignId() {
        return this.campaignId;
    }

    public final void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public final void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public final void setVariationId(String variationId) {
        this.variationId = variationId;
    }

    public final boolean getShouldRender() {
        return this.shouldRender;
    }

    public final boolean isDataOption() {
        return this.dataOption;
    }

    public final void setShouldAutoTrackImpression(boolean shouldAutoTrackImpression) {
        this.shouldAutoTrackImpression = shouldAutoTrackImpression;
    }

    public String toString() {
        return "WECampaignData(parserType=" + this.parserType + ", targetViewId=" + this.targetViewId + ", content=" + this.content + ", campaignId=" + this.campaignId + ", propertyId=" + this.propertyId + ", variationId=" + this.variationId + ", shouldRender=" + this.shouldRender + ", isDataOption=" + this.dataOption + ", shouldAutoTrackImpression=" + this.shouldAutoTrackImpression + ')';
    }

    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, matching the fields compared
        // in equals, so equal objects hash alike. targetViewId and campaignId are dereferenced
        // directly and must be non-null here.
        int result = (this.parserType == null ? 0 : this.parserType.hashCode()) * 31 + this.targetViewId.hashCode();
        WECampaignContent content = this.content;
        result = (((result * 31 + (content == null ? 0 : content.hashCode())) * 31 + this.campaignId.hashCode()) * 31 + (this.propertyId == null ? 0 : this.propertyId.hashCode())) * 31 + (this.variationId == null ? 0 : this.variationId.hashCode());
        // Booleans count as 1 for true and 0 for false.
        result = result * 31 + (this.shouldRender ? 1 : 0);
        result = result * 31 + (this.dataOption ? 1 : 0);
        return result * 31 + (this.shouldAutoTrackImpression ? 1 : 0);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof WebEngageCampaignData)) {
            return false;
        } else {
            WebEngageCampaignData other = (WebEngageCampaignData)o;
            // Objects.equals treats two nulls as equal, so optional ids that are both null do not
            // break equality.
            if (!Objects.equals(this.parserType, other.parserType)) {
                return false;
            } else if (!Objects.equals(this.targetViewId, other.targetViewId)) {
                return false;
            } else if (!Objects.equals(this.content, other.content)) {
                return false;
            } else if (!Objects.equals(this.campaignId, other.campaignId)) {
                return false;
            } else if (!Objects.equals(this.propertyId, other.propertyId)) {
                return false;
            } else if (!Objects.equals(this.variationId, other.variationId)) {
                return false;
            } else if (this.shouldRender != other.shouldRender) {
                return false;
            } else if (this.dataOption != other.dataOption) {
                return false;
            } else {
                return this.shouldAutoTrackImpression == other.shouldAutoTrackImpression;
            }
        }
    }

    // Applies the default value of every argument whose bit is set in defaultsMask.
    public WebEngageCampaignData(String parserType, String targetViewId, WECampaignContent content, String campaignId, String propertyId, String variationId, boolean shouldRender, boolean isDataOption, boolean shouldAutoTrackImpression, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 8 to 256 select the defaults for campaignId, propertyId, variationId and the three
        // flags, in that order. Bits 1, 2 and 4 are not consulted, so the first three arguments
        // are always used as passed. With mask 72 (8 plus 64), campaignId becomes the empty string
        // and shouldRender becomes true, and everything else is kept. Because the main constructor
        // runs afterwards, the layout-type override can still set dataOption after a false
        // default.
        this(parserType, targetViewId, content,
                (defaultsMask & 8) != 0 ? "" : campaignId,
                (defaultsMask & 16) != 0 ? null : propertyId,
                (defaultsMask & 32) != 0 ? null : variationId,
                (defaultsMask & 64) != 0 ? true : shouldRender,
                (defaultsMask & 128) != 0 ? false : isDataOption,
                (defaultsMask & 256) != 0 ? true : shouldAutoTrackImpression);
    }
}
