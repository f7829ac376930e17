/*
 * Carries the fields of a blog analytics event for Gson; target and targetId are written as
 * target_slug and target_id, and fields without an annotation use their own names.
 */
package com.dornerio.tbapp.models.misc;

import com.google.gson.annotations.SerializedName;

public class BlogEventData {
    @SerializedName("target_slug")
    public String target;
    @SerializedName("target_id")
    public String targetId;
    public String postTitle;
    public String postTags;
    public String postCategory;
    @SerializedName("postCategoryID")
    public String postCategoryID;
    public String postDate;
    @SerializedName("page")
    public String page;
    @SerializedName("pagePath")
    public String pagePath;

    /**
     * All arguments are positional strings of one type, so swapping two still compiles; each
     * stored argument lands in the field of the same name.
     */
    public BlogEventData(String postId, String postSlug, String tag, String category, String targetId, String target, String postTitle, String postTags, String postCategory, String postCategoryID, String postDate, String page, String pagePath)
    {
        this.target = target;
        this.targetId = targetId;
        this.postTitle = postTitle;
        this.postTags = postTags;
        this.postCategory = postCategory;
        this.postCategoryID = postCategoryID;
        this.postDate = postDate;
        this.page = page;
        this.pagePath = pagePath;
    }
}
