/*
 * Immutable body of a search analytics record: sixteen fields, each mapped by Gson to a short JSON
 * key and set once by the constructor. Equality compares every field with null-aware checks, and
 * hashCode folds the same fields in the same order. toString prints the fields under their JSON
 * keys, so two bodies built from equal arguments are equal and hash alike.
 */
package analytics;

import com.dornerio.tbapp.analytics.search.analytics.Loc;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * analytics data model.*/
public final class SearchResultBody {

  @SerializedName("loc")
  public  final Loc loc;
  @SerializedName("sver")
  public  final String serverVersion;
  @SerializedName("cmp")
  public  final String component;

  /**
   * Boxed Long, so an absent round-trip time stays null instead of 0; by default Gson leaves null
   * fields out of the JSON.
   */
  @SerializedName("rtm")
  public  final Long roundTripMs;

  /**
   * Boxed like limit and roundTripMs, so a missing value is null rather than 0.
   */
  @SerializedName("skip")
  public  final Integer skipCount;

  @SerializedName("url")
  public  final String url;

  @SerializedName("cver")
  public  final String clientVersion;

  @SerializedName("sid")
  public  final String sessionId;

  @SerializedName("p")
  public  final String page;
  @SerializedName("q")
  public  final String query;
  @SerializedName("act")
  public  final String action;
  @SerializedName("limit")
  public  final Integer limit;

  @SerializedName("id")
  public  final String itemId;
  @SerializedName("lang")
  public  final String language;

  /**
   * Nested ResultItem entries; their own equals and hashCode take part in this object's equality
   * and hash through List equality.
   */
  @SerializedName("rslt")
  public  final List<ResultItem> results;

  @SerializedName("rfr")
  public  final String referrer;

  /**
   * Arguments follow the field order, and none of them is checked, so any of them may be null.
   */
  public SearchResultBody(
    Loc loc,
    String serverVersion,
    String component,
    Long roundTripMs,
    Integer skipCount,
    String url,
    String clientVersion,
    String sessionId,
    String page,
    String query,
    String action,
    Integer limit,
    String itemId,
    String language,
    List<ResultItem> results,
    String referrer
  ) {
    super();
    this.loc = loc;
    this.serverVersion = serverVersion;
    this.component = component;
    this.roundTripMs = roundTripMs;
    this.skipCount = skipCount;
    this.url = url;
    this.clientVersion = clientVersion;
    this.sessionId = sessionId;
    this.page = page;
    this.query = query;
    this.action = action;
    this.limit = limit;
    this.itemId = itemId;
    this.language = language;
    this.results = results;
    this.referrer = referrer;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SearchResultBody)) {
      return false;
    }

    SearchResultBody searchResultBody = (SearchResultBody) o;
    // Fields are compared in declaration order, and the first mismatch returns false;
    // Intrinsics.areEqual treats two nulls as equal.
    if (!Intrinsics.areEqual(loc, searchResultBody.loc)) {
      return false;
    }
    if (!Intrinsics.areEqual(serverVersion, searchResultBody.serverVersion)) {
      return false;
    }
    if (!Intrinsics.areEqual(component, searchResultBody.component)) {
      return false;
    }
    if (!Intrinsics.areEqual(roundTripMs, searchResultBody.roundTripMs)) {
      return false;
    }
    if (!Intrinsics.areEqual(skipCount, searchResultBody.skipCount)) {
      return false;
    }
    if (!Intrinsics.areEqual(url, searchResultBody.url)) {
      return false;
    }
    if (!Intrinsics.areEqual(clientVersion, searchResultBody.clientVersion)) {
      return false;
    }
    if (!Intrinsics.areEqual(sessionId, searchResultBody.sessionId)) {
      return false;
    }
    if (!Intrinsics.areEqual(page, searchResultBody.page)) {
      return false;
    }
    if (!Intrinsics.areEqual(query, searchResultBody.query)) {
      return false;
    }
    if (!Intrinsics.areEqual(action, searchResultBody.action)) {
      return false;
    }
    if (!Intrinsics.areEqual(limit, searchResultBody.limit)) {
      return false;
    }
    if (!Intrinsics.areEqual(itemId, searchResultBody.itemId)) {
      return false;
    }
    if (!Intrinsics.areEqual(language, searchResultBody.language)) {
      return false;
    }
    if (!Intrinsics.areEqual(results, searchResultBody.results)) {
      return false;
    }
    return Intrinsics.areEqual(referrer, searchResultBody.referrer);
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field's hash (0 for null), in the same order as
    // equals, and int overflow wraps. For example, with only loc non-null the result is
    // loc.hashCode() times 31 to the 15th power, wrapped.
    int result = loc == null ? 0 : loc.hashCode();
    result = result * 31 + (serverVersion == null ? 0 : serverVersion.hashCode());
    result = result * 31 + (component == null ? 0 : component.hashCode());
    result = result * 31 + (roundTripMs == null ? 0 : roundTripMs.hashCode());
    result = result * 31 + (skipCount == null ? 0 : skipCount.hashCode());
    result = result * 31 + (url == null ? 0 : url.hashCode());
    result = result * 31 + (clientVersion == null ? 0 : clientVersion.hashCode());
    result = result * 31 + (sessionId == null ? 0 : sessionId.hashCode());
    result = result * 31 + (page == null ? 0 : page.hashCode());
    result = result * 31 + (query == null ? 0 : query.hashCode());
    result = result * 31 + (action == null ? 0 : action.hashCode());
    result = result * 31 + (limit == null ? 0 : limit.hashCode());
    result = result * 31 + (itemId == null ? 0 : itemId.hashCode());
    result = result * 31 + (language == null ? 0 : language.hashCode());
    result = result * 31 + (results == null ? 0 : results.hashCode());
    result = result * 31 + (referrer == null ? 0 : referrer.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Uses the JSON keys as labels, and the results list prints through each ResultItem's own
    // toString.
    return "SearchResultBody(loc=" + loc + ", sver=" + serverVersion + ", cmp=" + component + ", rtm=" + roundTripMs + ", skip=" + skipCount + ", url=" + url + ", cver=" + clientVersion
      + ", sid=" + sessionId + ", p=" + page + ", q=" + query + ", act=" + action + ", limit=" + limit + ", id=" + itemId + ", lang=" + language + ", rslt=" + results
      + ", rfr=" + referrer + ")";
  }
}
