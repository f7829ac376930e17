/*
 * Turns a campaign JSON stream into a tree of WECampaignContent nodes, read with
 * android.util.JsonReader. parseTemplate walks the outer object to "templateData",
 * parseTemplateData reads "pt" into templateType and hands "config" to parseConfig, which hands
 * "ctnt" to parseContent; parseContent recurses into each "child" entry and calls parseKeyValueMap
 * for "cstm". Every level matches keys without regard to case and skips values it does not know.
 * templateType is instance state written during parsing and read when parseTemplate builds its
 * result, so it keeps its last value across calls on the same parser.
 */
package com.webengage.personalization;

import android.util.JsonReader;
import android.util.JsonToken;

import com.webengage.personalization.data.WECampaignContent;

import java.io.IOException;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.text.StringsKt;

import webengage.WebEngageCampaignData;

public final class CampaignContentParser {

    /**
     * Holds the last "pt" string read; it starts empty, so a template without "pt" reports "" on a
     * fresh parser.
     */
    public String templateType = "";

    /**
     * Returns the node parsed from the "ctnt" value, or an empty default node when that key is
     * absent; if "ctnt" repeats, the last one wins.
     */
    public final WECampaignContent parseConfig(JsonReader reader) throws IOException {
        WECampaignContent wecampaignContent = new WECampaignContent();
        reader.setLenient(true);
        reader.beginObject();
        String key = "";
        while (reader.hasNext()) {
            if (reader.peek().equals(JsonToken.NAME)) {
                key = reader.nextName();
            }
            if (StringsKt.equals("ctnt", key, true)) {
                wecampaignContent = parseContent(reader);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return wecampaignContent;
    }

    /**
     * Wraps the parsed content with targetViewId and the current templateType. Any exception,
     * IOException included, leaves unchecked through sneakyThrow, so this method needs no throws
     * clause.
     */
    public final WebEngageCampaignData parseTemplate(JsonReader reader, String targetViewId) {
        try {
            reader.beginObject();
            WECampaignContent content = new WECampaignContent();
            String key = "";
            while (reader.hasNext()) {
                if (reader.peek().equals(JsonToken.NAME)) {
                    key = reader.nextName();
                }
                if (StringsKt.equals("templateData", key, true)) {
                    // parseTemplateData also sets templateType, so the result must be built after
                    // this loop ends.
                    content = parseTemplateData(reader);
                } else {
                    reader.skipValue();
                }
            }

            // 504 marks the remaining constructor parameters as defaulted
            return new WebEngageCampaignData(templateType, targetViewId, content, null, null, null, false, false,
                    false, 504, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses one node recursively: known keys fill the typed fields, and any other key goes into
     * properties with its scalar value. For example, {"lt":"Image","ht":"40dp","show":true,"w":2}
     * gives layoutType Image and properties ht->"40dp", show->true, w->2.0.
     */
    public final WECampaignContent parseContent(JsonReader reader) throws IOException {
        WECampaignContent wecampaignContent = new WECampaignContent();
        reader.setLenient(true);
        reader.beginObject();
        String name = "";
        while (reader.hasNext()) {
            // checking the key
            if (reader.peek().equals(JsonToken.NAME)) {
                name = reader.nextName();
            }
            if (StringsKt.equals("slt", name, true)) {
                reader.peek();
                wecampaignContent.setSubLayoutType(reader.nextString());
            } else if (StringsKt.equals("lt", name, true)) {
                reader.peek();
                wecampaignContent.setLayoutType(reader.nextString());
            } else if (StringsKt.equals("child", name, true)) {
                // Each array element is a content object; it is parsed by a recursive call and
                // appended to children in order.
                reader.beginArray();
                while (reader.hasNext()) {
                    wecampaignContent.getChildren().add(parseContent(reader));
                }
                reader.endArray();
            } else if (StringsKt.equals("cstm", name, true)) {
                // parseKeyValueMap reads every element of the array in its own loop, so this body
                // normally runs once, and setCustomData replaces any earlier map.
                reader.beginArray();
                while (reader.hasNext()) {
                    wecampaignContent.setCustomData(parseKeyValueMap(reader));
                }
                reader.endArray();
            } else {
                JsonToken token = reader.peek();
                Object value;
                if (token == JsonToken.STRING) {
                    value = reader.nextString();
                } else if (token == JsonToken.BOOLEAN) {
                    value = reader.nextBoolean();
                } else if (token == JsonToken.NUMBER) {
                    value = reader.nextDouble();
                } else {
                    // Objects, arrays and nulls are skipped but stored as Unit.INSTANCE, so the
                    // key still shows up in properties.
                    reader.skipValue();
                    value = Unit.INSTANCE;
                }
                wecampaignContent.getProperties().put(name, value);
            }
        }
        reader.endObject();
        return wecampaignContent;
    }

    /**
     * Expects the reader inside an array of {"key":...,"value":...} objects and reads until that
     * array ends, leaving endArray to the caller.
     */
    public final HashMap<String, Object> parseKeyValueMap(JsonReader reader) throws IOException {
        HashMap<String, Object> hashMap = new HashMap<>();
        reader.setLenient(true);
        String key = "";
        String value = "";
        while (reader.hasNext()) {
            reader.beginObject();
            while (reader.hasNext()) {
                String dynamicKey;
                if (reader.peek().equals(JsonToken.NAME)) {
                    dynamicKey = reader.nextName();
                } else {
                    dynamicKey = "";
                }
                if (StringsKt.equals("key", dynamicKey, true)) {
                    key = reader.nextString();
                } else if (StringsKt.equals("value", dynamicKey, true)) {
                    value = reader.nextString();
                } else {
                    reader.skipValue();
                }
            }
            // A pair is kept only when key is non-empty and value is not blank. Both reset only
            // after a put, so a half-filled pair carries into the next element:
            // [{"key":"a"},{"value":"x"}] yields a->x. A repeated key overwrites the earlier
            // entry.
            if (key.length() != 0 && value.length() != 0 && !StringsKt.isBlank(value)) {
                hashMap.put(key, value);
                key = "";
                value = "";
            }
            reader.endObject();
        }
        return hashMap;
    }

    public final WECampaignContent parseTemplateData(JsonReader reader) throws IOException {
        WECampaignContent content = new WECampaignContent();
        reader.setLenient(true);
        reader.beginObject();
        String key = "";
        while (reader.hasNext()) {
            if (reader.peek().equals(JsonToken.NAME)) {
                key = reader.nextName();
            }
            if (StringsKt.equals("config", key, true)) {
                content = parseConfig(reader);
            } else if (StringsKt.equals("pt", key, true)) {
                templateType = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return content;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
