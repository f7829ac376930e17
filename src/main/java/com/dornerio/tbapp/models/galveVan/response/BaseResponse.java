/*
 * A generic wrapper mapped by Gson, holding a success flag, a payload of type T, a time string and
 * a message. Every field is final and set only through the four-argument constructor, which
 * rejects a null curTime or message. The no-argument constructor goes through the mask constructor
 * with mask 15, so it gets false, null data and two empty strings.
 */
package com.dornerio.tbapp.models.galveVan.response;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@Keep
public class BaseResponse<T> {

  @SerializedName("success")
  private final boolean success;

  @SerializedName("data")
  private final T data;

  @SerializedName("curTime")
  private final String curTime;

  @SerializedName("message")
  private final String message;

  public final T getData() {
    return this.data;
  }

  public final String getMessage() {
    return this.message;
  }

  public final String getCurTime() {
    return this.curTime;
  }

  public final boolean getSuccess() {
    return this.success;
  }

  public BaseResponse(boolean success, T data, String curTime, String message) {
    Intrinsics.checkNotNullParameter(curTime, "curTime");
    Intrinsics.checkNotNullParameter(message, "message");
    this.success = success;
    this.data = data;
    this.curTime = curTime;
    this.message = message;
  }

  public BaseResponse() {
    this(false, (T) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
  }

  // Uses the default value for every argument whose bit is set in mask.
  public BaseResponse(boolean success, Object data, String curTime, String message, int mask, DefaultConstructorMarker marker) {
    // Mask 15 sets bits 1, 2, 4 and 8, so every argument takes its default. Mask 4 alone would
    // replace only curTime with the empty string. The empty-string defaults let the null checks of
    // the main constructor pass.
    this((mask & 1) != 0 ? false : success, (T) ((mask & 2) != 0 ? null : data), (mask & 4) != 0 ? "" : curTime, (mask & 8) != 0 ? "" : message);
  }
}
