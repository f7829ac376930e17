/*
 * Persists blog data in a private "Blog" SharedPreferences file. Each post is a Gson JSON string
 * stored under its own id, next to JSON string arrays of saved post ids, followed author ids and
 * deleted post ids, plus two boolean settings. Writers read the current JSON, change it as a list,
 * write it back and return the commit result. saveBlogPost adds the id to the saved list before
 * writing the post, and deleteBlogPost removes it from that list before deleting the post, which
 * keeps the list and the post entries in step. Post keys and the fixed keys share one namespace,
 * and clearAll removes both.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.dornerio.tbapp.models.misc.BlogPost;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.gson.GsonProvider;

/**
 * Utility class which stores, updates, deletes all things related to blog posts
 */

public class BlogPrefs {
    public SharedPreferences preferences;
    public Context context;

    public BlogPrefs(Context context) {
        this.preferences = context.getSharedPreferences("Blog", Context.MODE_PRIVATE);
        this.context = context;
    }

    /**
     * Only overwrites a post that is already stored. When the id is absent it returns false
     * without writing, the reverse of saveBlogPost, which writes only new posts.
     */
    public boolean updateBlogPost(BlogPost post) {
        if (!hasPost(post.id)) {
            return false;
        }
        Gson gson = GsonProvider.INSTANCE.getGson();
        String asString = gson.toJson(post);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(post.id, asString);
        return editor.commit();

    }

    /**
     * Example: stored ["a"] with authorId "b" gives ["a","b"]. An authorId of "a", or an empty id,
     * leaves ["a"], which is still written back, and the commit result is returned. A missing key
     * parses from the "[]" default to an empty array.
     */
    public boolean addFollowing(String authorId) {
        Gson gson = GsonProvider.INSTANCE.getGson();
        String asJson = getFollowingJson();
        String[] authors = gson.fromJson(asJson, String[].class);
        if (authors == null) {
            authors = new String[0];
        }

        List<String> authorList = new ArrayList<>(Arrays.asList(authors));
        if (!TextUtils.isEmpty(authorId) && !authorList.contains(authorId)) {
            authorList.add(authorId);
        }

        String asString = gson.toJson(authorList);
        return saveFollowing(asString);
    }

    /**
     * Appends the id as given, with no membership check, then rewrites the whole list.
     */
    public boolean addSavedPost(String id) {
        Gson gson = GsonProvider.INSTANCE.getGson();
        String asJson = getSavedPostsJson();
        String[] savedPosts = gson.fromJson(asJson, String[].class);
        if (savedPosts == null) {
            savedPosts = new String[0];
        }

        List<String> postList = new ArrayList<>(Arrays.asList(savedPosts));
        postList.add(id);
        String asString = gson.toJson(postList);
        return saveSavedPosts(asString);
    }

    /**
     * Removes every key in the file, so the posts, the three id lists and both settings fall back
     * to their getter defaults.
     */
    public void clearAll() {
        SharedPreferences.Editor edit = preferences.edit();
        edit.clear();
        edit.commit();
    }

    /**
     * The commit result of the saved-list update is dropped, so the returned value reflects only
     * the removal of the post entry.
     */
    public boolean deleteBlogPost(String id) {
        removeSavedPost(id);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(id);
        return editor.commit();
    }

    /**
     * Returns null when nothing is stored under the id. When shouldHaveCompleteContent is false,
     * completeContent is cleared on the returned object only, and the stored JSON keeps it.
     */
    public BlogPost getBlogPost(String id, boolean shouldHaveCompleteContent) {
        String json = preferences.getString(id, null);
        if (json == null) {
            return null;
        }

        JsonReader jsonReader = new JsonReader(new StringReader(json));
        Gson gson = GsonProvider.INSTANCE.getGson();
        BlogPost post = gson.fromJson(jsonReader, BlogPost.class);
        if (!shouldHaveCompleteContent) {
            post.completeContent = null;
        }
        return post;
    }

    /**
     * getDeletedPosts, getFollowing and getSavedPosts each parse the stored JSON array. A key that
     * was never written yields an empty array through the "[]" default.
     */
    public String[] getDeletedPosts() {
        String json = getDeletedPostsJson();
        Gson gson = GsonProvider.INSTANCE.getGson();
        return gson.fromJson(json, String[].class);
    }

    public String[] getFollowing() {
        String json = getFollowingJson();
        Gson gson = GsonProvider.INSTANCE.getGson();
        return gson.fromJson(json, String[].class);
    }

    public String[] getSavedPosts() {
        String json = getSavedPostsJson();
        Gson gson = GsonProvider.INSTANCE.getGson();
        return gson.fromJson(json, String[].class);
    }

    /**
     * Parses the whole stored post. Returns true only when completeContent is non-null and
     * non-empty, and false for a missing post.
     */
    public boolean hasCompleteContent(String id) {
        String json = preferences.getString(id, null);
        if (json == null) {
            return false;
        }

        JsonReader jsonReader = new JsonReader(new StringReader(json));
        Gson gson = GsonProvider.INSTANCE.getGson();
        BlogPost post = gson.fromJson(jsonReader, BlogPost.class);
        return (post.completeContent != null && !TextUtils.isEmpty(post.completeContent));
    }

    /**
     * Loads the post with full content, nulls completeContent and rewrites it through
     * updateStoredPost. Returns false only when no post is stored.
     */
    public boolean removeCompleteContent(String id) {
        BlogPost post = getBlogPost(id, true);
        if (post == null) {
            return false;
        }
        post.completeContent = null;
        return updateStoredPost( post);
    }

    /**
     * Stores an empty string rather than removing the key, so later reads get that string instead
     * of the "[]" default.
     */
    public boolean clearDeletedPosts() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("deleted_blog_posts", "");
        return editor.commit();
    }

    /**
     * Removes the first occurrence of authorId if it is present, and rewrites the list whether or
     * not anything was removed.
     */
    public boolean unfollow(String authorId){
        Gson gson = GsonProvider.INSTANCE.getGson();
        String[] following = getFollowing();
        List<String> followingList = new ArrayList<>(Arrays.asList(following));

        if(followingList.contains(authorId)){
            followingList.remove(authorId);
        }

        String asString = gson.toJson(followingList);
        return saveFollowing(asString);
    }

    /**
     * List.remove(Object) drops only the first matching id, and the list is rewritten even when
     * nothing was removed.
     */
    public boolean removeSavedPost(String id) {
        Gson gson = GsonProvider.INSTANCE.getGson();
        String[] asJson = getSavedPosts();
        List<String> list = new ArrayList<>(Arrays.asList(asJson));
        list.remove(id);
        String asString = gson.toJson(list);
        return saveSavedPosts(asString);
    }

    /**
     * A post that is already stored is left untouched and reported as true. For a new post the id
     * is appended to the saved list before the post JSON is written, and true is returned whatever
     * the commit result.
     */
    public boolean saveBlogPost(BlogPost post) {
        if (hasPost(post.id)) {
            return true;
        }

        addSavedPost(post.id);
        Gson gson = GsonProvider.INSTANCE.getGson();
        String asString = gson.toJson(post);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(post.id, asString);
        editor.commit();
        return true;
    }

    /**
     * Merges the ids into the deleted list and skips any already present: stored ["p1"] with posts
     * ["p1","p2"] becomes ["p1","p2"]. Repeats within posts are skipped too, because each id is
     * checked against the growing list.
     */
    public boolean addDeletedPosts(String[] posts) {
        String deleted = getDeletedPostsJson();
        Gson gson = GsonProvider.INSTANCE.getGson();
        String[] deletedPosts = gson.fromJson(deleted, String[].class);
        List<String> deletedPostsList;
        if (deletedPosts == null) {
            deletedPostsList = new ArrayList<>();
        } else {
            deletedPostsList = new ArrayList<>(Arrays.asList(deletedPosts));
        }

        for (int i = 0; i < posts.length; i++) {
            if (!deletedPostsList.contains(posts[i])) {
                deletedPostsList.add(posts[i]);
            }
        }

        SharedPreferences.Editor editor = preferences.edit();
        String asString = gson.toJson(deletedPostsList);
        editor.putString("deleted_blog_posts", asString);
        return editor.commit();
    }

    /**
     * Takes an already serialized JSON array, which callers here build with Gson from a list of
     * ids.
     */
    public boolean saveFollowing(String following) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("blog_following", following);
        return editor.commit();
    }

    public boolean saveSavedPosts(String savedPosts) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("saved_blog_posts", savedPosts);
        return editor.commit();
    }

    /**
     * isAutoFollow reads this value back and defaults to true when it is unset.
     */
    public boolean setAutoFollow(boolean follow) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("auto_follow", follow);
        return editor.commit();
    }

    /**
     * isSyncEnabled reads this value back and defaults to false when it is unset.
     */
    public boolean setSyncFlag(boolean sync) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("blog_sync_flag", sync);
        return editor.commit();
    }

    /**
     * A missing post is treated as success and nothing is written, so this never creates an entry.
     * updateBlogPost returns false for the same case.
     */
    public boolean updateStoredPost(BlogPost post) {
        String existingPost = preferences.getString(post.id, null);
        if (existingPost == null) {
            return true;
        }
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = GsonProvider.INSTANCE.getGson();
        String asString = gson.toJson(post, BlogPost.class);
        editor.putString(post.id, asString);
        return editor.commit();
    }

    /**
     * True for any key in the file equal to id, not only for post entries.
     */
    public boolean hasPost(String id) {
        return preferences.contains(id);
    }

    public String getDeletedPostsJson() {
        return preferences.getString("deleted_blog_posts", "[]");
    }

    public String getFollowingJson() {
        return preferences.getString("blog_following", "[]");
    }

    public String getSavedPostsJson() {
        return preferences.getString("saved_blog_posts", "[]");
    }

    public boolean isAutoFollow() {
        return preferences.getBoolean("auto_follow", true);
    }

    public boolean isSyncEnabled() {
        return preferences.getBoolean("blog_sync_flag", false);
    }


}
