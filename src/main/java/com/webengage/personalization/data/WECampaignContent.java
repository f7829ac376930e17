/*
 * Holds one node of a parsed campaign layout: a layout type, a sub-layout type, free-form
 * properties, child nodes and custom data. Most getters read a fixed key from properties and cast
 * it to String, so a key that holds a Double, Boolean or Unit from the parser makes that getter
 * throw ClassCastException. getMargins and getPadding turn those strings into ints through
 * DimensionParser and prefer a single all-sides key over per-side keys. equals and hashCode cover
 * all five fields and compare children recursively.
 */
package com.webengage.personalization.data;

import android.content.Context;

import com.webengage.personalization.DimensionParser;
import com.webengage.personalization.MarginValues;
import com.webengage.personalization.PaddingValues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WECampaignContent {
    public String layoutType;
    public String subLayoutType;
    public Map<String, Object> properties;
    public List<WECampaignContent> children;
    public HashMap<String, Object> customData;

    /**
     * Mask 31 is binary 11111, so all five bits are set and every field starts at its default:
     * empty strings, an empty LinkedHashMap for properties, an empty ArrayList for children and an
     * empty HashMap for customData.
     */
    public WECampaignContent() {
        this(null, null, null, null, null, 31, null);
    }

    public WECampaignContent(String layoutType, String subLayoutType, Map<String, Object> properties,
            List<WECampaignContent> children, HashMap<String, Object> customData) {
        this.layoutType = layoutType;
        this.subLayoutType = subLayoutType;
        this.properties = properties;
        this.children = children;
        this.customData = customData;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public WECampaignContent(String layoutType, String subLayoutType, Map<String, Object> properties,
            List<WECampaignContent> children, HashMap<String, Object> customData, int mask,
            DefaultConstructorMarker marker) {
        // The bits follow argument order: 1 layoutType, 2 subLayoutType, 4 properties, 8 children,
        // 0x10 customData. The marker argument is never read.
        this((mask & 1) != 0 ? "" : layoutType, (mask & 2) != 0 ? "" : subLayoutType,
                (mask & 4) != 0 ? new LinkedHashMap<>() : properties,
                (mask & 8) != 0 ? new ArrayList<>() : children,
                (mask & 0x10) != 0 ? new HashMap<>() : customData);
    }

    public final String getCta() {
        return (String) properties.get("cta");
    }

    /**
     * Returns the live list, and parseContent appends child nodes to it directly.
     */
    public final List<WECampaignContent> getChildren() {
        return children;
    }

    public final HashMap<String, Object> getCustomData() {
        return customData;
    }

    public final String getAnimationFlow() {
        return (String) properties.get("af");
    }

    public final String getPosition() {
        return (String) properties.get("pos");
    }

    /**
     * Intrinsics.areEqual is null-safe, and the children lists compare element by element, so
     * equality walks the whole subtree.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WECampaignContent)) {
            return false;
        }
        WECampaignContent content = (WECampaignContent) o;
        if (!Intrinsics.areEqual(layoutType, content.layoutType)) {
            return false;
        }
        if (!Intrinsics.areEqual(subLayoutType, content.subLayoutType)) {
            return false;
        }
        if (!Intrinsics.areEqual(properties, content.properties)) {
            return false;
        }
        if (!Intrinsics.areEqual(children, content.children)) {
            return false;
        }
        if (!Intrinsics.areEqual(customData, content.customData)) {
            return false;
        }
        return true;
    }

    public final String getCornerRadius() {
        return (String) properties.get("cr");
    }

    /**
     * For an Image node, a missing or blank "ht" becomes "match_parent"; other layouts get the raw
     * value, which may be null. For example, layoutType "Image" with ht "  " returns match_parent,
     * while a "Text" node returns "  ".
     */
    public final String getHeight() {
        String height = (String) properties.get("ht");
        return Intrinsics.areEqual(layoutType, "Image") && (height == null || StringsKt.isBlank(height))
                ? "match_parent"
                : height;
    }

    /**
     * A non-blank "margin" wins over the per-side keys, and "8dp" gives one parsed int for all
     * four sides. Otherwise "ml", "mt", "mr" and "mb" are parsed separately, in the MarginValues
     * argument order left, top, right, bottom, each with 0 as the last argument.
     */
    public final MarginValues getMargins(Context context) {
        String marginAll = (String) properties.get("margin");
        if (marginAll != null && !StringsKt.isBlank(marginAll)) {
            int margin = DimensionParser.instance.parseDimension(context, marginAll, 0);
            return new MarginValues(margin, margin, margin, margin);
        } else {
            return new MarginValues(
                    DimensionParser.instance.parseDimension(context, getMarginLeft(), 0),
                    DimensionParser.instance.parseDimension(context, getMarginTop(), 0),
                    DimensionParser.instance.parseDimension(context, getMarginRight(), 0),
                    DimensionParser.instance.parseDimension(context, getMarginBottom(), 0));
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, using multiplier 31, so equal nodes
        // hash alike; only layoutType is checked for null.
        return (((((layoutType == null ? 0 : layoutType.hashCode()) * 31 + subLayoutType.hashCode()) * 31
                + properties.hashCode()) * 31 + children.hashCode()) * 31) + customData.hashCode();
    }

    public final String getMarginBottom() {
        return (String) properties.get("mb");
    }

    public final String getMarginLeft() {
        return (String) properties.get("ml");
    }

    public final String getMarginRight() {
        return (String) properties.get("mr");
    }

    public final String getMarginTop() {
        return (String) properties.get("mt");
    }

    /**
     * Builds six ints in the PaddingValues argument order left, top, right, bottom, start, end.
     */
    public final PaddingValues getPadding(Context context) {
        String paddingAll = (String) properties.get("padding");
        // A non-blank "padding" sets left, top, right and bottom; start and end are 0 instead of
        // the per-side keys.
        if (paddingAll != null && !StringsKt.isBlank(paddingAll)) {
            int padding = DimensionParser.instance.parseDimension(context, paddingAll, 0);
            return new PaddingValues(padding, padding, padding, padding, 0, 0);
        } else {
            // Without "padding", each of the six keys from paddingLeft to paddingEnd is parsed on
            // its own, with 0 as the last argument.
            return new PaddingValues(
                    DimensionParser.instance.parseDimension(context, getPaddingLeft(), 0),
                    DimensionParser.instance.parseDimension(context, getPaddingTop(), 0),
                    DimensionParser.instance.parseDimension(context, getPaddingRight(), 0),
                    DimensionParser.instance.parseDimension(context, getPaddingBottom(), 0),
                    DimensionParser.instance.parseDimension(context, getPaddingStart(), 0),
                    DimensionParser.instance.parseDimension(context, getPaddingEnd(), 0));
        }
    }

    public final String getPaddingBottom() {
        return (String) properties.get("paddingBottom");
    }

    public final String getPaddingEnd() {
        return (String) properties.get("paddingEnd");
    }

    public final String getPaddingLeft() {
        return (String) properties.get("paddingLeft");
    }

    public final String getPaddingRight() {
        return (String) properties.get("paddingRight");
    }

    public final String getPaddingStart() {
        return (String) properties.get("paddingStart");
    }

    public final String getPaddingTop() {
        return (String) properties.get("paddingTop");
    }

    public final String getLayoutType() {
        return layoutType;
    }

    @Override
    public String toString() {
        return "WECampaignContent(layoutType=" + layoutType + ", subLayoutType=" + subLayoutType + ", properties="
                + properties + ", children=" + children + ", customData=" + customData + ")";
    }

    /**
     * Applies the same Image rule as getHeight, but to "wd".
     */
    public final String getWidth() {
        String width = (String) properties.get("wd");
        return Intrinsics.areEqual(layoutType, "Image") && (width == null || StringsKt.isBlank(width))
                ? "match_parent"
                : width;
    }

    /**
     * Returns the live map, which parseContent fills in place.
     */
    public final Map<String, Object> getProperties() {
        return properties;
    }

    public final String getSubLayoutType() {
        return subLayoutType;
    }

    /**
     * Replaces the map outright; parseContent calls this with the map built from a "cstm" array.
     */
    public final void setCustomData(HashMap<String, Object> customData) {
        this.customData = customData;
    }

    public final void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public final void setSubLayoutType(String subLayoutType) {
        this.subLayoutType = subLayoutType;
    }
}
