/*
 * Checks an HTTP response's headers and builds a result from them. The Content-Type must start
 * with application/json, the Cache-Control header must be a single max-age directive, which
 * becomes cacheControl, and only then is the payload handed on to fill dataObjects. Any failed
 * check throws IOException, so the constructor never returns an instance that skipped a check. The
 * no-argument constructor gives an empty map and a null cacheControl.
 */
package com.amazon.raltetra.mobile.service;

import raltetra.RaltetraAssignment;

import appconfig.Duration;

import com.amazon.identity.auth.device.dataobject.a_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * ServiceResponse representing the result of making a request to the Raltetra endpoint.
 */
public class ServiceResponse {
    /** Cache control duration for the weblabs. */
    public final Duration cacheControl;

    public final Map<String, RaltetraAssignment> dataObjects;

    public ServiceResponse(Map<String, List<String>> headers, String payload, String requestId)
            throws IOException {
        if (payload == null) {
            throw new IOException("Service payload should only be null if using createEmptyResponse");
        }
        if (headers == null) {
            throw new IOException("Headers should not be null");
        }
        // Only the first value of the header is checked, and startsWith lets parameters such as
        // "application/json; charset=utf-8" pass.
        if (headers.get("Content-Type") == null || headers.get("Content-Type").isEmpty()
                || headers.get("Content-Type").get(0) == null) {
            throw new IOException("Service doesn't return a content type.");
        }
        if (!headers.get("Content-Type").get(0).startsWith("application/json")) {
            throw new IOException(
                    String.format("Service returns type %s, expecting %s",
                        headers.get("Content-Type").get(0), "application/json"));
        }

        // Runs after the content type check, so a wrong type is reported before a bad cache
        // header.
        cacheControl = parseCacheControl(headers);

        dataObjects = a_2.a(payload);
    }

    /**
     * Constructor for creating an empty ServiceResponse
     */
    public ServiceResponse() {
        dataObjects = new HashMap<>();
        // Code reading cacheControl must allow for null when this constructor was used.
        cacheControl = null;
    }

    /**
     * Reads the lifetime in seconds from the first Cache-Control value: "max-age=300" splits into
     * "max-age" and "300" and yields 300 seconds; a negative number such as -5 also parses and is
     * passed to Duration as it is.
     */
    public final Duration parseCacheControl(Map<String, List<String>> headers) throws IOException {
        final String cacheControlKey = "Cache-Control";
        final String maxAgeKey = "max-age";

        if (headers.get(cacheControlKey) == null || headers.get(cacheControlKey).isEmpty()
                || headers.get(cacheControlKey).get(0) == null) {
            throw new IOException("Missing cache control key");
        }
        String cacheControlValue = headers.get(cacheControlKey).get(0);

        // Splitting on every "=" means a header with other directives fails: "max-age=60, private"
        // leaves "60, private", which Long.parseLong rejects, and "no-cache" gives only one part.
        String[] cacheControl = cacheControlValue.split("=");
        if (cacheControl.length == 2 && maxAgeKey.equals(cacheControl[0].trim())) {
            String maxAgeValue = cacheControl[1].trim();
            try {
                long cacheMaxAgeValueInSeconds = Long.parseLong(maxAgeValue);
                return new Duration(cacheMaxAgeValueInSeconds, TimeUnit.SECONDS);
            } catch (NumberFormatException e) {
                // an unparsable max-age falls through to the error below
            }
        }

        throw new IOException(
                String.format(
                    "Service returns cache control %s, expecting %s.",
                    cacheControlValue,
                    maxAgeKey + "=<cache_control_value>"));
    }
}
