/*
 * Describes a blog post that Gson can parse from more than one JSON shape, since several keys
 * accept an alternate name. It also holds local flags such as saved, seen and synced. Two posts
 * count as equal when their ids match, which lets collections dedupe posts by id.
 */
package com.dornerio.tbapp.models.misc;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class BlogPost implements Cloneable {
    /**
     * Gson reads either post_id or id; if both keys are missing, the empty-string default stays.
     */
    @SerializedName(value = "post_id", alternate = "id")
    public String id = "";

    public int operation = 0;

    @SerializedName(value = "title", alternate = "post_title")
    public String title;

    public Double saved_time;

    @SerializedName(value = "date", alternate = "post_date")
    public long date;

    public int word_count;

    public boolean saved, seen;

    public Integer index;

    @SerializedName(value = "content", alternate = "post_excerpt")
    public String content;

    public String completeContent;

    public String ttid, searchId, searchPage;

    @SerializedName(value = "terms")
    public BlogTerm blogTerm;

    @SerializedName(value = "slug", alternate = "post_name")
    public String slug;

    public String categoryName;

    public boolean synced;

    public BlogPost() {

    }

    /**
     * Equality and hashCode both use only id.
     */
    @Override
    public boolean equals(Object obj) {
        // A BlogPost with a null id equals no other post, itself included; any other type falls
        // back to identity.
        if (obj instanceof BlogPost) {
            String objId = ((BlogPost) obj).id;

            if (objId == null)
                return false;

            return objId.equals(this.id);
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode maps a null id to 0.
        return Objects.hashCode(id);
    }

    public BlogPost clone() throws CloneNotSupportedException {
        return (BlogPost)super.clone();
    }

    public BlogPost(String title, long date, int word_count, boolean saved, String content, String ttid, String completeContent, String slug, String categoryName) {
        this.title = title;
        this.date = date;
        this.word_count = word_count;
        this.saved = saved;
        this.content = content;
        this.completeContent = completeContent;
        this.ttid = ttid;
        this.slug = slug;
        this.categoryName = categoryName;
    }

    /**
     * The category id is kept in ttid, so this getter and setCategoryId read and write that field.
     */
    public String getCategoryId() {
        return ttid;
    }

    public void setCategoryId(String categoryId) {
        this.ttid = categoryId;
    }
}
