/*
 * Holds one blog post as parsed by Gson. Each alternate name lets a field read either of two
 * payload shapes, for example post_id or id. Posts compare and hash by id alone, so a collection
 * treats two copies with different saved or seen flags as the same post.
 */
package com.dornerio.tbapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BlogPost implements Cloneable {
    @SerializedName(value = "post_id", alternate = "id")
    public String id = "";
    @SerializedName(value = "title", alternate = "post_title")
    public String title;
    @SerializedName(value = "date", alternate = "post_date")
    public long date;
    @SerializedName(value = "content", alternate = "post_excerpt")
    public String content;
    public String ttid;
    public String completeContent;
    public boolean saved;
    @SerializedName(value = "slug", alternate = "post_name")
    public String slug;
    public String categoryName;
    public Integer index;
    public Double saved_time;
    public boolean seen;
    public int operation = 0;
    public boolean synced;
    public String searchId;
    public String searchPage;
    public int word_count;
    @SerializedName(value = "terms")
    public BlogTerm blogTerm;

    public BlogPost() {

    }

    /**
     * The fullBlog argument is stored in content, and the content argument is stored in
     * completeContent.
     */
    public BlogPost(String title, long date, int wordCount, boolean saved, String fullBlog, String categoryId, String content, String slug, String categoryName) {
        this.title = title;
        this.date = date;
        this.word_count = wordCount;
        this.saved = saved;
        this.content = fullBlog;
        this.completeContent = content;
        this.ttid = categoryId;
        this.slug = slug;
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return ttid;
    }

    public void setCategoryId(String categoryId) {
        this.ttid = categoryId;
    }

    @Override
    public BlogPost clone() throws CloneNotSupportedException {
        return (BlogPost) super.clone();
    }

    /**
     * Two posts are equal only when the other post's id is non-null and matches this id. For any
     * object that is not a BlogPost this falls back to Object.equals, which gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BlogPost) {
            String postid = ((BlogPost) obj).id;
            if (postid == null) {
                return false;
            }
            return postid.equals(id);
        } else {
            return super.equals(obj);
        }
    }

    /**
     * This hashes only id, the same field that equals compares.
     */
    @Override
    public int hashCode() {
        // Objects.hashCode returns 0 for a null id.
        return Objects.hashCode(id);
    }
}
