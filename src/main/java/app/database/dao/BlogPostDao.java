/*
 * Declares storage operations for BlogPost records: single and bulk insert, update, delete by one
 * id or many, lookup by id, several list and id queries, and an RxJava Flowable of the full list.
 */
package app.database.dao;

import com.dornerio.tbapp.models.misc.BlogPost;

import io.reactivex.Flowable;

import java.util.List;

public interface BlogPostDao {

    public void insert(BlogPost blogPost);

    public void update(BlogPost blogPost);

    public void deleteById(String id);

    public void deleteByIds(String[] ids);

    public void insertAll(List<? extends BlogPost> blogPosts);

    public BlogPost getById(String id);

    public List<BlogPost> getAllCached();

    public List<BlogPost> getAllPublished();

    public List<BlogPost> getAll();

    public String[] getIds();

    public String[] getAllIds();

    Flowable<List<BlogPost>> observeAll();
}
