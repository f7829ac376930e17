/*
 * Classifies and takes apart deep-link URIs for the app. Most predicates first check whether a Uri
 * is an app link (fixed app scheme plus fixed app host), a website link (http or https on the
 * website hosts) or either, and then compare its decoded path segments with a fixed shape of
 * literal and non-empty segments. Some predicates check only the path, and some also check query
 * parameters. Getter methods pull single segments or query values, returning null, an empty string
 * or throwing when the item is missing. isAnyKnownLink ORs many predicates, getLinkType labels a
 * link by searching the text of its segment list, stripUtmParams rebuilds a URL without utm
 * parameters, and the webView and custom client checks cut an embedded target URL out of the link
 * and test its host against a list built from remote configuration; all members are static and
 * share no state, so calls can come in any order.
 */
package com.dornerio.tbapp;

import android.net.Uri;
import android.text.TextUtils;

import kotlin.Triple;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.constants.Constants;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.libs.NavigationUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static methods and no fields, so every result depends only on the arguments, and
 * callers use it through the class name. Predicates that open with isAppLink or isWebsiteLink
 * return false for a null uri, because both of those check for null first. Methods that read the
 * path directly need a non-null uri.
 */
public abstract class AppDeepLinkRouter {


    /**
     * Builds a website discussion URL from the third decoded segment (index 2) and returns null
     * when the path is shorter. For an app link with path /courses/discuss/abc, the result ends in
     * discuss/d/abc. The segment is appended as getPathSegments decoded it, without re-encoding,
     * so a decoded space stays a raw space in the returned string.
     */
    public static String getDiscussUrl(Uri uri) {
        List<String> segments = uri.getPathSegments();
        boolean isValid = (segments.size() >= 3);
        if (!isValid) {
            return null;
        }
        return "https://examprep.example/discuss/d/" + segments.get(2);
    }

    /**
     * Index 1 is the second segment. The result is null when the segment list is null or holds
     * fewer than two entries, and for path /quiz/42 it is 42.
     */
    public static String getSecondSegment(Uri uri) {
        List<String> segments = uri.getPathSegments();
        boolean isValid = (segments != null && segments.size() >= 2);
        if (!isValid) {
            return null;
        }
        return segments.get(1);
    }

    /**
     * Matches app links whose path starts with goal, then a non-empty segment, then live-series.
     * Only a minimum of three segments is required, so /goal/g1/live-series/extra also matches. A
     * null uri or a website link returns false before the path is read.
     */
    public static boolean isGoalCaltaZaLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean isMatching = segments.size() >= 3
                && segments.get(0).equals("goal")
                && !TextUtils.isEmpty(segments.get(1))
                && segments.get(2).equals("live-series");

        return isMatching;
    }

    /**
     * Requires exactly two segments, galveVan then completedLessons, on the app host. A third
     * segment or a website host makes the result false. The literal is on the left of each equals
     * call, so the comparison cannot throw on a segment value.
     */
    public static boolean isGalveVanCompletedLessonsLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 2
                && "galveVan".equals(segments.get(0))
                && "completedLessons".equals(segments.get(1));

        return matches;
    }

    /**
     * Accepts app or website links with exactly four segments, entity first and entityType third.
     * Segments two and four may hold anything, so /entity/e1/entityType/video matches but
     * /entity/e1/entityType does not. A null uri fails both host checks, so getPathSegments is
     * never reached.
     */
    public static boolean isEntityTypeLink(Uri uri) {
        boolean isAppOrWebLink = isAppLink(uri) || isWebsiteLink(uri);

        if (!isAppOrWebLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean isMatch = segments.size() == 4
                && "entity".equals(segments.get(0))
                && "entityType".equals(segments.get(2));

        return isMatch;
    }

    /**
     * Returns index 1 when at least two segments exist and null otherwise, so /videos gives null.
     */
    public static String getSecondSegmentOrNull(Uri uri) {
        List<String> segments = uri.getPathSegments();
        boolean hasSegment = (segments.size() >= 2);
        return hasSegment ? segments.get(1) : null;
    }

    /**
     * Returns the third segment (index 2) when there are at least three, and null for shorter or
     * absent segment lists, so /a/b/c gives c.
     */
    public static String getThirdSegment(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments != null && segments.size() >= 3) {
            return segments.get(2);
        }
        return null;
    }

    /**
     * Any app or website link whose first segment is home matches, whatever follows, so every path
     * accepted by isHomeDetailLink also passes here. The size test comes first, so an empty path
     * returns false instead of throwing from get(0).
     */
    public static boolean isHomeLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        boolean isValidLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isValidLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        return segments.size() >= 1 && segments.get(0).equals("home");
    }

    /**
     * Exactly two app segments, galveVan and home. /galveVan/home/extra fails because the size
     * must be exactly two.
     */
    public static boolean isGalveVanHomeLink(Uri uri) {
        if (uri == null) return false;

        if (!isAppLink(uri)) return false;

        List<String> segments = uri.getPathSegments();
        boolean isValid = segments.size() == 2
                && segments.get(0).equals("galveVan")
                && segments.get(1).equals("home");

        return isValid;
    }

    /**
     * App or website links whose first two segments are landing and super. Further segments are
     * allowed, so /landing/super/goal7 matches too.
     */
    public static boolean isLandingSuperLink(Uri uri) {
        boolean isWebOrAppLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isWebOrAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean isValid = segments.size() >= 2
                && "landing".equals(segments.get(0))
                && "super".equals(segments.get(1));

        return isValid;
    }

    /**
     * Accepts only website links, while isBlogDetailLink accepts only the app host, so one URI
     * never satisfies both. More than one segment is needed: /blog alone fails here and
     * /blog/post-title passes. isBlogListLink accepts the single-segment form on either host.
     */
    public static boolean isBlogLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isWebsiteLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        boolean isMatch = segments.size() > 1 && segments.get(0).equals("blog");

        return isMatch;
    }

    /**
     * Resolves the second segment through resolveCourseName. When that gives null or empty and a
     * third segment exists, the third is resolved instead. Fewer than two segments returns null.
     * For /courses/default/ssc, default resolves to null, so ssc is tried next and its resolution
     * is returned.
     */
    public static String getCourseNameSegment(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();

        if (pathSegments != null && pathSegments.size() >= 2) {
            String course = resolveCourseName(pathSegments.get(1));
            if (TextUtils.isEmpty(course) && pathSegments.size() > 2) {
                course = resolveCourseName(pathSegments.get(2));
            }
            return course;
        }

        return null;
    }

    /**
     * Returns a boxed Boolean made from primitive results, so it is never null here. Matches app
     * links with exactly three segments where the first is faculty; the other two are not
     * examined.
     */
    public static Boolean isFacultyLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        boolean isMatching = segments.size() == 3 && segments.get(0).equals("faculty");

        return isMatching;
    }

    /**
     * Exact five-segment app path: galveVan, sections, a non-empty section value, lessons, a
     * non-empty lesson value, as in /galveVan/sections/s1/lessons/l9. Four or six segments fail
     * the size test before any get call runs.
     */
    public static boolean isGalveVanSectionLessonLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean isMatching = segments.size() == 5
                && segments.get(0).equals("galveVan")
                && segments.get(1).equals("sections")
                && !TextUtils.isEmpty(segments.get(2))
                && segments.get(3).equals("lessons")
                && !TextUtils.isEmpty(segments.get(4));

        return isMatching;
    }

    /**
     * Five segments on the app or website host, with questionnaire at index 0, group at 1 and form
     * at 3. Indices 2 and 4 are free, as in /questionnaire/group/g1/form/f2.
     */
    public static boolean isQuestionnaireFormLink(Uri uri) {
        boolean isValidLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isValidLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean isMatching = segments.size() == 5
                && "questionnaire".equals(segments.get(0))
                && "group".equals(segments.get(1))
                && "form".equals(segments.get(3));

        return isMatching;
    }

    /**
     * Checks the name against getQueryParameterNames before reading it, so an absent name gives
     * null. A present name gives its decoded value, which can be an empty string. Both calls throw
     * UnsupportedOperationException on a non-hierarchical URI.
     */
    public static String getQueryParameterIfPresent(Uri uri, String paramName) {
        return uri.getQueryParameterNames().contains(paramName)
                ? uri.getQueryParameter(paramName)
                : null;
    }

    /**
     * Needs at least three segments although only index 1 is used: /courses/ssc returns null,
     * while /courses/ssc/x returns resolveCourseName of ssc. The resolved value can itself be
     * null, for example for default.
     */
    public static String getDecodedSecondSegment(Uri uri) {
        List<String> segments = uri.getPathSegments();
        boolean hasExpectedSegments = segments != null && segments.size() >= 3;

        return hasExpectedSegments ? resolveCourseName(segments.get(1)) : null;
    }

    /**
     * Returns index 2 when the path has more than two segments, otherwise an empty string rather
     * than null.
     */
    public static String getThirdSegmentOrEmpty(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return segments.size() > 2 ? segments.get(2) : "";
    }

    /**
     * App links whose first segment is changelang match whatever follows. The comparison is
     * case-sensitive.
     */
    public static boolean isChangeLangLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        return segments.size() >= 1 && segments.get(0).equals("changelang");
    }

    /**
     * Six app segments: galveVan, practice, then four non-empty values. The last four are only
     * checked for emptiness, so a path that satisfies isGalveVanPracticeChapterLink
     * (galveVan/practice/subjects/s/chapters/c) satisfies this one too. The order in which a
     * caller tests the two decides which one such a link counts as.
     */
    public static boolean isGalveVanPracticeFullLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 6
                && "galveVan".equals(segments.get(0))
                && "practice".equals(segments.get(1))
                && !TextUtils.isEmpty(segments.get(2))
                && !TextUtils.isEmpty(segments.get(3))
                && !TextUtils.isEmpty(segments.get(4))
                && !TextUtils.isEmpty(segments.get(5));

        return matches;
    }

    /**
     * App links starting allStudyMaterial then super, followed by any number of segments. The
     * local minimum of 2 keeps both get calls within the list.
     */
    public static boolean isAllStudyMaterialSuperLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int MIN_SEGMENTS = 2;
        boolean matchesPattern = segments.size() >= MIN_SEGMENTS
                && segments.get(0).equals("allStudyMaterial")
                && segments.get(1).equals("super");

        return matchesPattern;
    }

    /**
     * Same resolution as getCourseNameSegment: index 1 through resolveCourseName, then index 2 if
     * the first result is null or empty and a third segment exists, and null for fewer than two
     * segments. Here the size test is written before the emptiness test, but both must hold, so
     * the result is the same.
     */
    public static String getSecondOrThirdSegment(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();

        if (pathSegments != null && pathSegments.size() >= 2) {
            String course = resolveCourseName(pathSegments.get(1));

            if (pathSegments.size() > 2 && TextUtils.isEmpty(course)) {
                course = resolveCourseName(pathSegments.get(2));
            }

            return course;
        }

        return null;
    }

    /**
     * Returns the type query value only when it is one of the four accepted strings, compared
     * case-sensitively. Anything else, including a missing parameter (null) or a capitalised Pass,
     * falls back to pass. So type=talneVik returns talneVik and type=gold returns pass.
     */
    public static String getPassTypeParam(Uri uri) {
        String type = uri.getQueryParameter("type");
        if ("pass".equals(type)
                || "talneVik".equals(type)
                || "combined-pass-only".equals(type)
                || "combined-talnevik-only".equals(type)) {
            return type;
        } else {
            return "pass";
        }
    }

    /**
     * Index 1, or null when fewer than two segments exist.
     */
    public static String getSecondSegmentIfAny(Uri uri) {
        List<String> segments = uri.getPathSegments();
        boolean hasSecondSegment = segments.size() >= 2;
        return hasSecondSegment ? segments.get(1) : null;
    }

    /**
     * Exactly three app segments, with courses first and announcements third. The middle course
     * value is not checked, as in /courses/c42/announcements.
     */
    public static boolean isCourseAnnouncementsLink(Uri uri) {
        boolean isValidLink = isAppLink(uri);
        if (!isValidLink) {
            return false;
        }
        List<String> segments = uri.getPathSegments();
        boolean isMatching = segments.size() == 3
                && segments.get(0).equals("courses")
                && segments.get(2).equals("announcements");
        return isMatching;
    }

    /**
     * Six app segments: galveVan, practice, subjects, a subject value, chapters, a chapter value,
     * as in /galveVan/practice/subjects/s1/chapters/c3. The same path also passes
     * isGalveVanPracticeFullLink.
     */
    public static boolean isGalveVanPracticeChapterLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 6
                && "galveVan".equals(segments.get(0))
                && "practice".equals(segments.get(1))
                && "subjects".equals(segments.get(2))
                && !TextUtils.isEmpty(segments.get(3))
                && "chapters".equals(segments.get(4))
                && !TextUtils.isEmpty(segments.get(5));

        return matches;
    }

    /**
     * App or website links whose first two segments are studentSpecificGoals and super; more
     * segments may follow.
     */
    public static boolean isStudentSpecificGoalsSuperLink(Uri uri) {
        boolean isValidLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isValidLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int MIN_SEGMENTS = 2;

        boolean isMatching = segments.size() >= MIN_SEGMENTS
                && "studentSpecificGoals".equals(segments.get(0))
                && "super".equals(segments.get(1));

        return isMatching;
    }

    /**
     * Website links only, with two or three segments and videos first, so /videos alone and
     * four-segment paths fail. The app host is rejected here, while isVideosLink and
     * isVideosRootLink accept only the app host.
     */
    public static Boolean isVideosListLink(Uri uri) {
        boolean isWebLink = isWebsiteLink(uri);
        if (!isWebLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        boolean isValid = segments.size() > 1
                && segments.size() <= 3
                && segments.get(0).equals("videos");

        return isValid;
    }

    /**
     * Despite the local variable's name, only the app host passes the first test, so website links
     * return false. Needs exactly courses, a course value and dashboard.
     */
    public static boolean isCourseDashboardLink(Uri uri) {
        boolean isWebOrAppLink = isAppLink(uri);
        if (!isWebOrAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        boolean isValid = segments.size() == 3 &&
                segments.get(0).equals("courses") &&
                segments.get(2).equals("dashboard");

        return isValid;
    }

    /**
     * Four app segments: galveVan, practice, subjects and a non-empty value.
     * isGalveVanPracticeSegmentsLink accepts any two non-empty values after practice, so
     * /galveVan/practice/subjects/s1 satisfies both.
     */
    public static boolean isGalveVanPracticeSubjectLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 4
                && "galveVan".equals(segments.get(0))
                && "practice".equals(segments.get(1))
                && "subjects".equals(segments.get(2))
                && !TextUtils.isEmpty(segments.get(3));

        return matches;
    }

    /**
     * App or website paths starting purchase then super; later segments are allowed and ignored.
     */
    public static boolean isPurchaseSuperLink(Uri uri) {
        boolean isValidLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isValidLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int MIN_SEGMENTS = 2;

        boolean isMatchingPattern = segments.size() >= MIN_SEGMENTS
                && "purchase".equals(segments.get(0))
                && "super".equals(segments.get(1));

        return isMatchingPattern;
    }

    /**
     * Checks only whether the first segment is select, ignoring scheme and host, so website and
     * app links both pass. A null uri, a null segment list and an empty path all return false
     * before get(0) runs.
     */
    public static boolean isSelectFirstSegment(Uri uri) {
        if (uri == null || uri.getPathSegments() == null || uri.getPathSegments().isEmpty()) {
            return false;
        }
        return "select".equals(uri.getPathSegments().get(0));
    }

    /**
     * Reads index 0 and index 1 without a size test, so the path needs at least two segments or
     * get throws. The tests run in priority order: m-select in the first segment, then
     * super-coaching in the first, then online-coaching in the second, else NormalCourse. Each
     * test uses contains, so /ssc-m-select-batch/ssc-online-coaching returns MSelectCourse and
     * /x/ssc-online-coaching-hindi returns SelectCourse.
     */
    public static String getCourseTypeName(Uri uri) {
        String courseType;
        List<String> segments = uri.getPathSegments();
        boolean containsOnlineCoaching = segments.get(1).contains("online-coaching");
        boolean isMSelect = segments.get(0).contains("m-select");
        boolean isZalteTia = segments.get(0).contains("super-coaching");

        if (isMSelect) {
            courseType = "MSelectCourse";
        } else if (isZalteTia) {
            courseType = "DalteVia";
        } else if (containsOnlineCoaching) {
            courseType = "SelectCourse";
        } else {
            courseType = "NormalCourse";
        }
        return courseType;
    }

    /**
     * Exactly three app segments: courses, any course value, then demo.
     */
    public static boolean isCourseDemoLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        boolean isValid = segments.size() == 3
                && segments.get(0).equals("courses")
                && segments.get(2).equals("demo");
        return isValid;
    }

    /**
     * Exactly three app segments: galveVan, subjects and a non-empty value. The five-segment
     * chapter form is handled by isGalveVanSubjectChapterLink.
     */
    public static boolean isGalveVanSubjectsLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 3
                && segments.get(0).equals("galveVan")
                && segments.get(1).equals("subjects")
                && !TextUtils.isEmpty(segments.get(2));

        return matches;
    }

    /**
     * Four app segments with the singular course first and lesson third, as in
     * /course/c1/lesson/l2. A first segment of courses fails.
     */
    public static boolean isCourseLessonLink(Uri uri) {
        boolean isValidLink = isAppLink(uri);
        if (!isValidLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        boolean isMatch = segments.size() == 4
                && segments.get(0).equals("course")
                && segments.get(2).equals("lesson");

        return isMatch;
    }

    /**
     * Exact, case-sensitive comparison with the bare website host and its www form. A null or
     * empty host returns false before equals is called, and any other subdomain fails.
     */
    public static boolean isWebsiteHost(String host) {
        final String HOST = "examprep.example";
        final String WWW_HOST = "www.examprep.example";

        return !TextUtils.isEmpty(host) &&
                (host.equals(HOST) || host.equals(WWW_HOST));
    }

    /**
     * Index 2 when more than two segments exist, else an empty string. The uri must be non-null.
     */
    public static String getThirdSegmentOrBlank(Uri uri) {
        if (uri.getPathSegments().size() > 2) {
            return uri.getPathSegments().get(2);
        }
        return "";
    }

    /**
     * Three app segments with courses first and discuss second. Unlike the other course checks,
     * the keyword sits at index 1 and the third segment is free, as in /courses/discuss/topic9.
     */
    public static boolean isCourseDiscussLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 3;

        boolean isMatching = segments.size() == EXPECTED_SEGMENT_COUNT
                && segments.get(0).equals("courses")
                && segments.get(1).equals("discuss");

        return isMatching;
    }

    /**
     * Four app segments: galveVanVideo first, then three non-empty values. /galveVanVideo/a/b/c
     * matches; three or five segments do not.
     */
    public static boolean isGalveVanVideoLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 4
                && "galveVanVideo".equals(segments.get(0))
                && !TextUtils.isEmpty(segments.get(1))
                && !TextUtils.isEmpty(segments.get(2))
                && !TextUtils.isEmpty(segments.get(3));

        return matches;
    }

    /**
     * Exactly four app segments with livepanel and category at the front. The null and empty tests
     * come before the size test, so get is never reached on an empty list.
     */
    public static boolean isLivePanelCategoryLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> pathSegments = uri.getPathSegments();
        return pathSegments != null &&
                !pathSegments.isEmpty() &&
                pathSegments.size() == 4 &&
                pathSegments.get(0).equals("livepanel") &&
                pathSegments.get(1).equals("category");
    }

    /**
     * Only lowercase http or https pass. The comparison is exact, so a scheme written in capitals
     * returns false, as do null and empty.
     */
    public static boolean isHttpScheme(String scheme) {
        final String SCHEME_HTTP = "http";
        final String SCHEME_HTTPS = "https";

        boolean isEmpty = TextUtils.isEmpty(scheme);
        if (isEmpty) {
            return false;
        }

        boolean isHttp = scheme.equals(SCHEME_HTTP) ||
                scheme.equals(SCHEME_HTTPS);

        return isHttp;
    }

    /**
     * Reads index 1 without a size test, so a path with fewer than two segments throws.
     * getPathSegments has already decoded once, so Uri.decode decodes a second time: a raw segment
     * ssc%2520exam becomes ssc%20exam after the first decoding and ssc exam after this one. A null
     * segment becomes an empty string.
     */
    public static String getDecodedSecondPathSegment(Uri uri) {
        String safeU = uri.getPathSegments().get(1);
        if (safeU != null)
            safeU = Uri.decode(safeU);
        else
            safeU = "";
        return safeU;
    }

    /**
     * Three app segments: courses, any value, then doubt.
     */
    public static boolean isCourseDoubtLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 3;

        boolean matches = (segments.size() == EXPECTED_SEGMENT_COUNT)
                && segments.get(0).equals("courses")
                && segments.get(2).equals("doubt");

        return matches;
    }

    /**
     * Checks only whether the first segment is suggested-test-series, so website and app links
     * both match. A null uri returns false, and an empty path stops at the size test.
     */
    public static boolean isSuggestedTestSeriesLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean isValid = segments.size() >= 1
                && "suggested-test-series".equals(segments.get(0));

        return isValid;
    }

    /**
     * Exactly two app segments with live-quiz first; the second value is not checked.
     */
    public static boolean isRenroVelLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 2;
        final String LIVE_QUIZ_FIRST_SEGMENT = "live-quiz";

        boolean isRenroVel = (segments.size() == EXPECTED_SEGMENT_COUNT)
                && segments.get(0).equals(LIVE_QUIZ_FIRST_SEGMENT);

        return isRenroVel;
    }

    /**
     * Exact comparison with the fixed app host; a null or empty host fails first. Path segments
     * start after the host, so in an app link the host word itself never appears in
     * getPathSegments.
     */
    public static boolean isAppHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }

        final String APP_HOST = "tbapp";

        return host.equals(APP_HOST);
    }

    /**
     * Copies the remote-config hosts into a new list and appends the primary www host, so the
     * primary domain is allowed even when the remote list is empty. The append changes only the
     * copy. If the remote list already holds the primary host, it appears twice, which does not
     * change a membership test.
     */
    public static List<String> getAllowedHosts() {
        final String PRIMARY_DOMAIN = "www.examprep.example";

        List<String> hostsFromConfig = RemoteConfigManager2.getInstance().getCustomUrlWhitelistedDomains();
        List<String> allowedHosts = new ArrayList<>(hostsFromConfig);
        allowedHosts.add(PRIMARY_DOMAIN);
        return allowedHosts;
    }

    /**
     * Three app segments: courses, any value, then downloads. This differs from isDownloadsLink,
     * which needs the single segment downloads.
     */
    public static boolean isCourseDownloadsLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 3;

        boolean isMatching = segments.size() == EXPECTED_SEGMENT_COUNT
                && segments.get(0).equals("courses")
                && segments.get(2).equals("downloads");

        return isMatching;
    }

    /**
     * Exactly super then new on the app host. isSuperLink needs three segments and
     * isSuperPromotedLessonLink needs promotedLessonEntity second, so among them /super/new
     * matches only this check.
     */
    public static boolean isSuperNewLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 2
                && segments.get(0).equals("super")
                && segments.get(1).equals("new");

        return matches;
    }

    /**
     * Exactly two app segments with live-test first.
     */
    public static boolean isLiveTestLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 2;
        final String LIVE_TEST_FIRST_SEGMENT = "live-test";

        boolean isLiveTest = (segments.size() == EXPECTED_SEGMENT_COUNT)
                && segments.get(0).equals(LIVE_TEST_FIRST_SEGMENT);

        return isLiveTest;
    }

    /**
     * Exact, case-sensitive comparison with the fixed app scheme; null or empty fails.
     */
    public static boolean isAppScheme(String scheme) {
        if (TextUtils.isEmpty(scheme)) {
            return false;
        }

        final String APP_SCHEME = "testbook";

        return scheme.equals(APP_SCHEME);
    }

    /**
     * Blog links are detected with isBlogLink, which needs a website host and more than one
     * segment; for them the value of a query parameter is returned. Otherwise index 1 is returned
     * for any path with more than one segment. Every other case, including a null uri, gives an
     * empty string. For a website link /blog/post?slug=abc the result is abc, and for an app link
     * /quiz/42 it is 42.
     */
    public static String getBlogOrSecondSegment(Uri uri) {


        String segment = "";
        if (uri != null && uri.getPathSegments() != null && isBlogLink(uri)) {
            Set<String> keys = uri.getQueryParameterNames();

            // Blog links carry the target in their first query parameter
            if (keys.size() != 0) {
                // toArray()[0] takes whichever name the parameter-name set yields first. With
                // several parameters, the choice depends on that set's iteration order.
                String key = keys.toArray()[0].toString();
                segment = uri.getQueryParameter(key);
            }
        } else if (uri != null && uri.getPathSegments() != null && uri.getPathSegments().size() > 1) {
            segment = uri.getPathSegments().get(1);
        }
        return segment;
    }

    /**
     * Four app segments with courses first and notes third, as in /courses/c1/notes/n2.
     */
    public static boolean isCourseNotesLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 4;
        final String EXPECTED_SECOND_SEGMENT = "notes";

        boolean isMatching = segments.size() == EXPECTED_SEGMENT_COUNT
                && segments.get(0).equals("courses")
                && segments.get(2).equals(EXPECTED_SECOND_SEGMENT);

        return isMatching;
    }

    /**
     * Exactly three app segments with super first. /super/new has two segments and fails.
     */
    public static Boolean isSuperLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        boolean isSuperLink = segments.size() == 3 && segments.get(0).equals("super");
        return isSuperLink;
    }

    /**
     * A single app segment liveTestBanner and nothing after it.
     */
    public static boolean isLiveTestBannerLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 1;
        final String LIVE_TEST_BANNER_FIRST_SEGMENT = "liveTestBanner";

        boolean isMatching = segments.size() == EXPECTED_SEGMENT_COUNT
                && segments.get(0).equals(LIVE_TEST_BANNER_FIRST_SEGMENT);

        return isMatching;
    }

    /**
     * Decodes the whole string with URLDecoder, which turns %XX escapes into characters and plus
     * signs into spaces, then parses it and compares its host case-insensitively with every
     * allowed host. The loop runs to the end, but any one match makes the result true, so a host
     * that differs from an allowed one only in letter case still matches. A string without a host,
     * a malformed escape or any other exception is caught, printed and ends as false. The allowed
     * list is rebuilt by getAllowedHosts on every call.
     */
    public static boolean isAllowedHostUrl(String url) {
        try {
            String decodedUrl = URLDecoder.decode(url, "utf-8");
            Uri parsedUri = Uri.parse(decodedUrl);
            String host = parsedUri.getHost();
            boolean isMatched = false;
            List<String> allowedHosts = getAllowedHosts();
            for (int i = 0; i < allowedHosts.size(); i++) {
                if (host.equalsIgnoreCase(allowedHosts.get(i))) {
                    isMatched = true;
                }
            }
            return isMatched;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Needs at least four segments and throws otherwise. Puts indices 1, 2 and 3 into the Triple's
     * first, second and third slots and drops index 0, so /goal/g1/course/c2 gives (g1, course,
     * c2).
     */
    public static Triple<String, String, String> getSegmentTripleFromPath(Uri uri) {
        return new Triple<>(
                uri.getPathSegments().get(1),
                uri.getPathSegments().get(2),
                uri.getPathSegments().get(3)
        );
    }

    /**
     * Parses the string and returns the last decoded segment, or an empty string when there are no
     * segments; a path of /a/b gives b.
     */
    public static String getLastPathSegment(String url) {
        Uri uri = Uri.parse(url);
        List<String> pathSegments = uri.getPathSegments();

        if (pathSegments == null || pathSegments.size() <= 0) {
            return "";
        }

        return pathSegments.get(pathSegments.size() - 1);
    }

    /**
     * Three app segments with courses first and schedule third.
     */
    public static boolean isCourseScheduleLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 3;
        final String COURSES_FIRST_SEGMENT = "courses";
        final String SCHEDULE_SECOND_SEGMENT = "schedule";

        boolean isMatching = segments.size() == EXPECTED_SEGMENT_COUNT
                && segments.get(0).equals(COURSES_FIRST_SEGMENT)
                && segments.get(2).equals(SCHEDULE_SECOND_SEGMENT);

        return isMatching;
    }

    /**
     * Exactly three app segments: requestCallback, super and a non-empty value.
     */
    public static boolean isRequestCallbackSuperLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 3
                && segments.get(0).equals("requestCallback")
                && segments.get(1).equals("super")
                && !TextUtils.isEmpty(segments.get(2));

        return matches;
    }

    /**
     * App links starting masterclass then landing, with any number of later segments. A
     * four-segment /masterclass/landing/x/y therefore also satisfies isMasterclassDetailLink.
     */
    public static boolean isMasterclassLandingLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        boolean matches = segments.size() >= 2
                && segments.get(0).equals("masterclass")
                && segments.get(1).equals("landing");

        return matches;
    }

    /**
     * Rebuilds the URL and keeps every query parameter whose name does not start with the
     * lowercase prefix utm, together with all of that name's values. Values are grouped by name,
     * so ?a=1&utm_source=x&a=2 becomes ?a=1&a=2. The test is case-sensitive and prefix-only:
     * UTM_source stays, while a name such as utmost is dropped.
     */
    public static String stripUtmParams(String url) {
        Uri uri = Uri.parse(url);
        Set<String> queryParamNames = uri.getQueryParameterNames();
        Uri.Builder builder = new Uri.Builder();
        // Only scheme, authority, path and fragment are carried over. getPath gives the decoded
        // path and Builder.path encodes it again; user info and port travel inside the authority.
        builder.scheme(uri.getScheme()).authority(uri.getAuthority()).path(uri.getPath())
                .encodedFragment(uri.getEncodedFragment());

        // iterate parameters and add only non-utm parameter to builder
        for (String paramName : queryParamNames) {
            if (!paramName.startsWith("utm")) {
                for (String value : uri.getQueryParameters(paramName)) {
                    builder.appendQueryParameter(paramName, value);
                }
            }
        }
        return builder.build().toString();
    }

    /**
     * Same extraction as getSegmentTripleFromPath: indices 1 to 3 go into a Triple, and fewer than
     * four segments throws.
     */
    public static Triple<String, String, String> getSegmentTriple(Uri uri) {
        return new Triple<>(
                uri.getPathSegments().get(1),
                uri.getPathSegments().get(2),
                uri.getPathSegments().get(3)
        );
    }

    /**
     * Maps the second segment to a code: analysis gives 1, bookmarks gives 2, and any other value
     * or a path shorter than two segments gives 0. For /test/analysis/t9 the code is 1.
     */
    public static int getTabTypeCode(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        boolean hasSufficientSegments = pathSegments.size() >= 2;

        if (!hasSufficientSegments) {
            return 0;
        }

        String segmentType = pathSegments.get(1);
        boolean isAnalysis = segmentType.equals("analysis");
        boolean isBookmarks = segmentType.equals("bookmarks");

        int tabTypeCode = 0;
        if (isAnalysis) {
            tabTypeCode = 1;
        } else if (isBookmarks) {
            tabTypeCode = 2;
        }

        return tabTypeCode;
    }

    /**
     * Exactly two app segments with courses first, as in /courses/c42. The bare /courses is
     * matched by isCoursesRootLink instead.
     */
    public static boolean isCourseListLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 2;
        final String COURSES_FIRST_SEGMENT = "courses";

        boolean isMatching = segments.size() == EXPECTED_SEGMENT_COUNT
                && segments.get(0).equals(COURSES_FIRST_SEGMENT);

        return isMatching;
    }

    /**
     * Exactly two app segments: test and a non-empty id. Longer paths such as /test/analysis/t1
     * fail here and are handled by isTestAnalysisLink and isTestSolutionLink.
     */
    public static boolean isTestLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 2
                && segments.get(0).equals("test")
                && !TextUtils.isEmpty(segments.get(1));

        return matches;
    }

    /**
     * Among exactly three segments, tests only whether the third is mySeries; scheme, host and the
     * first two segments are ignored. The uri must be non-null because getPathSegments is called
     * on it directly.
     */
    public static boolean isMySeriesLink(Uri uri) {
        List<String> segments = uri.getPathSegments();
        final int EXPECTED_LENGTH = 3;
        final String MY_SERIES_SEGMENT = "mySeries";

        boolean isTestSeriesLink = segments.size() == EXPECTED_LENGTH
                && segments.get(2).equals(MY_SERIES_SEGMENT);

        return isTestSeriesLink;
    }

    /**
     * Returns true as soon as any listed predicate matches, evaluating left to right and stopping
     * at the first true one. An empty or null string returns false before parsing. isWebViewLink
     * and the custom client check next to it read remote configuration and decode an embedded URL,
     * and they run only for links that no earlier predicate has claimed.
     */
    public static boolean isAnyKnownLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return false;
        }
        // Validate deeplink availability
        return isDailyQuizAllLink(uri) || isBlogDetailLink(uri) || isMocktestLink(uri) || isReferralLink(uri) || isCartLink(uri)
                || isEcardPromoLink(uri) || isFeedbackLink(uri) || isGoalDoubtLink(uri) || isCoursesRootLink(uri) || isGoalCaltaZaLink(uri) || isPdfActivitiesLink(uri)
                || isAllCoursesSuperLink(uri) || isPracticeListSuperLink(uri) || isRemoteConfigResetLink(uri) || isAllCaltaZaLink(uri) || isAllTestSeriesSuperLink(uri)
                || isAllStudyMaterialSuperLink(uri) || isAllDrariRoSuperLink(uri) || isAllEducatorsSuperLink(uri) || isDailyQuizSubjectLink(uri)
                || isDailyQuizStartLink(uri) || isHomeDetailLink(uri) || isTestLink(uri) || isTestSolutionLink(uri) || isTestAnalysisLink(uri)
                || isVaultReportedQuestionLink(uri) || isBlogLink(uri) || isDailyQuizQuizzesLink(uri) || isDailyQuizArticlesLink(uri) || isDailyQuizVideosLink(uri)
                || isCourseListLink(uri) || isCourseDashboardLink(uri) || isCourseScheduleLink(uri) || isCourseAnnouncementsLink(uri)
                || isDownloadsLink(uri) || isCourseNotesLink(uri) || isCourseVideosLink(uri) || isCourseDiscussLink(uri) || isDiscussLink(uri) || isDiscussCategoryLink(uri)
                || isDiscussDLink(uri) || isDiscussDFourLink(uri) || isTestSeriesLink(uri) || isTestSeriesRootLink(uri) || isChangeLangLink(uri)
                || isEntityDoubtLink(uri) || isCodingModuleLink(uri) || isCourseCodingModuleLink(uri) || isScholarshipTestLink(uri) || isNewsFeedLink(uri) || isPypPdfLink(uri)
                || isSavedNewsLink(uri) || isMasterseriesLink(uri) || isMasterclassDetailLink(uri) || isGalveVanSectionLessonLink(uri)
                || isGalveVanHomeLink(uri) || isGalveVanSubjectsLink(uri) || isGalveVanSubjectChapterLink(uri) || isMasterclassDetailLink(uri) || isMasterclassSupergroupLink(uri)
                || isGalveVanPracticeSubjectLink(uri) || isGalveVanPracticeChapterLink(uri) || isGalveVanPracticeFullLink(uri) || isGalveVanPracticeSegmentsLink(uri)
                || isGalveVanCompletedLessonsLink(uri) || isTransactionLink(uri) || isEmiInstallmentsLink(uri) || isDirectPayLink(uri) || isGoalSubjectsChaptersLink(uri)
                || isGoalMasterclassLessonLink(uri) || isDirectPayLink(uri) || isReferralSelectLink(uri) || isReferralPassLink(uri) || isMasterclassLandingLink(uri)
                || isGoalCourseLessonLink(uri) || isGoalCourseTagLink(uri) || isMasterclassRecentVideoLink(uri) || isCustomChromeClientLink(uri)
                || isWebViewLink(uri) || isLivePanelProTestsLink(uri) || isSuperNewLink(uri);
    }

    /**
     * Returns index 0 directly; an empty path throws IndexOutOfBoundsException.
     */
    public static String getFirstSegment(Uri pypUri) {
        return pypUri.getPathSegments().get(0);
    }

    /**
     * Splits the third segment (index 2) around the literal -online-coaching-. String.split takes
     * a regular expression, but hyphens outside a character class are literal.
     * ssc-online-coaching-hindi gives [ssc, hindi], and a segment without the delimiter gives a
     * one-element array holding the whole segment. Needs at least three segments.
     */
    public static String[] splitCoachingSegment(Uri uri) {
        final String ONLINE_COACHING_DELIMITER = "-online-coaching-";

        String coachingSegment = uri.getPathSegments().get(2);
        String[] parts = coachingSegment.split(ONLINE_COACHING_DELIMITER);

        return parts;
    }

    /**
     * Index 2 when at least three segments exist, otherwise null.
     */
    public static String getThirdSegmentOrNull(Uri uri) {
        List<String> segments = uri.getPathSegments();
        final int MINIMUM_REQUIRED_SIZE = 3;

        boolean hasEnoughSegments = segments.size() >= MINIMUM_REQUIRED_SIZE;

        return hasEnoughSegments ? segments.get(2) : null;
    }

    /**
     * Four app segments with courses first and videos third, as in /courses/c1/videos/v7.
     */
    public static boolean isCourseVideosLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 4;
        final String COURSES_FIRST_SEGMENT = "courses";
        final String VIDEOS_SECOND_SEGMENT = "videos";

        boolean isMatching = segments.size() == EXPECTED_SEGMENT_COUNT
                && segments.get(0).equals(COURSES_FIRST_SEGMENT)
                && segments.get(2).equals(VIDEOS_SECOND_SEGMENT);

        return isMatching;
    }

    /**
     * App links test, analysis, then a non-empty id, with more segments allowed. /test/analysis
     * alone fails the size test.
     */
    public static boolean isTestAnalysisLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 3
                && segments.get(0).equals("test")
                && segments.get(1).equals("analysis")
                && !TextUtils.isEmpty(segments.get(2));

        return matches;
    }

    /**
     * Three segments, nps, type and any value, on either the app or the website host.
     */
    public static boolean isNpsTypeLink(Uri uri) {
        boolean isAppOrWebLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isAppOrWebLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        boolean isMatch = segments.size() == 3
                && "nps".equals(segments.get(0))
                && "type".equals(segments.get(1));

        return isMatch;
    }

    /**
     * Appends the third segment to the website discussion t path and returns null with fewer than
     * three segments. The list has a raw type, so the String cast on get is needed.
     */
    public static String buildDiscussTopicUrl(Uri uri) {
        final String DISCUSS_TOPIC_PATH = "https://examprep.example/discuss/t/";

        List pathSegments = uri.getPathSegments();
        if (pathSegments.size() < 3) {
            return null;
        }

        String topicId = (String) pathSegments.get(2);
        return DISCUSS_TOPIC_PATH + topicId;
    }

    /**
     * Index 0 without a size test; an empty path throws.
     */
    public static String getFirstPathSegment(Uri uri) {
        return uri.getPathSegments().get(0);
    }

    /**
     * Index 1, or null when fewer than two segments exist.
     */
    public static String getSecondSegmentLoose(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 2) {
            return null;
        }
        return segments.get(1);

    }

    /**
     * Four or five app segments: live-masterclass first, then three non-empty values; a fifth
     * segment, when present, is not examined. Seven or more segments go to
     * isLiveMasterclassSuperLink, so the two never overlap.
     */
    public static boolean isLiveMasterclassLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = (segments.size() == 4 || segments.size() == 5)
                && segments.get(0).equals("live-masterclass")
                && !TextUtils.isEmpty(segments.get(1))
                && !TextUtils.isEmpty(segments.get(2))
                && !TextUtils.isEmpty(segments.get(3));

        return matches;
    }

    /**
     * App links whose first segment is mocktest, at any length. This is the same test as
     * isMocktestRootLink.
     */
    public static boolean isMocktestLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 1
                && segments.get(0).equals("mocktest");

        return matches;
    }

    /**
     * Exactly six app segments with lesson and nonCourse first and four free values. The
     * five-segment lesson/course form is isLessonCourseLink.
     */
    public static boolean isNonCourseLessonLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        int segmentCount = uri.getPathSegments().size();
        final String LESSON_PREFIX = "lesson";
        final String NON_COURSE_TYPE = "nonCourse";

        return segmentCount == 6
                && uri.getPathSegments().get(0).equals(LESSON_PREFIX)
                && uri.getPathSegments().get(1).equals(NON_COURSE_TYPE);
    }

    /**
     * Index 1, or null with fewer than two segments.
     */
    public static String getSecondSegmentSafe(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 2) {
            return null;
        }
        return segments.get(1);
    }

    /**
     * Index 0 with no size test, so an empty path throws.
     */
    public static String getFirstSegmentValue(Uri uri) {
        return uri.getPathSegments().get(0);
    }

    /**
     * Seven or more app segments: live-masterclass, three non-empty values, super at index 4, then
     * two non-empty values, as in /live-masterclass/a/b/c/super/d/e.
     */
    public static boolean isLiveMasterclassSuperLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 7
                && segments.get(0).equals("live-masterclass")
                && !TextUtils.isEmpty(segments.get(1))
                && !TextUtils.isEmpty(segments.get(2))
                && !TextUtils.isEmpty(segments.get(3))
                && segments.get(4).equals("super")
                && !TextUtils.isEmpty(segments.get(5))
                && !TextUtils.isEmpty(segments.get(6));

        return matches;
    }

    /**
     * App links test, solution, then a non-empty id, with more segments allowed.
     */
    public static boolean isTestSolutionLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 3
                && segments.get(0).equals("test")
                && segments.get(1).equals("solution")
                && !TextUtils.isEmpty(segments.get(2));

        return matches;
    }

    /**
     * A single app segment, notifications. The boxed Boolean is never null here.
     */
    public static Boolean isNotificationsLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 1;
        final String NOTIFICATIONS_FIRST_SEGMENT = "notifications";

        boolean isMatching = segments.size() == EXPECTED_SEGMENT_COUNT
                && segments.get(0).equals(NOTIFICATIONS_FIRST_SEGMENT);

        return isMatching;
    }

    /**
     * Returns index 5 only when the path has exactly six segments and null for any other length. A
     * seven-segment path therefore gives null even though index 5 exists.
     */
    public static String getSixthSegment(Uri uri) {
        final int EXAM_OVERVIEW_CHILD_LENGTH = 6;
        final int SIXTH_SEGMENT_INDEX = 5;
        List<String> pathSegments = uri.getPathSegments();

        boolean isMatchingLength = pathSegments.size() == EXAM_OVERVIEW_CHILD_LENGTH;

        return isMatchingLength ? pathSegments.get(SIXTH_SEGMENT_INDEX) : null;
    }

    /**
     * Checks only whether the first segment is courses; scheme and host are ignored. A null uri, a
     * null list and an empty path all return false.
     */
    public static boolean isCoursesFirstSegment(Uri uri) {
        if (uri == null || uri.getPathSegments() == null || uri.getPathSegments().isEmpty()) {
            return false;
        }
        return "courses".equals(uri.getPathSegments().get(0));
    }

    /**
     * Exactly livepanel then pro_tests on the app host.
     */
    public static boolean isLivePanelProTestsLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 2
                && segments.get(0).equals("livepanel")
                && segments.get(1).equals("pro_tests");

        return matches;
    }

    /**
     * App links whose first segment is transactions (plural), at any length. isTransactionLink is
     * the singular form and requires a second segment.
     */
    public static boolean isTransactionsLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 1
                && segments.get(0).equals("transactions");

        return matches;
    }

    /**
     * Exactly two app segments with objective-questions first.
     */
    public static boolean isObjectiveQuestionsLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 2;
        final String OBJECTIVE_QUESTIONS_KEY = "objective-questions";

        return segments.size() == EXPECTED_SEGMENT_COUNT
                && OBJECTIVE_QUESTIONS_KEY.equals(segments.get(0));
    }

    /**
     * Index 3 when at least four segments exist, otherwise null.
     */
    public static String getFourthSegment(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        final int MINIMUM_SIZE = 4;
        final int FOURTH_SEGMENT_INDEX = 3;

        boolean hasMinimumSegments = pathSegments.size() >= MINIMUM_SIZE;

        return hasMinimumSegments ? pathSegments.get(FOURTH_SEGMENT_INDEX) : null;

    }

    /**
     * A single app segment, discuss. Longer discuss paths are told apart by length: two segments
     * is isDiscussCategoryLink, three with d second is isDiscussDLink, and four with d second is
     * isDiscussDFourLink.
     */
    public static boolean isDiscussLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 1;
        final String DISCUSS_KEY = "discuss";

        boolean isMatching = segments.size() == EXPECTED_SEGMENT_COUNT
                && DISCUSS_KEY.equals(segments.get(0));

        return isMatching;
    }

    /**
     * Exactly four app segments: masterclass first, then three non-empty values.
     * /masterclass/landing/x/y also passes isMasterclassLandingLink.
     */
    public static boolean isMasterclassDetailLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 4
                && segments.get(0).equals("masterclass")
                && !TextUtils.isEmpty(segments.get(1))
                && !TextUtils.isEmpty(segments.get(2))
                && !TextUtils.isEmpty(segments.get(3));

        return matches;
    }

    /**
     * Exactly three app segments: videos, category and a value.
     */
    public static boolean isVideosCategoryLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 3;
        final String VIDEOS_KEY = "videos";
        final String CATEGORY_KEY = "category";

        boolean isMatching = segments.size() == EXPECTED_SEGMENT_COUNT
                && VIDEOS_KEY.equals(segments.get(0))
                && CATEGORY_KEY.equals(segments.get(1));

        return isMatching;
    }

    /**
     * Matches app links whose first segment is the fixed keyword checked below, that have a
     * non-empty second segment, and whose embedded target URL points at an allowed host. The work
     * runs inside a try, so any exception from extraction, decoding or parsing leaves the result
     * false without printing anything.
     */
    public static boolean isCustomChromeClientLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        try {
            if (!isAppLink(uri)) {
                return false;
            }

            // skips the deep link prefix up to the embedded target url
            String rawUrl = getEmbeddedTargetUrl(uri);
            // The embedded host is checked for every app link before the path is tested, so
            // getAllowedHosts and remote configuration are consulted even when the first segment
            // would fail.
            boolean hasValidWebViewParam = isAllowedHostUrl(rawUrl);

            List<String> segments = uri.getPathSegments();
            final int MIN_SEGMENT_COUNT = 2;
            final String CHROME_CLIENT_KEYWORD = "customchromeclient";

            boolean isLinkValid = segments.size() >= MIN_SEGMENT_COUNT
                    && CHROME_CLIENT_KEYWORD.equals(segments.get(0))
                    && !TextUtils.isEmpty(segments.get(1))
                    && hasValidWebViewParam;

            return isLinkValid;

        } catch (Exception e) {

        }
        return false;
    }


    private static String getEmbeddedTargetUrl(Uri uri) {
        String encodedPath = uri.getEncodedPath();
        int pathStart = uri.getScheme().length() + "://".length() + uri.getEncodedAuthority().length();
        // indexOf starts at 1 to skip the leading slash of the encoded path, so the slash it finds
        // is the one that ends the first segment.
        int firstSegmentEnd = encodedPath.indexOf('/', 1);
        if (firstSegmentEnd < 0) {
            return "";
        }
        return uri.toString().substring(pathStart + firstSegmentEnd + 1);
    }

    /**
     * Index 2 when at least three segments exist; null otherwise or for a null list.
     */
    public static String getThirdSegmentNullable(Uri uri) {
        List<String> segments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 3;

        boolean hasThirdSegment = segments != null && segments.size() >= MIN_SEGMENT_COUNT;

        return hasThirdSegment ? segments.get(2) : null;
    }

    /**
     * App or website links whose first segment is blog, at any length. This is wider than
     * isBlogLink (website only, two or more segments) and isBlogDetailLink (app only, non-empty
     * second segment).
     */
    public static boolean isBlogListLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        boolean isValidLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isValidLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int REQUIRED_SEGMENT_LENGTH = 1;
        final String BLOG_SEGMENT = "blog";

        boolean isBlogLink = segments != null
                && segments.size() >= REQUIRED_SEGMENT_LENGTH
                && BLOG_SEGMENT.equals(segments.get(0));

        return isBlogLink;
    }

    /**
     * App links masterseries plus a non-empty second segment; more segments are allowed.
     */
    public static boolean isMasterseriesLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 2
                && segments.get(0).equals("masterseries")
                && !TextUtils.isEmpty(segments.get(1));

        return matches;
    }

    /**
     * A single app segment, videomodule.
     */
    public static boolean isVideoModuleLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 1;
        final String VIDEO_MODULE_IDENTIFIER = "videomodule";

        boolean isMatching = segments.size() == EXPECTED_SEGMENT_COUNT
                && segments.get(0).equals(VIDEO_MODULE_IDENTIFIER);

        return isMatching;
    }

    /**
     * Needs exactly one path segment, dialpad, and exactly one distinct query name, phoneNumber,
     * on the app or website host. An extra parameter, as in ?phoneNumber=1&x=2, fails the count.
     * Repeated phoneNumber entries count once because the names form a set.
     */
    public static boolean isDialpadLink(Uri uri) {
        boolean isValidLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isValidLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        Set<String> queryParams = uri.getQueryParameterNames();

        final int MAX_PATH_SEGMENTS = 1;
        final int MAX_QUERY_PARAMS = 1;
        final String DIALPAD_KEY = "dialpad";
        final String REQUIRED_PARAM = "phoneNumber";

        boolean matchesStructure = segments.size() == MAX_PATH_SEGMENTS
                && queryParams.size() == MAX_QUERY_PARAMS
                && DIALPAD_KEY.equals(segments.get(0))
                && queryParams.contains(REQUIRED_PARAM);

        return matchesStructure;
    }

    /**
     * Returns index 2 with each literal %20 replaced by a space, or null with fewer than three
     * segments. getPathSegments has already decoded escapes, so this replace only changes text
     * that still holds %20 after that decoding, as in a segment encoded twice.
     */
    public static String getThirdSegmentWithSpaces(Uri uri) {
        List<String> segments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 3;

        boolean hasEnoughSegments = segments != null && segments.size() >= MIN_SEGMENT_COUNT;

        return hasEnoughSegments ? segments.get(2).replace("%20", " ") : null;
    }

    /**
     * Index 3, or null when the list is null or holds fewer than four segments.
     */
    public static String getFourthSegmentNullable(Uri uri) {
        List<String> segments = uri.getPathSegments();
        boolean isNull = segments == null || segments.size() < 4;
        if (isNull)
            return null;

        return segments.get(3);
    }

    /**
     * App links blog plus a non-empty second segment, with more allowed. The website host is
     * rejected here.
     */
    public static boolean isBlogDetailLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final String BLOG_SEGMENT = "blog";
        final int MIN_SEGMENT_COUNT = 2;

        boolean isBlogUrl = segments.size() >= MIN_SEGMENT_COUNT
                && segments.get(0).equals(BLOG_SEGMENT)
                && !TextUtils.isEmpty(segments.get(1));

        return isBlogUrl;
    }

    /**
     * App links masterclass_supergroup plus a non-empty second segment.
     */
    public static boolean isMasterclassSupergroupLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 2;
        final String MASTERCLASS_SUPERGROUP_IDENTIFIER = "masterclass_supergroup";

        boolean hasValidStructure = segments.size() >= MIN_SEGMENT_COUNT
                && segments.get(0).equals(MASTERCLASS_SUPERGROUP_IDENTIFIER)
                && !TextUtils.isEmpty(segments.get(1));

        return hasValidStructure;
    }

    /**
     * Exactly two app segments with videos first. The video paths are told apart by shape: one
     * segment is isVideosRootLink, three with id second is isVideoIdLink, and three with category
     * second is isVideosCategoryLink.
     */
    public static boolean isVideosLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 2;
        final String VIDEOS_SEGMENT_IDENTIFIER = "videos";

        boolean matchesVideosPattern = segments.size() == EXPECTED_SEGMENT_COUNT
                && segments.get(0).equals(VIDEOS_SEGMENT_IDENTIFIER);

        return matchesVideosPattern;
    }

    /**
     * App links with at least two segments, open-pdf first, and a non-empty url query value. The
     * size test uses >=, so further segments are fine.
     */
    public static boolean isOpenPdfLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 2;
        final String OPEN_PDF_SEGMENT = "open-pdf";
        final String URL_QUERY_PARAM = "url";

        boolean hasValidStructure = segments.size() >= EXPECTED_SEGMENT_COUNT
                && OPEN_PDF_SEGMENT.equals(segments.get(0))
                && !TextUtils.isEmpty(uri.getQueryParameter(URL_QUERY_PARAM));

        return hasValidStructure;
    }

    /**
     * Index 3 when at least four segments exist, otherwise null.
     */
    public static String getFourthSegmentOrNull(Uri uri) {
        List<String> segments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 4;
        final int FOURTH_SEGMENT_INDEX = 3;

        boolean hasRequiredSegments = segments.size() >= MIN_SEGMENT_COUNT;

        return hasRequiredSegments ? segments.get(FOURTH_SEGMENT_INDEX) : null;
    }

    /**
     * Parses the string twice and accepts either an app blog detail link or a website blog link. A
     * null or empty string returns false before parsing.
     */
    public static boolean isBlogOrBlogDetailUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        return isBlogDetailLink(Uri.parse(url)) || isBlogLink(Uri.parse(url));
    }

    /**
     * App links masterclassVideo plus four non-empty segments, with more allowed.
     */
    public static boolean isMasterclassVideoLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 5
                && "masterclassVideo".equals(segments.get(0))
                && !TextUtils.isEmpty(segments.get(1))
                && !TextUtils.isEmpty(segments.get(2))
                && !TextUtils.isEmpty(segments.get(3))
                && !TextUtils.isEmpty(segments.get(4));

        return matches;
    }

    /**
     * A single app segment, videos.
     */
    public static boolean isVideosRootLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 1;
        final String VIDEOS_KEY = "videos";

        boolean isVideosDeeplink = segments.size() == EXPECTED_SEGMENT_COUNT
                && segments.get(0).equals(VIDEOS_KEY);

        return isVideosDeeplink;
    }

    /**
     * Same structure as the custom client check: app host, first segment webView, non-empty second
     * segment, and an embedded target whose decoded host is in the allowed list. Unlike that
     * check, a caught exception is printed here before false is returned.
     */
    public static boolean isWebViewLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        try {
            if (!isAppLink(uri)) {
                return false;
            }

            // skips the deep link prefix up to the embedded target url
            String rawUrl = getEmbeddedTargetUrl(uri);
            boolean hasValidWebViewParam = isAllowedHostUrl(rawUrl);

            List<String> segments = uri.getPathSegments();
            final int MIN_SEGMENT_COUNT = 2;
            final String WEBVIEW_KEYWORD = "webView";

            boolean isWebViewLink = segments.size() >= MIN_SEGMENT_COUNT
                    && WEBVIEW_KEYWORD.equals(segments.get(0))
                    && !TextUtils.isEmpty(segments.get(1))
                    && hasValidWebViewParam;

            return isWebViewLink;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * App links whose first segment is cart, at any length.
     */
    public static boolean isCartLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 1
                && segments.get(0).equals("cart");

        return matches;
    }

    /**
     * App links starting with mocktest; the same test as isMocktestLink.
     */
    public static boolean isMocktestRootLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 1
                && segments.get(0).equals("mocktest");

        return matches;
    }

    /**
     * Exactly three app segments: videos, id and a value.
     */
    public static boolean isVideoIdLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 3;
        final String VIDEOS_SEGMENT_IDENTIFIER = "videos";
        final String ID_SEGMENT_IDENTIFIER = "id";

        boolean isVideoIdStructure = (segments.size() == EXPECTED_SEGMENT_COUNT)
                && segments.get(0).equals(VIDEOS_SEGMENT_IDENTIFIER)
                && segments.get(1).equals(ID_SEGMENT_IDENTIFIER);

        return isVideoIdStructure;
    }

    /**
     * App or website links starting meldavex, elite, purchase, with more segments allowed, and an
     * eliteID query name present. The parameter's value is not checked, so an empty eliteID still
     * passes.
     */
    public static boolean isMeldaVexEliteLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        boolean isAppOrWebLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isAppOrWebLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        Set<String> queryParams = uri.getQueryParameterNames();
        final int MIN_SEGMENT_COUNT = 3;
        final String MELDAVEX_PREFIX = "meldavex";
        final String ELITE_PREFIX = "elite";
        final String PURCHASE_PREFIX = "purchase";
        final String ELITE_ID_PARAM = "eliteID";

        boolean isElitePurchaseLink = segments.size() >= MIN_SEGMENT_COUNT
                && MELDAVEX_PREFIX.equals(segments.get(0))
                && ELITE_PREFIX.equals(segments.get(1))
                && PURCHASE_PREFIX.equals(segments.get(2))
                && queryParams.contains(ELITE_ID_PARAM);

        return isElitePurchaseLink;
    }

    /**
     * Checks only the path, on any scheme and host: exactly four segments, course, a value,
     * codingModule and a non-empty value. The five-segment form is isCourseCodingModuleLink, and a
     * null uri returns false.
     */
    public static boolean isCodingModuleLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 4;
        final String COURSE_PREFIX = "course";
        final String CODING_MODULE_PREFIX = "codingModule";

        boolean isCodingModuleStructure = segments.size() == EXPECTED_SEGMENT_COUNT
                && segments.get(0).equals(COURSE_PREFIX)
                && !TextUtils.isEmpty(segments.get(1))
                && segments.get(2).equals(CODING_MODULE_PREFIX)
                && !TextUtils.isEmpty(segments.get(3));

        return isCodingModuleStructure;
    }

    /**
     * App links whose first segment is courses or select, at any length. Both helpers check again
     * for null and empty paths.
     */
    public static boolean isCoursesOrSelectLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);

        if (!isAppLink) {
            return false;
        }

        boolean isCoursesSegment = isCoursesFirstSegment(uri);
        boolean isSelectSegment = isSelectFirstSegment(uri);

        return isCoursesSegment || isSelectSegment;
    }

    /**
     * Exactly the single app segment your_exams. /your_exams/target/x is matched by
     * isYourExamsTargetLink.
     */
    public static boolean isYourExamsLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 1
                && "your_exams".equals(segments.get(0));

        return matches;
    }

    /**
     * App links whose first segment is talnevik in lowercase. talneVikPage does not match because
     * equals is exact and case-sensitive.
     */
    public static boolean isTalneVikLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 1
                && segments.get(0).equals("talnevik");

        return matches;
    }

    /**
     * Index 1 when at least two segments exist, else an empty string.
     */
    public static String getSecondSegmentOrEmpty(Uri uri) {

        String safeU = "";
        if (uri.getPathSegments().size() >= 2) {
            safeU = uri.getPathSegments().get(1);
        }
        return safeU;
    }

    /**
     * Checks only the path, with no host test: five segments, course, a value, codingModule, then
     * two non-empty values.
     */
    public static boolean isCourseCodingModuleLink(Uri uri) {

        if (uri == null) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 5
                && segments.get(0).equals("course")
                && !TextUtils.isEmpty(segments.get(1))
                && segments.get(2).equals("codingModule")
                && !TextUtils.isEmpty(segments.get(3))
                && !TextUtils.isEmpty(segments.get(4));

        return matches;
    }

    /**
     * App links whose first segment is newsFeed; savedNews is checked separately.
     */
    public static boolean isNewsFeedLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 1
                && segments.get(0).equals("newsFeed");

        return matches;
    }

    /**
     * App links super then promotedLessonEntity, at any length.
     */
    public static boolean isSuperPromotedLessonLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 2
                && segments.get(0).equals("super")
                && segments.get(1).equals("promotedLessonEntity");

        return matches;
    }

    /**
     * App links whose first segment is talneVikPage, at any length.
     */
    public static boolean isTalneVikPageLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 1
                && "talneVikPage".equals(segments.get(0));

        return matches;
    }

    /**
     * App links whose first segment is comboPack, at any length.
     */
    public static boolean isComboPackLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 1
                && segments.get(0).equals("comboPack");

        return matches;
    }

    /**
     * App links whose first segment is offers, at any length.
     */
    public static boolean isOffersLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 1
                && segments.get(0).equals("offers");

        return matches;
    }

    /**
     * A single segment, address, on the app or website host.
     */
    public static boolean isAddressLink(Uri uri) {
        boolean isValidLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isValidLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 1;
        final String ADDRESS_IDENTIFIER = "address";

        boolean isAddressUrl = (segments.size() == EXPECTED_SEGMENT_COUNT
                && ADDRESS_IDENTIFIER.equals(segments.get(0)));
        return isAddressUrl;
    }

    /**
     * Exactly the single app segment pyp. The pdf and target forms have their own checks, with
     * four and three or more segments.
     */
    public static boolean isPypLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 1
                && segments.get(0).equals("pyp");

        return matches;
    }

    /**
     * A single segment, courses, on the app or website host. /courses/c1 is isCourseListLink,
     * which accepts the app host only.
     */
    public static boolean isCoursesRootLink(Uri uri) {
        boolean isAppOrWebLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isAppOrWebLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 1;
        final String COURSES_IDENTIFIER = "courses";

        boolean isCoursesRoot = (segments.size() == EXPECTED_SEGMENT_COUNT
                && segments.get(0).equals(COURSES_IDENTIFIER));

        return isCoursesRoot;
    }

    /**
     * Exactly four app segments: pyp, pdf and two non-empty values.
     */
    public static boolean isPypPdfLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 4
                && segments.get(0).equals("pyp")
                && segments.get(1).equals("pdf")
                && !TextUtils.isEmpty(segments.get(2))
                && !TextUtils.isEmpty(segments.get(3));

        return matches;
    }

    /**
     * Four app segments with skillAssignment first and assignment fourth. The submission variant
     * differs only in the fourth segment.
     */
    public static boolean isSkillAssignmentLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 4;

        boolean matches = (segments.size() == EXPECTED_SEGMENT_COUNT)
                && segments.get(0).equals("skillAssignment")
                && segments.get(3).equals("assignment");

        return matches;
    }

    /**
     * Rewrites spaces in the link text as %20 and re-parses before checking, then requires the app
     * host and the segments pyp, target and a non-empty value, with more allowed. getPathSegments
     * decodes %20 back to a space, so a target segment written with spaces keeps them.
     */
    public static boolean isPypTargetLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        String cleanedUri = uri.toString().replace(" ", "%20");
        uri = Uri.parse(cleanedUri);
        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 3
                && segments.get(0).equals("pyp")
                && segments.get(1).equals("target")
                && !TextUtils.isEmpty(segments.get(2));

        return matches;
    }

    /**
     * Number of decoded path segments, or 0 for a null uri.
     */
    public static int getPathSegmentCount(Uri uri) {
        if (uri == null) {
            return 0;
        }
        return uri.getPathSegments().size();
    }

    /**
     * Index 1 only when the path has exactly six segments, otherwise null.
     */
    public static String getSecondSegmentOfSix(Uri uri) {
        final int EXPECTED_SIX_SEGMENTS = 6;
        final int SECOND_SEGMENT_INDEX = 1;
        List<String> pathSegments = uri.getPathSegments();

        boolean hasExpectedSegments = pathSegments.size() == EXPECTED_SIX_SEGMENTS;

        return hasExpectedSegments ? pathSegments.get(SECOND_SEGMENT_INDEX) : null;
    }

    /**
     * App links goal, a non-empty goal value, courseTag, then a non-empty tag, with more allowed.
     */
    public static boolean isGoalCourseTagLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 4
                && "goal".equals(segments.get(0))
                && !TextUtils.isEmpty(segments.get(1))
                && "courseTag".equals(segments.get(2))
                && !TextUtils.isEmpty(segments.get(3));

        return matches;
    }

    /**
     * Exactly three app segments: discuss, d and a value.
     */
    public static boolean isDiscussDLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 3;
        final String DISCUSS_IDENTIFIER = "discuss";
        final String D_IDENTIFIER = "d";

        boolean isDiscussDeeplink = (segments.size() == EXPECTED_SEGMENT_COUNT)
                && segments.get(0).equals(DISCUSS_IDENTIFIER)
                && segments.get(1).equals(D_IDENTIFIER);

        return isDiscussDeeplink;
    }

    /**
     * Exactly five app segments with lesson and course at the front.
     */
    public static boolean isLessonCourseLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        int segmentCount = uri.getPathSegments().size();
        final int EXPECTED_LENGTH = 5;
        final String LESSON_PREFIX = "lesson";
        final String COURSE_REFERENCE = "course";

        return segmentCount == EXPECTED_LENGTH
                && uri.getPathSegments().get(0).equals(LESSON_PREFIX)
                && uri.getPathSegments().get(1).equals(COURSE_REFERENCE);
    }

    /**
     * Exactly two app segments with question-answer first.
     */
    public static boolean isQuestionAnswerLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 2;
        final String QUESTION_ANSWER_KEY = "question-answer";

        boolean isMatching = segments.size() == EXPECTED_SEGMENT_COUNT
                && QUESTION_ANSWER_KEY.equals(segments.get(0));

        return isMatching;
    }

    /**
     * Labels a link. Null gives null, a deferred link gives deferred, and any app link gives
     * app_deeplink before the path is read. Other links are labelled by searching the text of the
     * segment list, such as [ssc, online-test-series], for each keyword in turn; the first keyword
     * found is returned, and null when none is found. Keywords that contain others are tested
     * first: online-test-series before test-series, online-course and online-coaching before
     * course and coaching, super-teachers before super-teacher.
     */
    public static String getLinkType(Uri deepLink) {
        if (deepLink == null) {
            return null;
        }

        List<String> segments = deepLink.getPathSegments();
        String deepLinkString = deepLink.toString();
        // NavigationUtils decides deferred links on the full string. This test runs before the
        // app-link test, so a deferred link is labelled deferred even when it is also an app link.
        if (NavigationUtils.Companion.isDeferredDeepLink(deepLinkString)) {
            return "deferred";
        }
        if (isAppLink(deepLink)) {
            return "app_deeplink";
        }

        // segments.toString() gives the list text with brackets and comma separators, which
        // isUrlmatched lowercases. Keywords therefore also match inside longer words: [compass]
        // reaches the pass test and returns pass, since no earlier keyword occurs in it.
        boolean isOnlineTestSeries = isUrlmatched("online-test-series", segments.toString(), 1);
        if (isOnlineTestSeries) {
            return "online-test-series";
        }

        boolean isTestSeries = isUrlmatched("test-series", segments.toString(), 1);
        if (isTestSeries)
            return "test-series";
        else if (isUrlmatched("online-course", segments.toString(), 0))
            return "online-course";
        else if (isUrlmatched("online-coaching", segments.toString(), 0))
            return "online-coaching";
        else if (isUrlmatched("home", segments.toString(), 1))
            return "home";
        else if (isUrlmatched("blog", segments.toString(), 0))
            return "blog";
        else if (isUrlmatched("blog", segments.toString(), 0))
            return "blog";
        else if (isUrlmatched("master-class-series", segments.toString(), -1))
            return "master-class-series";
        else if (isUrlmatched("master-class-series", segments.toString(), 0))
            return "master-class-series";
        else if (isUrlmatched("objective-questions", segments.toString(), 0))
            return "objective-questions";
        else if (isUrlmatched("question-answer", segments.toString(), 0))
            return "question-answer";
        else if (isUrlmatched("super-teachers", segments.toString(), 1))
            return "super-teachers";
        else if (isUrlmatched("super-teacher", segments.toString(), 1))
            return "super-teacher";
        else if (isUrlmatched("course", segments.toString(), 1))
            return "course";
        else if (isUrlmatched("questions", segments.toString(), 1))
            return "questions";
        else if (isUrlmatched("skill-academy", segments.toString(), 1))
            return "skill-academy";
        else if (isUrlmatched("pass", segments.toString(), 1))
            return "pass";
        else if (isUrlmatched("coaching", segments.toString(), 1))
            return "coaching";
        else if (isUrlmatched("select", segments.toString(), 1))
            return "select";
        return null;
    }

    /**
     * Three app segments with courses first and the fixed keyword third.
     */
    public static boolean isCoursesIntercomLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 3;
        final String COURSES_IDENTIFIER = "courses";
        final String INTERCOM_IDENTIFIER = "intercom";

        boolean isIntercomLink = (segments.size() == EXPECTED_SEGMENT_COUNT)
                && segments.get(0).equals(COURSES_IDENTIFIER)
                && segments.get(2).equals(INTERCOM_IDENTIFIER);

        return isIntercomLink;
    }

    /**
     * Exactly four app segments: discuss, d and two values.
     */
    public static boolean isDiscussDFourLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 4;
        final String DISCUSS_IDENTIFIER = "discuss";
        final String D_IDENTIFIER = "d";

        boolean isDiscussDeeplink = (segments.size() == EXPECTED_SEGMENT_COUNT)
                && segments.get(0).equals(DISCUSS_IDENTIFIER)
                && segments.get(1).equals(D_IDENTIFIER);

        return isDiscussDeeplink;
    }

    /**
     * Checks only the path, with no host or null test: exactly two segments with enroll_dialog
     * first.
     */
    public static boolean isEnrollDialogLink(Uri uri) {
        final int EXPECTED_LENGTH = 2;
        final String ENROLL_DIALOG_KEYWORD = "enroll_dialog";

        return uri.getPathSegments().size() == EXPECTED_LENGTH
                && uri.getPathSegments().get(0).equals(ENROLL_DIALOG_KEYWORD);
    }

    /**
     * Exactly four app segments with quizzes and category at the front.
     */
    public static boolean isQuizzesCategoryLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> pathSegments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 4;

        boolean isFilterLink = pathSegments != null &&
                !pathSegments.isEmpty() &&
                pathSegments.size() == EXPECTED_SEGMENT_COUNT &&
                pathSegments.get(0).equals("quizzes") &&
                pathSegments.get(1).equals("category");

        return isFilterLink;
    }

    /**
     * Builds a regex from searchString and looks for it in the lowercased mainString with find().
     * Type 1 uses .*search, type -1 uses search.*, and any other value uses .*search.*. Because
     * find() accepts a match at any position, each form succeeds whenever searchString occurs
     * somewhere in the lowercased text. searchString is used as a regex and is not lowercased, so
     * callers pass lowercase literals. An empty mainString returns false, and a null one throws.
     */
    public static boolean isUrlmatched(String searchString, String mainString, int type) {
        if (mainString.isEmpty()) return false;
        Pattern pattern = null;
        // The default branch is written first but still runs only when neither case 1 nor case -1
        // applies. Case -1 needs no break because it is the last branch.
        switch (type) {
            default:
                pattern = Pattern.compile(".*" + searchString + ".*");
                break;
            case 1:
                pattern = Pattern.compile(".*" + searchString);
                break;
            case -1:
                pattern = Pattern.compile(searchString + ".*");
        }
        Matcher matcher = pattern.matcher(mainString.toLowerCase());
        return matcher.find();
    }

    /**
     * Index 2 when the list holds more than two segments, otherwise null.
     */
    public static String getThirdSegmentIfPresent(Uri uri) {
        List<String> segments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 3;
        final int THIRD_SEGMENT_INDEX = 2;

        boolean hasThirdSegment = segments.size() > MIN_SEGMENT_COUNT - 1;

        return hasThirdSegment ? segments.get(THIRD_SEGMENT_INDEX) : null;
    }

    /**
     * Exactly two app segments with select first.
     */
    public static Boolean isSelectPairLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }
        List<String> segments = uri.getPathSegments();
        boolean isMatching = segments.size() == 2 && segments.get(0).equals("select");
        return isMatching;
    }

    /**
     * Exactly two app segments with discuss first and the category value second.
     */
    public static boolean isDiscussCategoryLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 2;
        final String DISCUSS_IDENTIFIER = "discuss";

        boolean isCategoryLink = (segments.size() == EXPECTED_SEGMENT_COUNT)
                && segments.get(0).equals(DISCUSS_IDENTIFIER);

        return isCategoryLink;
    }

    /**
     * Five app segments: select, supergroup, a value, customgroup, a value.
     */
    public static boolean isSelectSupergroupLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_LENGTH = 5;

        boolean matches = segments.size() == EXPECTED_LENGTH
                && "select".equals(segments.get(0))
                && "supergroup".equals(segments.get(1))
                && "customgroup".equals(segments.get(3));

        return matches;
    }

    /**
     * Exactly three app segments: quizzes, filter and a value.
     */
    public static boolean isQuizzesFilterLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> pathSegments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 3;

        boolean isFilterLink = pathSegments != null &&
                !pathSegments.isEmpty() &&
                pathSegments.size() == EXPECTED_SEGMENT_COUNT &&
                pathSegments.get(0).equals("quizzes") &&
                pathSegments.get(1).equals("filter");

        return isFilterLink;
    }

    /**
     * True when lessonId appears among the query names, whether or not it has a value.
     */
    public static boolean hasLessonIdParam(Uri uri) {
        final String LESSON_ID_PARAM = "lessonId";

        Set<String> paramNames = uri.getQueryParameterNames();
        boolean hasLessonIdParam = paramNames.contains(LESSON_ID_PARAM);

        return hasLessonIdParam;
    }

    /**
     * Index 2 when more than two segments exist, otherwise null.
     */
    public static String getThirdSegmentIfAny(Uri uri) {

        List<String> segments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 3;
        final int THIRD_SEGMENT_INDEX = 2;

        boolean hasThirdSegment = segments.size() > MIN_SEGMENT_COUNT - 1;

        return hasThirdSegment ? segments.get(THIRD_SEGMENT_INDEX) : null;
    }

    /**
     * Exactly four app segments with select first and coupon third.
     */
    public static Boolean isSelectCouponLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        boolean isSelectCoupon = segments.size() == 4 && segments.get(0).equals("select") && segments.get(2).equals("coupon");
        return isSelectCoupon;
    }

    /**
     * App or website links whose first segment is pass, at any length.
     */
    public static boolean isPassLink(Uri uri) {
        boolean isValidLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isValidLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 1;
        final String PASS_IDENTIFIER = "pass";

        boolean isPassLink = segments.size() >= MIN_SEGMENT_COUNT
                && segments.get(0).equals(PASS_IDENTIFIER);

        return isPassLink;
    }

    /**
     * App or website links whose first segment equals the fixed keyword, at any length.
     */
    public static boolean isCustomerGluLink(Uri uri) {
        boolean isValidLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isValidLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 1;
        final String CUSTOMER_GLU_IDENTIFIER = "customerGlu";

        boolean isCustomerGluLink = segments.size() >= MIN_SEGMENT_COUNT
                && segments.get(0).equals(CUSTOMER_GLU_IDENTIFIER);

        return isCustomerGluLink;
    }

    /**
     * Exactly five app segments with refer-earn and pass at the front. The six-segment refer-earn
     * form is isReferEarnSixLink, which does not check the second segment.
     */
    public static boolean isReferEarnPassLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 5;
        final String REFER_EARN_IDENTIFIER = "refer-earn";
        final String PASS_IDENTIFIER = "pass";

        boolean isReferEarnPassLink = (segments.size() == EXPECTED_SEGMENT_COUNT)
                && segments.get(0).equals(REFER_EARN_IDENTIFIER)
                && segments.get(1).equals(PASS_IDENTIFIER);

        return isReferEarnPassLink;
    }

    /**
     * Returns the fixed website discussion base when the path has at least one segment and null
     * for an empty path. The segment values themselves are not used.
     */
    public static String getDiscussBaseUrl(Uri uri) {
        final String DISCUSS_URL = "https://examprep.example/discuss/";
        final int MIN_SEGMENT_COUNT = 1;

        boolean hasEnoughSegments = uri.getPathSegments().size() >= MIN_SEGMENT_COUNT;

        return hasEnoughSegments ? DISCUSS_URL : null;
    }

    /**
     * App links daily_quiz, gk and current affairs, articles, with more allowed. Path segments are
     * decoded, so a link written with %20 between the words equals the spaced literal.
     */
    public static boolean isDailyQuizArticlesLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> pathSegments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 3;

        boolean isArticlesUrl = pathSegments.size() >= MIN_SEGMENT_COUNT &&
                pathSegments.get(0).equals("daily_quiz") &&
                pathSegments.get(1).equals("gk and current affairs") &&
                pathSegments.get(2).equals("articles");

        return isArticlesUrl;
    }

    /**
     * App links payment, meldavex and at least one more segment.
     */
    public static boolean isPaymentMeldavexLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 3
                && segments.get(0).equals("payment")
                && segments.get(1).equals("meldavex");

        return matches;
    }

    /**
     * App or website links direct-purchase, super, with more allowed, and non-empty goalId and
     * subIds query values; a missing or empty value makes the result false. The query values are
     * read only when the path already matched, because && stops at the first false.
     */
    public static boolean isDirectPurchaseSuperLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri) && !isWebsiteLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 2;
        final String DIRECT_PURCHASE_IDENTIFIER = "direct-purchase";
        final String SUPER_IDENTIFIER = "super";
        final String GOAL_ID_PARAM = "goalId";
        final String SUB_IDS_PARAM = "subIds";


        boolean isPatternValid = segments.size() >= MIN_SEGMENT_COUNT &&
                (segments.get(0).equals(DIRECT_PURCHASE_IDENTIFIER) &&
                        segments.get(1).equals(SUPER_IDENTIFIER));

        isPatternValid = isPatternValid && !TextUtils.isEmpty(uri.getQueryParameter(GOAL_ID_PARAM))
                && !TextUtils.isEmpty(uri.getQueryParameter(SUB_IDS_PARAM));

        return isPatternValid;
    }

    /**
     * Exactly the single app segment referral-pass. isReferralLink does not match it because
     * equals is exact.
     */
    public static boolean isReferralPassLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> pathSegments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 1;
        final String REFERRAL_PASS_IDENTIFIER = "referral-pass";

        boolean isReferralPassLink = (pathSegments.size() == EXPECTED_SEGMENT_COUNT) &&
                pathSegments.get(0).equals(REFERRAL_PASS_IDENTIFIER);

        return isReferralPassLink;
    }

    /**
     * App links daily_quiz, gk and current affairs, quizzes, with more allowed. The spaced segment
     * also matches a link that encodes the spaces, after decoding.
     */
    public static boolean isDailyQuizQuizzesLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> pathSegments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 3;

        boolean isQuizzesUrl = pathSegments.size() >= MIN_SEGMENT_COUNT &&
                pathSegments.get(0).equals("daily_quiz") &&
                pathSegments.get(1).equals("gk and current affairs") &&
                pathSegments.get(2).equals("quizzes");

        return isQuizzesUrl;
    }

    /**
     * App links whose first segment is tbpasspopup, at any length.
     */
    public static boolean isMeldaVexPopupLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 1
                && segments.get(0).equals("tbpasspopup");

        return matches;
    }

    /**
     * Exactly four app segments with entity first and doubt third.
     */
    public static boolean isEntityDoubtLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> pathSegments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 4;
        final String ENTITY_IDENTIFIER = "entity";
        final String DOUBT_IDENTIFIER = "doubt";

        boolean isEntityDoubtLink = (pathSegments.size() == EXPECTED_SEGMENT_COUNT) &&
                pathSegments.get(0).equals(ENTITY_IDENTIFIER) &&
                pathSegments.get(2).equals(DOUBT_IDENTIFIER);

        return isEntityDoubtLink;
    }

    /**
     * Exactly six app segments with refer-earn first; the other five are not checked.
     */
    public static boolean isReferEarnSixLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> pathSegments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 6;
        final String REFER_EARN_IDENTIFIER = "refer-earn";

        boolean isReferEarnLink = (pathSegments.size() == EXPECTED_SEGMENT_COUNT) &&
                pathSegments.get(0).equals(REFER_EARN_IDENTIFIER);

        return isReferEarnLink;
    }

    /**
     * Index 1 when more than one segment exists, else an empty string.
     */
    public static String getSecondSegmentOrBlank(Uri uri) {

        String safeU = "";
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() > 1) {
            safeU = pathSegments.get(1);
        }
        return safeU;
    }

    /**
     * True when a fifth segment (index 4) exists and equals super. Scheme and host are not
     * examined, and the uri must be non-null.
     */
    public static boolean isFifthSegmentSuper(Uri uri) {
        if (uri.getPathSegments().size() >= 5) {
            int index = 4;
            if (uri.getPathSegments().get(index).equals("super")) return true;
        }
        return false;
    }

    /**
     * App links daily_quiz, gk and current affairs, videos, with more allowed.
     */
    public static boolean isDailyQuizVideosLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> pathSegments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 3;

        boolean isVideosUrl = pathSegments.size() >= MIN_SEGMENT_COUNT &&
                pathSegments.get(0).equals("daily_quiz") &&
                pathSegments.get(1).equals("gk and current affairs") &&
                pathSegments.get(2).equals("videos");

        return isVideosUrl;
    }

    /**
     * App links whose first segment is practice, at any length.
     */
    public static boolean isPracticeLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 1
                && segments.get(0).equals("practice");

        return matches;
    }

    /**
     * Checks only the path: exactly the single segment doubt. A null uri throws.
     */
    public static boolean isDoubtLink(Uri uri) {
        final int EXPECTED_LENGTH = 1;
        final String DOUBT_KEYWORD = "doubt";

        return uri.getPathSegments().size() == EXPECTED_LENGTH
                && uri.getPathSegments().get(0).equals(DOUBT_KEYWORD);
    }

    /**
     * Exactly two app segments, with referral-select first and a second segment other than pass.
     * /referral-select/pass fails, while /referral-select/code1 passes.
     */
    public static boolean isReferralSelectLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 2;
        final String REFERRAL_SELECT_IDENTIFIER = "referral-select";
        final String PASS_IDENTIFIER = "pass";

        boolean isReferralSelectLink = (segments.size() == EXPECTED_SEGMENT_COUNT) &&
                segments.get(0).equals(REFERRAL_SELECT_IDENTIFIER) &&
                !segments.get(1).equals(PASS_IDENTIFIER);

        return isReferralSelectLink;
    }

    /**
     * Index 1 when more than one segment exists, else an empty string.
     */
    public static String getSecondSegmentOrEmptyString(Uri uri) {

        String safeU = "";
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() > 1) {
            safeU = pathSegments.get(1);
        }
        return safeU;
    }

    /**
     * App links with at least three segments, daily_quiz then all. The early return on a short
     * path keeps both get calls within the list.
     */
    public static boolean isDailyQuizAllLink(Uri uri) {
        if (!isAppLink(uri)) return false;
        final int MIN_SEGMENT_COUNT = 3;
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() < MIN_SEGMENT_COUNT)
            return false;
        return (pathSegments.get(0).equals("daily_quiz") &&
                pathSegments.get(1).equals("all"));
    }

    /**
     * App links home plus two non-empty segments, with more allowed. Such a link also satisfies
     * isHomeLink.
     */
    public static boolean isHomeDetailLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 3
                && segments.get(0).equals("home")
                && !TextUtils.isEmpty(segments.get(1))
                && !TextUtils.isEmpty(segments.get(2));

        return matches;
    }

    /**
     * Exactly three app segments with download_curriculum first.
     */
    public static boolean isDownloadCurriculumLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 3;
        final String DOWNLOAD_CURRICULUM_IDENTIFIER = "download_curriculum";

        boolean isDownloadCurriculumLink = (segments.size() == EXPECTED_SEGMENT_COUNT)
                && segments.get(0).equals(DOWNLOAD_CURRICULUM_IDENTIFIER);

        return isDownloadCurriculumLink;
    }

    /**
     * Exactly masterclass then recentVideo on the app host.
     */
    public static boolean isMasterclassRecentVideoLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 2
                && segments.get(0).equals("masterclass")
                && segments.get(1).equals("recentVideo");

        return matches;
    }

    /**
     * Index 2, or null when fewer than three segments exist.
     */
    public static String getThirdSegmentOrNullIfShort(Uri uri) {
        List<String> segments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 3;

        boolean hasNoThirdSegment = segments.size() < MIN_SEGMENT_COUNT;

        return hasNoThirdSegment ? null : segments.get(2);
    }

    /**
     * App links with at least four segments, daily_quiz then subject.
     */
    public static boolean isDailyQuizSubjectLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) return false;

        final int MIN_SEGMENT_COUNT = 4;
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() < MIN_SEGMENT_COUNT)
            return false;
        return (pathSegments.get(0).equals("daily_quiz") &&
                pathSegments.get(1).equals("subject"));

    }

    /**
     * App links goal, a non-empty value, then practicelist in any letter case, with more allowed,
     * so /goal/g1/PracticeList matches.
     */
    public static boolean isObneLiaListLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 3
                && "goal".equals(segments.get(0))
                && !TextUtils.isEmpty(segments.get(1))
                && "practicelist".equalsIgnoreCase(segments.get(2));

        return matches;
    }

    /**
     * Exactly three app segments with download-placement-guide first.
     */
    public static boolean isDownloadPlacementGuideLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 3;
        final String DOWNLOAD_PLACEMENT_GUIDE_IDENTIFIER = "download-placement-guide";

        boolean isDownloadPlacementLink = (segments.size() == EXPECTED_SEGMENT_COUNT)
                && segments.get(0).equals(DOWNLOAD_PLACEMENT_GUIDE_IDENTIFIER);

        return isDownloadPlacementLink;
    }

    /**
     * App links whose first segment is savedNews, at any length.
     */
    public static boolean isSavedNewsLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 1
                && segments.get(0).equals("savedNews");

        return matches;
    }

    /**
     * Index 2 when more than two segments exist, else an empty string.
     */
    public static String getThirdSegmentOrEmptyValue(Uri uri) {

        String safeU = "";
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() > 2) {
            safeU = pathSegments.get(2);
        }
        return safeU;
    }

    /**
     * App links with at least four segments, demomodules at index 2, and courses or select at
     * index 0. Both /courses/c1/demomodules/m2 and /select/s1/demomodules/m2 match.
     */
    public static boolean isDemoModulesLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 4;
        final int MODULE_TYPE_INDEX = 2;
        final String MODULE_TYPE_DEMO = "demomodules";

        boolean matches = segments.size() >= MIN_SEGMENT_COUNT
                && segments.get(MODULE_TYPE_INDEX).equals(MODULE_TYPE_DEMO)
                && (isCoursesFirstSegment(uri)
                || isSelectFirstSegment(uri));

        return matches;
    }

    /**
     * Exactly three app segments with dailyPlan third and a date query name present. The first two
     * segments and the date value are not examined.
     */
    public static boolean isDailyPlanLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink)
            return false;

        List<String> segments = uri.getPathSegments();
        Set<String> queryParams = uri.getQueryParameterNames();

        final int EXPECTED_SEGMENT_COUNT = 3;
        final String DAILY_PLAN_IDENTIFIER = "dailyPlan";
        final String DATE_QUERY_PARAM = "date";

        boolean hasCorrectStructure = (segments.size() == EXPECTED_SEGMENT_COUNT)
                && segments.get(2).equals(DAILY_PLAN_IDENTIFIER)
                && queryParams.contains(DATE_QUERY_PARAM);

        return hasCorrectStructure;
    }

    /**
     * Exactly three app segments with download_selection_proof first.
     */
    public static boolean isDownloadSelectionProofLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 3;
        final String DOWNLOAD_SELECTION_PROOF_IDENTIFIER = "download_selection_proof";

        boolean isDownloadSelectionProofLink = (segments.size() == EXPECTED_SEGMENT_COUNT)
                && segments.get(0).equals(DOWNLOAD_SELECTION_PROOF_IDENTIFIER);

        return isDownloadSelectionProofLink;
    }

    /**
     * Checks only the path, ignoring scheme and host: at least three segments with selectCategory
     * first.
     */
    public static boolean isSelectCategoryLink(Uri uri) {
        if (uri == null)
            return false;

        List<String> segments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 3;
        final String SELECT_CATEGORY_IDENTIFIER = "selectCategory";

        boolean matchesSelectCategoryPattern = (segments.size() >= MIN_SEGMENT_COUNT);

        matchesSelectCategoryPattern = matchesSelectCategoryPattern && segments.get(0).equals(SELECT_CATEGORY_IDENTIFIER);

        return matchesSelectCategoryPattern;
    }

    /**
     * Index 2 when more than two segments exist, else an empty string.
     */
    public static String getThirdSegmentOrEmptyText(Uri uri) {

        String safeU = "";
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() > 2) {
            safeU = pathSegments.get(2);
        }
        return safeU;
    }

    /**
     * App links directPay plus a non-empty second segment.
     */
    public static boolean isDirectPayLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 2
                && segments.get(0).equals("directPay")
                && !TextUtils.isEmpty(segments.get(1));

        return matches;
    }

    /**
     * Exactly two app segments with quiz first.
     */
    public static boolean isQuizLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 2;
        final String QUIZ_IDENTIFIER = "quiz";

        boolean isQuizLink = (segments.size() == EXPECTED_SEGMENT_COUNT)
                && segments.get(0).equals(QUIZ_IDENTIFIER);

        return isQuizLink;
    }

    /**
     * Exactly four app segments: downloadpdf, super and two non-empty values.
     */
    public static boolean isDownloadPdfSuperLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 4;
        final String DOWNLOAD_PDF_IDENTIFIER = "downloadpdf";
        final String SUPER_IDENTIFIER = "super";


        boolean isDownloadPdfLink = (segments.size() == EXPECTED_SEGMENT_COUNT)
                && segments.get(0).equals(DOWNLOAD_PDF_IDENTIFIER)
                && segments.get(1).equals(SUPER_IDENTIFIER)
                && !segments.get(2).isEmpty()
                && !segments.get(3).isEmpty();

        return isDownloadPdfLink;
    }

    /**
     * Checks only the path, on any host: exactly the single segment select. A null uri throws.
     */
    public static Boolean isSelectRootLink(Uri uri) {
        final int EXPECTED_LENGTH = 1;
        final String SELECT_KEYWORD = "select";

        return uri.getPathSegments().size() == EXPECTED_LENGTH
                && uri.getPathSegments().get(0).equals(SELECT_KEYWORD);
    }

    /**
     * Index 2, or null for a null list or fewer than three segments.
     */
    public static String getThirdSegmentOrNullValue(Uri uri) {
        List<String> segments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 3;

        boolean hasEnoughSegments = segments != null && segments.size() >= MIN_SEGMENT_COUNT;

        return hasEnoughSegments ? segments.get(2) : null;
    }

    /**
     * App links goal, a non-empty value, doubt, with more allowed.
     */
    public static boolean isGoalDoubtLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 3
                && segments.get(0).equals("goal")
                && !TextUtils.isEmpty(segments.get(1))
                && segments.get(2).equals("doubt");

        return matches;
    }

    /**
     * App links whose first segment is exactly referral. referral-pass and referral-select are
     * different segments and fail.
     */
    public static boolean isReferralLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 1
                && segments.get(0).equals("referral");

        return matches;
    }

    /**
     * App or website links starting with valbemexSetup and a non-empty emiId query value.
     */
    public static boolean isValbemexSetupLink(Uri uri) {
        boolean isValidLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isValidLink) return false;

        List<String> segments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 1;
        final String VALBEMEX_IDENTIFIER = "valbemexSetup";
        final String EMI_ID_PARARM = "emiId";


        return (segments.size() >= MIN_SEGMENT_COUNT && segments.get(0).equals(VALBEMEX_IDENTIFIER) && !TextUtils.isEmpty(uri.getQueryParameter(EMI_ID_PARARM)));
    }

    /**
     * App links whose first segment is singlePassPlan, at any length.
     */
    public static boolean isSinglePassPlanLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 1
                && segments.get(0).equals("singlePassPlan");

        return matches;
    }

    /**
     * Index 3 when more than three segments exist, else an empty string.
     */
    public static String getFourthSegmentOrBlank(Uri uri) {
        if (uri.getPathSegments().size() > 3)
            return uri.getPathSegments().get(3);
        return "";
    }


    /**
     * Returns index 3 with literal %20 turned into spaces, or null when fewer than four segments
     * exist. As with getThirdSegmentWithSpaces, only text still present after the standard
     * decoding is affected.
     */
    public static String getFourthSegmentSanitized(Uri data) {
        List<String> segments = data.getPathSegments();
        final int MIN_SEGMENT_COUNT = 4;
        final int FOURTH_SEGMENT_INDEX = 3;

        boolean hasSufficientSegments = segments.size() >= MIN_SEGMENT_COUNT;

        return hasSufficientSegments ? segments.get(FOURTH_SEGMENT_INDEX).replace("%20", " ") : null;
    }

    /**
     * Exactly the single app segment downloads.
     */
    public static boolean isDownloadsLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 1
                && segments.get(0).equals("downloads");

        return matches;
    }

    /**
     * App links vault, reported_question, then a non-empty id, with more allowed.
     */
    public static boolean isVaultReportedQuestionLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 3
                && segments.get(0).equals("vault")
                && segments.get(1).equals("reported_question")
                && !TextUtils.isEmpty(segments.get(2));

        return matches;
    }

    /**
     * Exactly five app or website segments: meldavex, elite, custom, answerWriting and a free
     * fifth value.
     */
    public static boolean isMeldaVexCustomAnswerWritingLink(Uri uri) {
        boolean isValidLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isValidLink) return false;

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 5;
        final String MELDAVEX_IDENTIFIER = "meldavex";
        final String ELITE_IDENTIFIER = "elite";
        final String CUSTOM_IDENTIFIER = "custom";
        final String ANSWER_WRITING_IDENTIFIER = "answerWriting";

        boolean isCustomAnswerWritingLink = (segments.size() == EXPECTED_SEGMENT_COUNT)
                && segments.get(0).equals(MELDAVEX_IDENTIFIER)
                && segments.get(1).equals(ELITE_IDENTIFIER)
                && segments.get(2).equals(CUSTOM_IDENTIFIER)
                && segments.get(3).equals(ANSWER_WRITING_IDENTIFIER);
        return isCustomAnswerWritingLink;
    }

    /**
     * Checks only the path: at least three segments with skillCategory first.
     */
    public static boolean isSkillCategoryLink(Uri uri) {

        if (uri == null) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 3;
        final String SKILL_CATEGORY_IDENTIFIER = "skillCategory";

        boolean matchesSkillCategoryPattern = segments.size() >= MIN_SEGMENT_COUNT
                && segments.get(0).equals(SKILL_CATEGORY_IDENTIFIER);
        return matchesSkillCategoryPattern;
    }

    /**
     * Index 4 when at least five segments exist, else an empty string.
     */
    public static String getFifthSegmentOrBlank(Uri uri) {

        List<String> pathSegments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 5;
        final int FIFTH_SEGMENT_INDEX = 4;

        boolean hasFifthSegment = pathSegments.size() > MIN_SEGMENT_COUNT - 1;

        return hasFifthSegment ? pathSegments.get(FIFTH_SEGMENT_INDEX) : "";
    }

    /**
     * Removes every occurrence of -online-course from the second segment and trims, so
     * ssc-cgl-online-course gives ssc-cgl. Needs at least two segments.
     */
    public static String getOnlineCourseName(Uri uri) {
        final String ONLINE_COURSE_SUFFIX = "-online-course";
        final int SEGMENT_INDEX = 1;

        List<String> segments = uri.getPathSegments();
        String courseSegment = segments.get(SEGMENT_INDEX);

        return courseSegment.replace(ONLINE_COURSE_SUFFIX, "").trim();

    }

    /**
     * App links emiInstallments plus a non-empty second segment.
     */
    public static boolean isEmiInstallmentsLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 2
                && segments.get(0).equals("emiInstallments")
                && !TextUtils.isEmpty(segments.get(1));

        return matches;
    }

    /**
     * App links remoteconfig then reset, with more allowed.
     */
    public static boolean isRemoteConfigResetLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 2
                && segments.get(0).equals("remoteconfig")
                && segments.get(1).equals("reset");

        return matches;
    }

    /**
     * Exactly two segments, meldavex and elite, with no query parameters at all.
     * isMeldaVexEliteIdLink takes the same path with eliteID present, so a link with some other
     * parameter but no eliteID matches neither.
     */
    public static boolean isMeldaVexEliteNoQueryLink(Uri uri) {
        boolean isValidLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isValidLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        Set<String> queryParams = uri.getQueryParameterNames();
        final int EXPECTED_SEGMENT_COUNT = 2;
        final String MELDAVEX_IDENTIFIER = "meldavex";
        final String ELITE_IDENTIFIER = "elite";

        boolean hasCorrectStructure = segments.size() == EXPECTED_SEGMENT_COUNT
                && MELDAVEX_IDENTIFIER.equals(segments.get(0))
                && ELITE_IDENTIFIER.equals(segments.get(1))
                && queryParams.isEmpty();

        return hasCorrectStructure;
    }

    /**
     * Checks only the path: exactly the single segment skill.
     */
    public static Boolean isSkillRootLink(Uri uri) {

        final int EXPECTED_LENGTH = 1;
        final String SKILL_KEYWORD = "skill";

        return uri.getPathSegments().size() == EXPECTED_LENGTH
                && uri.getPathSegments().get(0).equals(SKILL_KEYWORD);
    }

    /**
     * Removes every occurrence of online-coaching- from the second segment and trims, so
     * online-coaching-ssc gives ssc. Needs at least two segments.
     */
    public static String getOnlineCoachingName(Uri uri) {
        final String ONLINE_COACHING_PREFIX = "online-coaching-";
        final int SEGMENT_INDEX = 1;

        List<String> segments = uri.getPathSegments();
        String coachingSegment = segments.get(SEGMENT_INDEX);

        return coachingSegment.replace(ONLINE_COACHING_PREFIX, "").trim();
    }

    /**
     * App links whose first segment is ecard_promo.
     */
    public static boolean isEcardPromoLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 1
                && segments.get(0).equals("ecard_promo");

        return matches;
    }

    /**
     * Exactly the single app segment saved.
     */
    public static boolean isSavedLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 1
                && "saved".equals(segments.get(0));

        return matches;
    }

    /**
     * Exactly two app or website segments, meldavex and elite, with an eliteID query name present.
     */
    public static boolean isMeldaVexEliteIdLink(Uri uri) {
        boolean isValidLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isValidLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        Set<String> queryParams = uri.getQueryParameterNames();
        final int EXPECTED_SEGMENT_COUNT = 2;
        final String MELDAVEX_IDENTIFIER = "meldavex";
        final String ELITE_IDENTIFIER = "elite";
        final String ELITE_ID_PARAM = "eliteID";

        boolean hasCorrectStructure = segments.size() == EXPECTED_SEGMENT_COUNT
                && MELDAVEX_IDENTIFIER.equals(segments.get(0))
                && ELITE_IDENTIFIER.equals(segments.get(1))
                && queryParams.contains(ELITE_ID_PARAM);

        return hasCorrectStructure;
    }

    /**
     * Checks only the path: three segments, goal, a value and entity.
     */
    public static boolean isGoalEntityLink(Uri uri) {
        final int EXPECTED_LENGTH = 3;
        final String GOAL_PREFIX = "goal";
        return uri.getPathSegments().size() == EXPECTED_LENGTH
                && uri.getPathSegments().get(0).equals(GOAL_PREFIX)
                && uri.getPathSegments().get(2).equals("entity");
    }

    /**
     * Exactly the single app segment testseries. Two segments is isTestSeriesRootLink, and four
     * with category second is isTestSeriesCategoryLink.
     */
    public static boolean isTestSeriesLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 1;
        final String TEST_SERIES_IDENTIFIER = "testseries";

        boolean isTestSeriesLink = (segments.size() == EXPECTED_SEGMENT_COUNT)
                && segments.get(0).equals(TEST_SERIES_IDENTIFIER);

        return isTestSeriesLink;
    }

    /**
     * App links scholarshiptest plus a non-empty second segment.
     */
    public static boolean isScholarshipTestLink(Uri uri) {
        if (uri == null) return false;
        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 2
                && segments.get(0).equals("scholarshiptest")
                && !TextUtils.isEmpty(segments.get(1));

        return matches;
    }

    /**
     * Exactly four app or website segments: meldavex, elite, pyp and a value.
     */
    public static boolean isMeldaVexElitePypLink(Uri uri) {
        boolean isValidLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isValidLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 4;
        final String MELDAVEX_IDENTIFIER = "meldavex";
        final String ELITE_IDENTIFIER = "elite";
        final String PYP_IDENTIFIER = "pyp";

        boolean hasCorrectStructure = segments.size() == EXPECTED_SEGMENT_COUNT
                && MELDAVEX_IDENTIFIER.equals(segments.get(0))
                && ELITE_IDENTIFIER.equals(segments.get(1))
                && PYP_IDENTIFIER.equals(segments.get(2));

        return hasCorrectStructure;
    }

    /**
     * Exactly six app segments: goal, value, parent, value, entity, value, with each value
     * non-empty.
     */
    public static boolean isGoalParentEntityLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 6
                && segments.get(0).equals("goal")
                && !TextUtils.isEmpty(segments.get(1))
                && segments.get(2).equals("parent")
                && !TextUtils.isEmpty(segments.get(3))
                && segments.get(4).equals("entity")
                && !TextUtils.isEmpty(segments.get(5));

        return matches;
    }

    /**
     * Index 3 when more than three segments exist, else an empty string.
     */
    public static String getFourthSegmentOrBlankFallback(Uri uri) {
        if (uri.getPathSegments().size() > 3)
            return uri.getPathSegments().get(3);
        return "";
    }

    /**
     * App links whose first segment is feedback.
     */
    public static boolean isFeedbackLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 1
                && segments.get(0).equals("feedback");

        return matches;
    }

    /**
     * App links search, a non-empty query value, tab, with more allowed.
     */
    public static boolean isSearchTabLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 3;
        final String SEARCH_IDENTIFIER = "search";
        final String TAB_IDENTIFIER = "tab";

        boolean isSearchTabLink = (segments.size() >= MIN_SEGMENT_COUNT)
                && segments.get(0).equals(SEARCH_IDENTIFIER)
                && segments.get(2).equals(TAB_IDENTIFIER)
                && !TextUtils.isEmpty(segments.get(1));

        return isSearchTabLink;
    }

    /**
     * Exactly six app or website segments with meldavex, elite and plans at the front.
     */
    public static boolean isMeldaVexElitePlansLink(Uri uri) {
        boolean isValidLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isValidLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 6;
        final String MELDAVEX_IDENTIFIER = "meldavex";
        final String ELITE_IDENTIFIER = "elite";
        final String PLANS_IDENTIFIER = "plans";

        boolean hasCorrectStructure = segments.size() == EXPECTED_SEGMENT_COUNT
                && MELDAVEX_IDENTIFIER.equals(segments.get(0))
                && ELITE_IDENTIFIER.equals(segments.get(1))
                && PLANS_IDENTIFIER.equals(segments.get(2));

        return hasCorrectStructure;
    }

    /**
     * Checks only the path: four segments, goal, a value, tab and a value.
     */
    public static boolean isGoalTabLink(Uri uri) {
        final int EXPECTED_LENGTH = 4;
        final String GOAL_PREFIX = "goal";
        return uri.getPathSegments().size() == EXPECTED_LENGTH
                && uri.getPathSegments().get(0).equals(GOAL_PREFIX)
                && uri.getPathSegments().get(2).equals("tab");
    }

    /**
     * Index 3 when more than three segments exist, else an empty string.
     */
    public static String getFourthSegmentOrBlankSafe(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 4;
        final int FOURTH_SEGMENT_INDEX = 3;

        boolean hasFourthSegment = pathSegments.size() > MIN_SEGMENT_COUNT - 1;

        return hasFourthSegment ? pathSegments.get(FOURTH_SEGMENT_INDEX) : "";
    }

    /**
     * App links with allCourses first in any letter case and super second in exact case, with more
     * allowed.
     */
    public static boolean isAllCoursesSuperLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();
        uri.getQueryParameter("goalId");

        boolean matches = segments.size() >= 2
                && "allCourses".equalsIgnoreCase(segments.get(0))
                && "super".equals(segments.get(1));

        return matches;
    }

    /**
     * Checks only the path: first segment selectRenroTro. Null and empty paths return false.
     */
    public static boolean isSelectRenroTroLink(Uri uri) {

        if (uri == null || uri.getPathSegments() == null || uri.getPathSegments().isEmpty()) {
            return false;
        }
        return "selectRenroTro".equals(uri.getPathSegments().get(0));
    }

    /**
     * Exactly four app or website segments: meldavex, elite, practice and a value.
     */
    public static boolean isMeldaVexElitePracticeLink(Uri uri) {
        boolean isValidLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isValidLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 4;
        final String MELDAVEX_IDENTIFIER = "meldavex";
        final String ELITE_IDENTIFIER = "elite";
        final String PRACTICE_IDENTIFIER = "practice";

        boolean hasCorrectStructure = segments.size() == EXPECTED_SEGMENT_COUNT
                && MELDAVEX_IDENTIFIER.equals(segments.get(0))
                && ELITE_IDENTIFIER.equals(segments.get(1))
                && PRACTICE_IDENTIFIER.equals(segments.get(2));

        return hasCorrectStructure;
    }

    /**
     * Checks only the path: exactly the single segment study. A null uri throws.
     */
    public static boolean isStudyLink(Uri uri) {

        return uri.getPathSegments().size() == 1 && uri.getPathSegments().get(0).equals("study");
    }

    /**
     * Resolves index 2 through resolveCourseName, or returns null when fewer than three segments
     * exist. The result may be null, as for default.
     */
    public static String getDecodedThirdSegment(Uri uri) {
        List<String> segments = uri.getPathSegments();
        boolean isNull = (segments.size() < 3);
        if (isNull)
            return null;
        return resolveCourseName(segments.get(2));
    }

    /**
     * App links allEducators then super.
     */
    public static boolean isAllEducatorsSuperLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 2
                && segments.get(0).equals("allEducators")
                && segments.get(1).equals("super");

        return matches;
    }

    /**
     * App links whose first segment is settings.
     */
    public static boolean isSettingsLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 1
                && segments.get(0).equals("settings");

        return matches;
    }

    /**
     * Four app or website segments: meldavex, elite, testSeries and a value.
     */
    public static boolean isMeldaVexEliteTestSeriesLink(Uri uri) {
        boolean isValidLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isValidLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 4;
        final String MELDAVEX_IDENTIFIER = "meldavex";
        final String ELITE_IDENTIFIER = "elite";
        final String TEST_SERIES_IDENTIFIER = "testSeries";

        boolean hasCorrectStructure = segments.size() == EXPECTED_SEGMENT_COUNT
                && MELDAVEX_IDENTIFIER.equals(segments.get(0))
                && ELITE_IDENTIFIER.equals(segments.get(1))
                && TEST_SERIES_IDENTIFIER.equals(segments.get(2));

        return hasCorrectStructure;
    }

    /**
     * Four app segments with skillAssignment first and submission fourth.
     */
    public static boolean isSkillAssignmentSubmissionLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 4;

        boolean matches = (segments.size() == EXPECTED_SEGMENT_COUNT)
                && segments.get(0).equals("skillAssignment")
                && segments.get(3).equals("submission");

        return matches;
    }

    /**
     * Resolves index 2 through resolveCourseName whenever at least four segments exist, not only
     * exactly four; null otherwise.
     */
    public static String getDecodedThirdSegmentIfFour(Uri uri) {
        List<String> segments = uri.getPathSegments();

        final int EXPECTED_SEGMENTS = 4;
        if (segments.size() < EXPECTED_SEGMENTS) return null;
        return resolveCourseName(segments.get(2));
    }

    /**
     * Returns the segment at index, or null when the list is null or too short. The index must not
     * be negative, because -1 passes the size test and get(-1) throws.
     */
    public static String getSegmentAtIndex(Uri uri, int index) {

        List<String> segments = uri.getPathSegments();
        boolean hasSegment = segments != null
                && segments.size() > index;
        return hasSegment ? segments.get(index) : null;
    }

    /**
     * App links allCaltaZa then super.
     */
    public static boolean isAllCaltaZaLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 2
                && segments.get(0).equals("allCaltaZa")
                && segments.get(1).equals("super");

        return matches;
    }

    /**
     * Exactly norreren then landing.
     */
    public static boolean isNorrerenLandingLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 2
                && segments.get(0).equals("norreren")
                && segments.get(1).equals("landing");

        return matches;
    }

    /**
     * Exactly three app segments with examDiscussion first.
     */
    public static Boolean isExamDiscussionLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        boolean isExamDiscussion = segments.size() == 3 && segments.get(0).equals("examDiscussion");
        return isExamDiscussion;
    }

    /**
     * Checks only the path: four segments, goal, a value, course and a value.
     * isGoalCourseLessonLink needs five or more, so the two never overlap.
     */
    public static boolean isGoalCourseFourLink(Uri uri) {
        final int EXPECTED_LENGTH = 4;
        final String GOAL_PREFIX = "goal";
        return uri.getPathSegments().size() == EXPECTED_LENGTH
                && uri.getPathSegments().get(0).equals(GOAL_PREFIX)
                && uri.getPathSegments().get(2).equals("course");
    }

    /**
     * Index 2 when at least three segments exist, otherwise null.
     */
    public static String getThirdSegmentOrNullChecked(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 3;
        final int THIRD_SEGMENT_INDEX = 2;

        boolean hasThirdSegment = pathSegments.size() >= MIN_SEGMENT_COUNT;

        return hasThirdSegment ? pathSegments.get(THIRD_SEGMENT_INDEX) : null;
    }

    /**
     * App links with practicelist first in any letter case and super second in exact case, with
     * more allowed.
     */
    public static boolean isPracticeListSuperLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();
        uri.getQueryParameter("goalId");

        boolean matches = segments.size() >= 2
                && "practicelist".equalsIgnoreCase(segments.get(0))
                && "super".equals(segments.get(1));

        return matches;
    }

    /**
     * Exactly three app segments: norreren, details and a non-empty value.
     */
    public static boolean isNorrerenDetailsLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 3
                && segments.get(0).equals("norreren")
                && segments.get(1).equals("details")
                && !TextUtils.isEmpty(segments.get(2));

        return matches;
    }

    /**
     * Exactly three app segments with examDiscussionDetails first. It and examDiscussion never
     * match the same link, because equals is exact.
     */
    public static Boolean isExamDiscussionDetailsLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        boolean isExamDiscussionDetails = segments.size() == 3 && segments.get(0).equals("examDiscussionDetails");
        return isExamDiscussionDetails;
    }

    /**
     * App or website links free-lessons then super, with a non-empty goalId query value.
     */
    public static boolean isBeldaRixSuperLink(Uri uri) {
        boolean isValidLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isValidLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int MIN_SEGMENT_COUNT = 2;
        final String FREE_LESSONS_IDENTIFIER = "free-lessons";
        final String SUPER_IDENTIFIER = "super";
        final String GOAL_ID_PARAM = "goalId";

        boolean hasValidStructure = segments.size() >= MIN_SEGMENT_COUNT
                && FREE_LESSONS_IDENTIFIER.equals(segments.get(0))
                && SUPER_IDENTIFIER.equals(segments.get(1))
                && !TextUtils.isEmpty(uri.getQueryParameter(GOAL_ID_PARAM));

        return hasValidStructure;
    }

    /**
     * Index 3 only when exactly six segments exist, else null.
     */
    public static String getFourthSegmentIfSix(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 6;
        final int FOURTH_SEGMENT_INDEX = 3;

        boolean hasExpectedSegments = pathSegments.size() == EXPECTED_SEGMENT_COUNT;

        return hasExpectedSegments ? pathSegments.get(FOURTH_SEGMENT_INDEX) : null;
    }

    /**
     * App links allDrariRo then super.
     */
    public static boolean isAllDrariRoSuperLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 2
                && segments.get(0).equals("allDrariRo")
                && segments.get(1).equals("super");

        return matches;
    }

    /**
     * Exactly two app segments with testseries first.
     */
    public static boolean isTestSeriesRootLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 2;
        final String TEST_SERIES_IDENTIFIER = "testseries";

        boolean isTestSeriesRoot = (segments.size() == EXPECTED_SEGMENT_COUNT)
                && segments.get(0).equals(TEST_SERIES_IDENTIFIER);

        return isTestSeriesRoot;
    }

    /**
     * Exactly two app segments with examPage first. Three-segment examPage links go to
     * isExamPageThreeLink.
     */
    public static Boolean isExamPageLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        boolean isExamPage = segments.size() == 2 && segments.get(0).equals("examPage");
        return isExamPage;
    }

    /**
     * App links your_exams, target and at least one more segment.
     */
    public static boolean isYourExamsTargetLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 3
                && "your_exams".equals(segments.get(0))
                && "target".equals(segments.get(1));

        return matches;
    }

    /**
     * Maps a path value to a course name. default gives null. A value that is already a key of the
     * subject-name map comes back unchanged. Anything else has literal %20 replaced with spaces
     * and is passed to Common.getKeyByValue, whose result is returned. The argument must not be
     * null, because equals is called on it first.
     */
    public static String resolveCourseName(String course) {

        if (course.equals("default"))
            return null;
        boolean isPresent = (Constants.CourseMappings.subjectNames.get(course) != null);
        return isPresent ? course : Common.getKeyByValue(course.replace("%20", " "));
    }

    /**
     * App links allTestSeries then super.
     */
    public static boolean isAllTestSeriesSuperLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 2
                && segments.get(0).equals("allTestSeries")
                && segments.get(1).equals("super");

        return matches;
    }

    /**
     * App links transaction (singular) plus a non-empty second segment.
     */
    public static boolean isTransactionLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 2
                && segments.get(0).equals("transaction")
                && !TextUtils.isEmpty(segments.get(1));

        return matches;
    }

    /**
     * Checks only the path: exactly two segments with examOverview first, in exact case.
     */
    public static Boolean isExamOverviewLink(Uri uri) {
        final int EXPECTED_LENGTH = 2;
        final String EXAM_OVERVIEW_KEYWORD = "examOverview";

        return uri.getPathSegments().size() == EXPECTED_LENGTH
                && uri.getPathSegments().get(0).equals(EXAM_OVERVIEW_KEYWORD);
    }

    /**
     * Exactly four app segments with target and quiz at the front.
     */
    public static boolean isTargetQuizLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> pathSegments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 4;

        boolean isQuizLink = pathSegments != null &&
                !pathSegments.isEmpty() &&
                pathSegments.size() == EXPECTED_SEGMENT_COUNT &&
                pathSegments.get(0).equals("target") &&
                pathSegments.get(1).equals("quiz");

        return isQuizLink;
    }

    /**
     * App links goal, value, subjects, value, chapters, value, six or more segments, with each
     * value non-empty.
     */
    public static boolean isGoalSubjectsChaptersLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 6
                && segments.get(0).equals("goal")
                && !TextUtils.isEmpty(segments.get(1))
                && segments.get(2).equals("subjects")
                && !TextUtils.isEmpty(segments.get(3))
                && segments.get(4).equals("chapters")
                && !TextUtils.isEmpty(segments.get(5));

        return matches;
    }

    /**
     * App links with at least four segments, daily_quiz then start.
     */
    public static boolean isDailyQuizStartLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) return false;

        final int MIN_SEGMENT_COUNT = 4;
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() < MIN_SEGMENT_COUNT)
            return false;
        return (pathSegments.get(0).equals("daily_quiz") &&
                pathSegments.get(1).equals("start"));
    }

    /**
     * Checks only the path: four segments, examOverview first in any letter case and child third
     * in exact case.
     */
    public static Boolean isExamOverviewChildLink(Uri uri) {
        final int EXPECTED_LENGTH = 4;
        final String EXAM_OVERVIEW_KEYWORD = "examOverview";
        final String CHILD_KEYWORD = "child";

        return uri.getPathSegments().size() == EXPECTED_LENGTH
                && uri.getPathSegments().get(0).equalsIgnoreCase(EXAM_OVERVIEW_KEYWORD)
                && uri.getPathSegments().get(2).equals(CHILD_KEYWORD);
    }

    /**
     * Exactly four app segments with testseries and category at the front.
     */
    public static boolean isTestSeriesCategoryLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> pathSegments = uri.getPathSegments();
        final int EXPECTED_SEGMENT_COUNT = 4;

        boolean isCategoryLink = pathSegments != null &&
                !pathSegments.isEmpty() &&
                pathSegments.size() == EXPECTED_SEGMENT_COUNT &&
                pathSegments.get(0).equals("testseries") &&
                pathSegments.get(1).equals("category");

        return isCategoryLink;
    }

    /**
     * Index 1 when more than one segment exists, else an empty string.
     */
    public static String getSecondSegmentOrEmptyValue(Uri uri) {

        String safeU = "";
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() > 1) {
            safeU = pathSegments.get(1);
        }
        return safeU;
    }

    /**
     * Joins the third and fourth segments onto the website discussion d path with a slash, or
     * returns null when fewer than four segments exist. /discuss/d/t1/p2 gives a URL ending
     * discuss/d/t1/p2.
     */
    public static String buildDiscussTopicDetailUrl(Uri uri) {
        final String DISCUSS_TOPIC_DETAIL_PATH = "https://examprep.example/discuss/d/";

        List pathSegments = uri.getPathSegments();
        if (pathSegments.size() < 4) {
            return null;
        }

        String topicId = (String) pathSegments.get(2);
        String detailId = (String) pathSegments.get(3);

        return DISCUSS_TOPIC_DETAIL_PATH + topicId + "/" + detailId;
    }

    /**
     * Index 3 only when exactly four segments exist, else null.
     */
    public static String getFourthSegmentIfFour(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();

        final int EXPECTED_ROUTES = 4;
        if (pathSegments.size() == EXPECTED_ROUTES) {
            return pathSegments.get(3);
        }
        return null;
    }

    /**
     * App links goal, value, course, value, value, five or more segments, with each value
     * non-empty.
     */
    public static boolean isGoalCourseLessonLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 5
                && "goal".equals(segments.get(0))
                && !TextUtils.isEmpty(segments.get(1))
                && "course".equals(segments.get(2))
                && !TextUtils.isEmpty(segments.get(3))
                && !TextUtils.isEmpty(segments.get(4));

        return matches;
    }

    /**
     * Exactly four app segments: galveVan, practice and two non-empty values. This also accepts
     * the practice-subject form checked by isGalveVanPracticeSubjectLink.
     */
    public static boolean isGalveVanPracticeSegmentsLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 4
                && "galveVan".equals(segments.get(0))
                && "practice".equals(segments.get(1))
                && !TextUtils.isEmpty(segments.get(2))
                && !TextUtils.isEmpty(segments.get(3));

        return matches;
    }

    /**
     * Exactly three app segments with examPage first.
     */
    public static Boolean isExamPageThreeLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        boolean isExamPage = segments.size() == 3 && segments.get(0).equals("examPage");
        return isExamPage;
    }

    /**
     * One segment, workshop, with exactly two query names, lessonId and parentId, on the app or
     * website host. Any extra name fails the count.
     */
    public static boolean isWorkshopLink(Uri uri) {
        boolean isValidLink = isAppLink(uri) || isWebsiteLink(uri);
        if (!isValidLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        Set<String> queryParams = uri.getQueryParameterNames();
        final int EXPECTED_SEGMENT_COUNT = 1;
        final int EXPECTED_PARAM_COUNT = 2;
        final String WORKSHOP_IDENTIFIER = "workshop";
        final String LESSON_ID_PARAM = "lessonId";
        final String PARENT_ID_PARAM = "parentId";

        boolean hasCorrectStructure = segments.size() == EXPECTED_SEGMENT_COUNT
                && queryParams.size() == EXPECTED_PARAM_COUNT
                && WORKSHOP_IDENTIFIER.equals(segments.get(0))
                && queryParams.contains(LESSON_ID_PARAM)
                && queryParams.contains(PARENT_ID_PARAM);

        return hasCorrectStructure;
    }

    /**
     * Index 1 when at least three segments exist, null otherwise.
     */
    public static String getSecondSegmentIfThree(Uri uri) {
        List<String> segments = uri.getPathSegments();

        final int MIN_SEGMENTS = 3;
        final int SECOND_SEGMENT_INDEX = 1;
        boolean isNull = (segments.size() < MIN_SEGMENTS);

        return isNull ? null : segments.get(SECOND_SEGMENT_INDEX);
    }

    /**
     * Appends the second segment (index 1) to the website discussion t path, or returns null with
     * fewer than two segments.
     */
    public static String buildDiscussTopicUrlFromSegment1(Uri uri) {
        final String DISCUSS_TOPIC_PATH = "https://examprep.example/discuss/t/";

        List pathSegments = uri.getPathSegments();
        if (pathSegments.size() < 2) {
            return null;
        }

        String topicId = (String) pathSegments.get(1);
        return DISCUSS_TOPIC_PATH + topicId;
    }

    /**
     * Index 2 for three or more segments; null otherwise or for a null list.
     */
    public static String getThirdSegmentIfAvailable(Uri uri) {
        final int MIN_SEGMENT_COUNT = 3;
        final int THIRD_SEGMENT_INDEX = 2;

        List<String> pathSegments = uri.getPathSegments();

        boolean hasThirdSegment = pathSegments != null &&
                pathSegments.size() >= MIN_SEGMENT_COUNT;

        return hasThirdSegment ? pathSegments.get(THIRD_SEGMENT_INDEX) : null;
    }

    /**
     * App links goal, value, masterclass, value, lesson, value, six or more segments, with each
     * value non-empty.
     */
    public static boolean isGoalMasterclassLessonLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() >= 6
                && segments.get(0).equals("goal")
                && !TextUtils.isEmpty(segments.get(1))
                && segments.get(2).equals("masterclass")
                && !TextUtils.isEmpty(segments.get(3))
                && segments.get(4).equals("lesson")
                && !TextUtils.isEmpty(segments.get(5));

        return matches;
    }

    /**
     * Exactly five app segments: galveVan, subjects, a value, chapters, a value.
     */
    public static boolean isGalveVanSubjectChapterLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();

        boolean matches = segments.size() == 5
                && segments.get(0).equals("galveVan")
                && segments.get(1).equals("subjects")
                && !TextUtils.isEmpty(segments.get(2))
                && segments.get(3).equals("chapters")
                && !TextUtils.isEmpty(segments.get(4));

        return matches;
    }

    /**
     * Exactly three app segments with examPreparation first.
     */
    public static Boolean isExamPreparationLink(Uri uri) {
        boolean isAppLink = isAppLink(uri);
        if (!isAppLink) {
            return false;
        }

        List<String> segments = uri.getPathSegments();
        boolean isExamPreparation = segments.size() == 3 && segments.get(0).equals("examPreparation");
        return isExamPreparation;
    }

    /**
     * App links pdfactivities with a non-empty second segment and a non-empty type query value.
     */
    public static boolean isPdfActivitiesLink(Uri uri) {
        if (uri == null) {
            return false;
        }
        if (!isAppLink(uri)) {
            return false;
        }


        List<String> segments = uri.getPathSegments();
        String type = uri.getQueryParameter("type");

        boolean matches = segments.size() >= 2
                && segments.get(0).equals("pdfactivities")
                && !TextUtils.isEmpty(segments.get(1))
                && !TextUtils.isEmpty(type);

        return matches;
    }

    /**
     * The decoded courseId query value, or an empty string when it is absent.
     */
    public static String getCourseIdParam(Uri uri) {

        String param = uri.getQueryParameter("courseId");
        if (param == null)
            param = "";
        return param;
    }

    /**
     * True when the URI has at least one query name.
     */
    public static boolean hasQueryParameters(Uri uri) {
        Set<String> keys = uri.getQueryParameterNames();
        return keys.size() > 0;
    }

    /**
     * The decoded partners query value, or an empty string when it is absent.
     */
    public static String getPartnersParam(Uri uri) {

        String param = uri.getQueryParameter("partners");
        if (param != null)
            return param;
        else return "";
    }

    /**
     * The decoded ids query value, or an empty string when it is absent.
     */
    public static String getIdsParam(Uri uri) {

        String param = uri.getQueryParameter("ids");
        if (param != null)
            return param;
        else return "";
    }

    /**
     * Index 2 with no size test; a path shorter than three segments throws
     * IndexOutOfBoundsException.
     */
    public static String getThirdSegmentStrict(Uri uri) {

        List<String> pathSegments = uri.getPathSegments();
        return pathSegments.get(2);
    }

    /**
     * Index 3 with no size test; needs at least four segments.
     */
    public static String getFourthSegmentStrict(Uri uri) {

        return uri.getPathSegments().get(3);
    }

    /**
     * True only for http or https on the bare or www website host. A null uri returns false.
     */
    public static boolean isWebsiteLink(Uri uri) {
        if (uri == null) {
            return false;
        }

        return isWebsiteHost(uri.getHost()) && isHttpScheme(uri.getScheme());
    }

    /**
     * Index 2 with no size test; needs at least three segments.
     */
    public static String getThirdSegmentRaw(Uri uri) {

        return uri.getPathSegments().get(2);
    }

    /**
     * The talneVikCoupon value, or an empty string when it is absent.
     */
    public static String getTalneVikCouponParam(Uri uri) {

        String param = uri.getQueryParameter("talneVikCoupon");
        if (param != null)
            return param;
        else return "";
    }

    /**
     * Index 1 with no size test; needs at least two segments.
     */
    public static String getSecondSegmentRaw(Uri uri) {

        return uri.getPathSegments().get(1);
    }

    /**
     * Returns the uri's own decoded segment list.
     */
    public static List<String> getPathSegmentsList(Uri uri) {

        return uri.getPathSegments();
    }

    /**
     * The talneVikIds value, or an empty string when it is absent.
     */
    public static String getTalneVikIdsParam(Uri uri) {

        String param = uri.getQueryParameter("talneVikIds");
        if (param != null)
            return param;
        else return "";
    }

    /**
     * The payMode value, or an empty string when it is absent.
     */
    public static String getPayModeParam(Uri uri) {

        String param = uri.getQueryParameter("payMode");
        if (param != null)
            return param;
        else return "";
    }

    /**
     * The ui value, or an empty string when it is absent.
     */
    public static String getUiParam(Uri uri) {

        String param = uri.getQueryParameter("ui");
        if (param != null)
            return param;
        else return "";
    }

    /**
     * Index 4, so at least five segments are needed.
     */
    public static String getFifthSegmentRaw(Uri uri) {

        int fifth = 4;
        return uri.getPathSegments().get(fifth);
    }

    /**
     * Index 5, so at least six segments are needed.
     */
    public static String getSixthSegmentRaw(Uri uri) {

        int sixth = 5;
        return uri.getPathSegments().get(sixth);
    }

    /**
     * The decoded url query value, or an empty string when it is absent.
     */
    public static String getUrlParam(Uri uri) {

        String param = uri.getQueryParameter("url");
        if (param != null)
            return param;
        else return "";
    }

    public static String getSecondSegmentUnsafe(Uri uri) {

        return uri.getPathSegments().get(1);
    }

    /**
     * The date value, or null when it is absent; most value getters here return an empty string in
     * that case instead.
     */
    public static String getDateParam(Uri uri) {

        return uri.getQueryParameter("date");
    }

    public static String getFifthSegmentUnsafe(Uri uri) {

        int fifth = 4;
        return uri.getPathSegments().get(fifth);
    }

    public static String getThirdSegmentUnsafe(Uri uri) {

        int third = 2;
        return uri.getPathSegments().get(third);
    }

    /**
     * App links need both the fixed app host and the fixed app scheme, so a website link or the
     * app scheme on another host fails. A null uri returns false, so predicates that call this
     * first need no null check of their own.
     */
    public static boolean isAppLink(Uri uri) {
        if (uri == null) {
            return false;
        }
        return isAppHost(uri.getHost()) && isAppScheme(uri.getScheme());
    }

    public static String getFourthSegmentUnsafe(Uri uri) {

        int four = 3;
        return uri.getPathSegments().get(four);
    }

    public static String getThirdSegmentValue(Uri uri) {

        int index = 2;
        return uri.getPathSegments().get(index);
    }

    /**
     * Reads a query value and returns null when the parameter is absent or when a
     * NullPointerException is thrown, for example for a null uri. Other exceptions are not caught.
     */
    public static String getQueryParamSafe(Uri uri, String param) {
        String value = null;
        try {
            value = uri.getQueryParameter(param);

        } catch (NullPointerException e) {
            return value;
        }

        return value;
    }

    public static String getSecondSegmentValue(Uri uri) {

        int index = 1;
        return uri.getPathSegments().get(index);
    }

    public static String getFourthSegmentValue(Uri uri) {

        return uri.getPathSegments().get(3);
    }

    public static String getThirdSegmentOnly(Uri uri) {

        int index = 2;
        return uri.getPathSegments().get(index);
    }

    /**
     * The couponCode value, or an empty string when it is absent. couponCode and coupon are
     * different names, so each getter sees only its own.
     */
    public static String getCouponCodeParam(Uri uri) {

        String param = uri.getQueryParameter("couponCode");
        if (param != null)
            return param;
        else return "";
    }

    /**
     * The coupon value, or an empty string when it is absent.
     */
    public static String getCouponParam(Uri uri) {

        String param = uri.getQueryParameter("coupon");
        if (param != null)
            return param;
        else return "";
    }

    public static String getCouponParamFallback(Uri uri) {

        String param = uri.getQueryParameter("coupon");
        if (param != null)
            return param;
        else return "";
    }

    /**
     * The categorytype value, or an empty string when it is absent. The name is all lowercase, so
     * a categoryType parameter is a different name.
     */
    public static String getCategoryTypeParam(Uri uri) {

        String param = uri.getQueryParameter("categorytype");
        if (param == null)
            param = "";
        return param;
    }

    /**
     * The forEmi value, or an empty string when it is absent.
     */
    public static String getForEmiParam(Uri uri) {

        String param = uri.getQueryParameter("forEmi");
        if (param != null)
            return param;
        else return "";
    }

    /**
     * The goalId value, or an empty string when it is absent.
     */
    public static String getGoalIdParam(Uri uri) {

        String param = uri.getQueryParameter("goalId");
        if (param != null)
            return param;
        else return "";
    }

    /**
     * getBooleanQueryParameter returns false for a missing parameter and for the values false or 0
     * in any letter case; any other value, including an empty one, gives true.
     */
    public static boolean isEmiOn(Uri uri) {

        return uri.getBooleanQueryParameter("isEmiOn", false);
    }

    public static String getThirdSegmentAlt(Uri uri) {

        int index = 2;
        return uri.getPathSegments().get(index);
    }

    /**
     * The targetsupergroup value, all lowercase, or an empty string when it is absent.
     */
    public static String getTargetSupergroupParam(Uri uri) {

        String param = uri.getQueryParameter("targetsupergroup");
        if (param != null)
            return param;
        else return "";
    }

    public static String getFourthSegmentHeadAlt(Uri uri) {

        int index = 3;
        return uri.getPathSegments().get(index);
    }

    /**
     * The courseId value, or null when it is absent, unlike getCourseIdParam, which gives an empty
     * string.
     */
    public static String getCourseIdNullable(Uri uri) {

        return uri.getQueryParameter("courseId");
    }

    public static String getSecondSegmentPathValue(Uri uri) {

        int index = 1;
        return uri.getPathSegments().get(index);
    }

    public static String getThirdSegmentNextValue(Uri uri) {

        int index = 2;
        return uri.getPathSegments().get(index);
    }

    public static String getSecondSegmentNextValue(Uri uri) {

        int index = 1;
        return uri.getPathSegments().get(index);
    }

    public static String getThirdSegmentPrevValue(Uri uri) {

        int index = 2;
        return uri.getPathSegments().get(index);
    }

    /**
     * The parentId value, or null when it is absent.
     */
    public static String getParentIdParam(Uri uri) {

        return uri.getQueryParameter("parentId");
    }

    public static String getSecondSegmentSimple(Uri uri) {

        int index = 1;
        return uri.getPathSegments().get(index);
    }

    public static String getThirdSegmentSimple(Uri uri) {

        int index = 2;
        return uri.getPathSegments().get(index);
    }

    public static String getFourthSegmentSimple(Uri uri) {

        int index = 3;
        return uri.getPathSegments().get(index);
    }

    public static String getThirdSegmentMainValue(Uri uri) {

        int index = 2;
        return uri.getPathSegments().get(index);
    }

    public static String getFourthSegmentMainValue(Uri uri) {

        int index = 3;
        return uri.getPathSegments().get(index);
    }

    /**
     * The lessonId value, or null when it is absent.
     */
    public static String getLessonIdParam(Uri uri) {

        return uri.getQueryParameter("lessonId");
    }

    public static String getSecondSegmentHead(Uri uri) {

        int index = 1;
        return uri.getPathSegments().get(index);
    }

    public static String getFifthSegmentHead(Uri uri) {

        int index = 4;
        return uri.getPathSegments().get(index);
    }

    /**
     * The subIds value, or an empty string when it is absent.
     */
    public static String getSubIdsParam(Uri uri) {

        String param = uri.getQueryParameter("subIds");
        if (param != null)
            return param;
        else return "";
    }

    /**
     * The module value, or an empty string when it is absent.
     */
    public static String getModuleParam(Uri uri) {

        String param = uri.getQueryParameter("module");
        if (param != null)
            return param;
        else return "";
    }

    public static String getFifthSegmentValue(Uri uri) {

        int index = 4;
        return uri.getPathSegments().get(index);
    }

    public static String getSixthSegmentValue(Uri uri) {

        int index = 5;
        return uri.getPathSegments().get(index);
    }

    /**
     * The moduleId value, or null when it is absent.
     */
    public static String getModuleIdParam(Uri uri) {

        return uri.getQueryParameter("moduleId");
    }

    public static String getSecondSegmentLead(Uri uri) {

        int index = 1;
        return uri.getPathSegments().get(index);
    }

    /**
     * The moduleType value, or null when it is absent.
     */
    public static String getModuleTypeParam(Uri uri) {

        return uri.getQueryParameter("moduleType");
    }

    public static String getFourthSegmentCore(Uri uri) {

        int index = 3;
        return uri.getPathSegments().get(index);
    }

    public static String getThirdSegmentCore(Uri uri) {

        int index = 2;
        return uri.getPathSegments().get(index);
    }

    public static String getFifthSegmentCore(Uri uri) {

        int index = 4;
        return uri.getPathSegments().get(index);
    }

    public static String getSixthSegmentCore(Uri uri) {

        int index = 5;
        return uri.getPathSegments().get(index);
    }

    public static String getThirdSegmentTail(Uri uri) {

        int index = 2;
        return uri.getPathSegments().get(index);
    }

    public static String getFourthSegmentTail(Uri uri) {

        int index = 3;
        return uri.getPathSegments().get(index);
    }

    public static String getFourthSegmentHead(Uri uri) {

        int index = 3;
        return uri.getPathSegments().get(index);
    }

    public static String getThirdSegmentHead(Uri uri) {

        int index = 2;
        return uri.getPathSegments().get(index);
    }

    public static String getFourthSegmentBasic(Uri uri) {

        int index = 3;
        return uri.getPathSegments().get(index);
    }

    public static String getFifthSegmentBasic(Uri uri) {

        int index = 4;
        return uri.getPathSegments().get(index);
    }

    public static String getFourthSegmentDirect(Uri uri) {

        int index = 3;
        return uri.getPathSegments().get(index);
    }

    public static String getFifthSegmentPlain(Uri uri) {

        int index = 4;
        return uri.getPathSegments().get(index);
    }

    public static String getThirdSegmentMain(Uri uri) {

        int index = 2;
        return uri.getPathSegments().get(index);
    }

    public static String getSecondSegmentMain(Uri uri) {

        int index = 1;
        return uri.getPathSegments().get(index);
    }

    public static String getThirdSegmentCore2(Uri uri) {

        int index = 2;
        return uri.getPathSegments().get(index);
    }

    public static String getSixthSegmentMain(Uri uri) {

        int index = 5;
        return uri.getPathSegments().get(index);
    }

    public static String getFifthSegmentMain(Uri uri) {

        int index = 4;
        return uri.getPathSegments().get(index);
    }

    public static String getThirdSegmentFallbackPath(Uri uri) {

        return uri.getPathSegments().get(2);
    }

    /**
     * Index 3, or an empty string when the lookup throws, as it does for fewer than four segments.
     */
    public static String getFourthSegmentSafe(Uri uri) {

        String safeU = "";
        try {
            safeU = uri.getPathSegments().get(3);

        } catch (Exception e) {
            return safeU;
        }
        return safeU;
    }

    public static String getThirdSegmentLead(Uri uri) {

        return uri.getPathSegments().get(2);
    }
	
	/**
	 * Index 2 with no size test; needs at least three segments.
	 */
	public static String getThirdSegmentBasic(Uri uri) {
        return uri.getPathSegments().get(2);
    }

}
