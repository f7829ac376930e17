/*
 * Plain holder for the fields of a lead post, kept by @Keep so a code shrinker neither removes nor
 * renames it. Every String field except mobile starts with a value: on is "goal", client is
 * "tbapp" and the rest are empty. Each of those fields has a setter that rejects null, so their
 * getters never return null. mobile and pageInfo start null and accept null.
 */
package com.dornerio.tbapp.models.tb_super;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PostLeadBody {

  private String action = "";

  /**
   * on and client are the only fields with non-empty defaults, so an object that is never updated
   * keeps these values.
   */
  private String on = "goal";
  /**
   * Unlike the neighbouring String fields, mobile has no initial value and its setter takes null.
   */
  private String mobile;

  private String email = "";

  private String client = "tbapp";

  private String type = "";

  private String parentId = "";

  private String prodId = "";

  private String prodType = "";

  private String sid = "";
  /**
   * pageInfo is nullable. Its type PageInfo resolves from this same package, since no import names
   * it.
   */
  private PageInfo pageInfo;

  public final String getAction() {
    return this.action;
  }

  public final void setAction(String action) {
    Intrinsics.checkNotNullParameter(action, "<set-?>");
    this.action = action;
  }

  public final String getOn() {
    return this.on;
  }

  public final void setOn(String on) {
    Intrinsics.checkNotNullParameter(on, "<set-?>");
    this.on = on;
  }

  public final String getMobile() {
    return this.mobile;
  }

  public final void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public final String getEmail() {
    return this.email;
  }

  public final void setEmail(String email) {
    Intrinsics.checkNotNullParameter(email, "<set-?>");
    this.email = email;
  }

  public final String getClient() {
    return this.client;
  }

  public final void setClient(String client) {
    Intrinsics.checkNotNullParameter(client, "<set-?>");
    this.client = client;
  }

  public final String getType() {
    return this.type;
  }

  public final void setType(String type) {
    Intrinsics.checkNotNullParameter(type, "<set-?>");
    this.type = type;
  }

  public final String getParentId() {
    return this.parentId;
  }

  public final void setParentId(String parentId) {
    Intrinsics.checkNotNullParameter(parentId, "<set-?>");
    this.parentId = parentId;
  }

  public final String getProdId() {
    return this.prodId;
  }

  public final void setProdId(String prodId) {
    Intrinsics.checkNotNullParameter(prodId, "<set-?>");
    this.prodId = prodId;
  }

  public final String getProdType() {
    return this.prodType;
  }

  public final void setProdType(String prodType) {
    Intrinsics.checkNotNullParameter(prodType, "<set-?>");
    this.prodType = prodType;
  }

  public final String getSid() {
    return this.sid;
  }

  public final void setSid(String sid) {
    Intrinsics.checkNotNullParameter(sid, "<set-?>");
    this.sid = sid;
  }

  public final PageInfo getPageInfo() {
    return this.pageInfo;
  }

  public final void setPageInfo(PageInfo pageInfo) {
    this.pageInfo = pageInfo;
  }
}
