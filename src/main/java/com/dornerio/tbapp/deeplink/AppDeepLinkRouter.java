/*
 * Recognises app deep-link URIs and pulls ids out of their path segments. isTestbookUri gates
 * every route test on an exact host and scheme match. The is...Route methods then check the
 * segment count and fixed segment words, and the get... methods read ids by position without
 * checking those words. DeeplinkNavigation calls a route test before each getter.
 */
package com.dornerio.tbapp.deeplink;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public class AppDeepLinkRouter {
    private static final String ENTITY = "entity";
    private static final String TEST = "test";
    private static final String DOUBT = "doubt";


    /**
     * For test/{id} the id is segment 1; a path of fewer than two segments gives null.
     */
    public static String getTestIdFromTestRoute(Uri deeplinkUrl)
    {
        List<String> path = deeplinkUrl.getPathSegments();
        if(path != null && path.size() >= 2)
            return path.get(1);
        return null;
    }


    /**
     * Returns segment 1 only for paths of four or more segments. The three-segment doubt route,
     * entity/doubt/{id}, gets an empty string here.
     */
    public static String getDoubtEntityId(Uri deeplinkUrl)
    {

        List<String> path = deeplinkUrl.getPathSegments();

        if(path.size() <4){
            return "";
        }
        // testbook://tbapp/entity/${entity-id}/doubt/${doubt-id}
        return path.get(1);
    }

    /**
     * Picks the last segment of either doubt shape: index 3 when there are four segments and index
     * 2 when there are three. Any other count gives an empty string.
     */
    public static String getDoubtId(Uri deeplinkUrl)
    {

        List<String> path = deeplinkUrl.getPathSegments();
        if(path.size() == 4){
            return path.get(3);
        }
        else if(path.size() ==3)
        {
            // testbook://tbapp/entity/doubt/${doubt-id}
            return path.get(2);
        }else {
            return "";
        }

    }


    /**
     * True only for exactly two segments, the first being the test word and the second non-empty,
     * after the null and host/scheme checks pass.
     */
    public static boolean isTestRoute(Uri deeplinkUrl)
    {
        if(deeplinkUrl == null)
            return false;
        if(!isTestbookUri(deeplinkUrl))
            return false;
        List<String> path = deeplinkUrl.getPathSegments();
        return (path.size() == 2) && (path.get(0).equals(TEST)) && !TextUtils.isEmpty(path.get(1));
    }


    public static boolean isDoubtEntityRoute(Uri deeplinkUrl)
    {

        if(!isTestbookUri(deeplinkUrl))
            return false;
        List<String> path = deeplinkUrl.getPathSegments();

        // testbook://tbapp/entity/${entity-id}/doubt/${doubt-id}
        return (path.size() == 4) && (path.get(0).equals(ENTITY)) && (path.get(2).equals(DOUBT));
    }


    public static boolean isDoubtRoute(Uri deeplinkUrl)
    {

        if(!isTestbookUri(deeplinkUrl))
            return false;
        List<String> path = deeplinkUrl.getPathSegments();

        // testbook://tbapp/entity/doubt/${doubt-id}
        return (path.size() == 3) && (path.get(0).equals(ENTITY)) && (path.get(1).equals(DOUBT));
    }

    public static boolean isTestbookUri(Uri deeplinkUrl)
    {
        if(deeplinkUrl == null)
            return false;
        else
        {
            String host = deeplinkUrl.getHost();
            String scheme = deeplinkUrl.getScheme();
            return isTbappHost(host) && isTestbookScheme(scheme);
        }
    }

    public static boolean isTbappHost(String url)
    {
        // Null or empty input is false; otherwise the match is exact and case-sensitive.
        if (TextUtils.isEmpty(url))
            return false;
        else
            return url.equals("tbapp");
    }

    public static boolean isTestbookScheme(String scheme)
    {
        if(TextUtils.isEmpty(scheme))
            return false;
        else
            return scheme.equals("testbook");
    }


}
