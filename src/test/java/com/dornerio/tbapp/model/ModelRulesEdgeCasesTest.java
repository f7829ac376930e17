/*
 * Runs edge cases of model classes under Robolectric, so Parcel and Bundle behave as they do on a
 * device. The cases cover the sort order of tests, question and mark counts, product bundles with
 * missing fields, an empty catalogue, and round trips through a Parcel. Each Parcel case writes
 * the object, rewinds to position zero, reads it back through the class's CREATOR and recycles the
 * parcel before asserting.
 */
package com.dornerio.tbapp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.dornerio.tbapp.model.common.SuperGroupInfo;
import com.dornerio.tbapp.model.courses.allcourses.CoursesResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModelRulesEdgeCasesTest {

    @Test
    public void anAttemptedTestSortsBeforeOneNotAttempted() {
        // This test has the later title and the later availability date of the two, so only its
        // attempt can explain it sorting first.
        com.dornerio.tbapp.model.Test attempted = test("b", "2024-03-01T00:00:00Z");
        MyTests.TestDetails details = new MyTests.TestDetails("b");
        details.attemptedOn = "2024-04-01T00:00:00Z";
        attempted.setAttemptedTestDetails(details);
        com.dornerio.tbapp.model.Test notAttempted = test("a", "2024-01-01T00:00:00Z");

        // Both directions are checked, so the ordering is consistent and not merely negative on
        // one side.
        assertTrue(attempted.compareTo(notAttempted) < 0);
        assertTrue(notAttempted.compareTo(attempted) > 0);
    }

    @Test
    public void countingQuestionsKeepsTheMarksAlreadySet() {
        com.dornerio.tbapp.model.Test test = test("a", null);
        // Two sections, each with five questions and a maxM of 10.
        test.pattern = new Gson().fromJson("{\"sections\":[{\"maxM\":10,\"qCount\":5},{\"maxM\":10,\"qCount\":5}]}", TestPattern.class);
        // Total marks are set by hand to 100, a value unrelated to the sections' maxM, so the
        // assertion shows that counting questions leaves the marks alone.
        test.setTotalMarks(100);

        // The question count is the sum of qCount over the sections: 5 + 5 = 10.
        assertEquals(10, test.getTotalQuestions());
        assertEquals(100, test.getTotalMarks());
    }

    @Test
    public void aBundleWithoutItemsBecomesACartProductWithItsOwnTitle() {
        ProductBundle bundle = new ProductBundle();
        bundle._id = "p1";
        bundle.title = "Bundle";
        bundle.type = "combo";

        // Only id, title and type are set, and no items are given.
        Cart.CartProduct product = ProductBundle.convertToCartProduct(bundle);

        assertEquals("Bundle", product.title);
        // A bundle without items converts to an empty tests array, not null.
        assertEquals(0, product.tests.length);
    }

    @Test
    public void aBundleWithoutATypeIsNotASubscription() {
        // A fresh bundle has no type, and that must read as not a subscription rather than fail.
        assertFalse(new ProductBundle().isSubscription());
    }

    @Test
    public void aReleasedBundleWithoutAnEndDateIsAvailable() {
        ProductBundle bundle = new ProductBundle();
        // A release date in the past with no end date means open-ended availability.
        bundle.releaseDate = "2020-01-01T00:00:00Z";

        assertTrue(bundle.isAvailable());
    }

    @Test
    public void aCatalogueWithoutBundlesFindsNoProduct() {
        // A new Tests holds no bundles, so lookup returns null instead of failing.
        assertNull(new Tests().findProduct("p1"));
    }

    @Test
    public void aTestWithoutSectionsDoesNotContainALanguage() {
        // With no sections, the answer is false.
        assertFalse(new TestToTake().containsLanguage(true));
    }

    @Test
    public void aSolutionKeepsItsVideoAndTipsThroughAParcel() {
        TestAnswer.WelnoNex.TestSolution solution = new Gson().fromJson(
                "{\"type\":\"text\",\"value\":\"v\",\"videoSol\":\"vid1\",\"tips\":[{\"videoId\":\"t1\"}]}",
                TestAnswer.WelnoNex.TestSolution.class);

        Parcel parcel = Parcel.obtain();
        solution.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Reading must restore the nested tips list and videoSol as well as the top-level fields.
        TestAnswer.WelnoNex.TestSolution copy = TestAnswer.WelnoNex.TestSolution.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("vid1", copy.videoSol);
        assertEquals("t1", copy.tips.get(0).videoId);
    }

    @Test
    public void aCoursesResponseKeepsItsCoursesThroughAParcel() {
        CoursesResponse response = new Gson().fromJson(
                "{\"success\":true,\"data\":{\"classes\":[{\"_id\":\"c1\"}]}}", CoursesResponse.class);

        Parcel parcel = Parcel.obtain();
        response.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CoursesResponse copy = CoursesResponse.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // The nested data object and its classes list must survive the round trip.
        assertEquals("c1", copy.getData().getClasses().get(0).getId());
    }

    @Test
    public void aSuperGroupKeepsItsTitleThroughABundle() {
        SuperGroupInfo info = new SuperGroupInfo("g1", true);
        // The title is set after construction, so the test shows it is written to the parcel along
        // with the constructor's fields.
        info.setTitle("Banking");
        Bundle bundle = new Bundle();
        bundle.putParcelable("info", info);

        Parcel parcel = Parcel.obtain();
        // The whole Bundle is marshalled, so SuperGroupInfo goes through the Bundle's own
        // parcelable path.
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // readBundle is given SuperGroupInfo's class loader so the Bundle can unmarshal that class
        // when the entry is read.
        Bundle copy = parcel.readBundle(SuperGroupInfo.class.getClassLoader());
        parcel.recycle();

        assertEquals("Banking", ((SuperGroupInfo) copy.getParcelable("info")).getTitle());
    }

    /**
     * Builds a model Test with only title and availFrom set. The fully qualified name keeps it
     * apart from JUnit's Test annotation imported here.
     */
    private static com.dornerio.tbapp.model.Test test(String title, String availFrom) {
        com.dornerio.tbapp.model.Test test = new com.dornerio.tbapp.model.Test();
        test.title = title;
        test.availFrom = availFrom;
        return test;
    }
}
