/*
 * Each case parses a small server-shaped JSON string with one shared Gson and checks a value the
 * model derives from it. The values are the popups shown before a practice starts, paid course
 * access, rounded class progress, a timed deal, purchase info, and OCR data carried into a posted
 * doubt. Most cases also parse input with a key left out to cover the empty path.
 */
package com.dornerio.tbapp.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dornerio.tbapp.model.course.access.CourseAccessResponse;
import com.dornerio.tbapp.models.course.allCourses.EnrolledClassData;
import com.dornerio.tbapp.models.coursesCategory.Course;
import com.dornerio.tbapp.models.doubts.PostDoubtDetails;
import com.dornerio.tbapp.models.doubts.UploadedImageData;
import com.dornerio.tbapp.models.galveVan.response.Practice;
import com.dornerio.tbapp.models.passes.LightningDeal;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.Date;

/**
 * The models' own rules as the app meets them: parsed from server JSON with Gson, then read.
 */
public class ModelJsonRulesTest {

    /**
     * A default-configured Gson shared by every case. It keeps no state between parses.
     */
    private final Gson gson = new Gson();

    @Test
    public void practiceReadsBothStartPopupsFromTheirOwnKeys() {
        Practice practice = gson.fromJson("{\"_id\":\"p1\",\"quesCount\":12,"
                + "\"onClickPopup\":{\"title\":\"Locked\",\"description\":\"Buy a pass\"},"
                + "\"onClickPopupForReattempt\":{\"title\":\"Reattempt\"}}", Practice.class);

        assertEquals("p1", practice.getId());
        assertEquals(12, practice.getQuesCount());
        // onClickPopup feeds the plain start popup, and onClickPopupForReattempt feeds the
        // reattempt popup.
        assertEquals("Locked", practice.getPreventStartPopupData().getTitle());
        assertEquals("Buy a pass", practice.getPreventStartPopupData().getDescription());
        assertEquals("Reattempt", practice.getPreventStartTestPopupDataForReattempt().getTitle());
        // A key left out of the popup object stays null.
        assertNull(practice.getPreventStartTestPopupDataForReattempt().getDescription());
    }

    @Test
    public void courseAccessIsPaidOnlyOnceCopiedFromTheParsedData() {
        CourseAccessResponse response = gson.fromJson(
                "{\"success\":true,\"data\":{\"access\":true},\"message\":\"\",\"curTime\":\"t\"}",
                CourseAccessResponse.class);
        assertTrue(response.getSuccess());
        // The parsed access flag alone is not enough. hasPaidAccount stays false until
        // setPaidAccount copies the flag over.
        assertFalse(response.hasPaidAccount());

        response.setPaidAccount();
        assertTrue(response.hasPaidAccount());

        // With no access key in data, copying leaves the account unpaid.
        CourseAccessResponse noAccess = gson.fromJson("{\"data\":{}}", CourseAccessResponse.class);
        noAccess.setPaidAccount();
        assertFalse(noAccess.hasPaidAccount());
    }

    @Test
    public void enrolledClassPercentageRoundsAndIsKept() {
        EnrolledClassData data = gson.fromJson(
                "{\"progress\":{\"count\":3,\"totalCount\":7}}", EnrolledClassData.class);

        // 3 of 7 is 42.86%, which rounds to 43. getProgressPercentage then reads back the same
        // kept value.
        assertEquals(43, data.getPercentage());
        assertEquals(43, data.getProgressPercentage());

        EnrolledClassData done = gson.fromJson(
                "{\"progress\":{\"count\":7,\"totalCount\":7}}", EnrolledClassData.class);
        // A finished class gives exactly 100.
        assertEquals(100, done.getPercentage());
    }

    @Test
    public void lightningDealIsActiveOnlyBeforeASetEndTime() {
        LightningDeal deal = gson.fromJson("{\"endTime\":\"2026-12-31T10:00:00Z\"}", LightningDeal.class);
        // 1798711200000 ms is the parsed endTime, 2026-12-31T10:00:00Z.
        Date end = new Date(1798711200000L);

        assertTrue(deal.isOfferActive(new Date(end.getTime() - 1000)));
        // At the end instant itself the offer is already over, so the window excludes its end.
        assertFalse(deal.isOfferActive(end));
        // With no endTime the offer is never active, even at the epoch.
        assertFalse(gson.fromJson("{}", LightningDeal.class).isOfferActive(new Date(0)));
    }

    @Test
    public void coursePurchaseInfoIsReadAndEmptyWhenAbsent() {
        Course course = gson.fromJson("{\"_id\":\"c1\",\"titles\":\"Course\","
                + "\"purchaseInfo\":[{\"id\":\"g1\",\"type\":\"goalSubs\"}]}", Course.class);
        assertEquals(1, course.getPurchaseInfo().size());
        assertEquals("goalSubs", course.getPurchaseInfo().get(0).getType());
        assertEquals("g1", course.getPurchaseInfo().get(0).getId());

        // A missing purchaseInfo key gives an empty list, not null.
        assertTrue(gson.fromJson("{\"_id\":\"c2\"}", Course.class).getPurchaseInfo().isEmpty());
    }

    @Test
    public void ocrInfoOfAnUploadedImageIsPostedBackAsItCame() {
        // The OCR info holds nested numbers and arrays, to check that it is carried as raw JSON.
        String ocr = "{\"text\":\"x^2\",\"confidence\":0.9,\"lines\":[{\"t\":\"a\"}]}";
        UploadedImageData uploaded = gson.fromJson(
                "{\"images\":[\"u1\"],\"ocrInfo\":" + ocr + "}", UploadedImageData.class);

        // The parsed ocrInfo goes straight into the doubt, and the other fields are empty or null.
        PostDoubtDetails details = new PostDoubtDetails("", "why", null, uploaded.getOcrInfo(), null);
        JsonObject posted = JsonParser.parseString(gson.toJson(details)).getAsJsonObject();
        // Serialising the doubt must reproduce the OCR JSON tree. JsonElement equality compares
        // structure, so key order and spacing do not matter.
        assertEquals(JsonParser.parseString(ocr), posted.get("ocrInfo"));

        // No ocrInfo key leaves the value null.
        assertNull(gson.fromJson("{\"images\":[]}", UploadedImageData.class).getOcrInfo());
    }
}
