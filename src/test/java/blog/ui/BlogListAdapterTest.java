package blog.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.misc.BlogPost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The blog list as BlogListFragment builds it: made with the first page, then given the next one. */
@RunWith(RobolectricTestRunner.class)
public class BlogListAdapterTest {

    private static BlogPost post(String id, long date) {
        BlogPost post = new BlogPost();
        post.id = id;
        post.title = "Post " + id;
        post.date = date;
        return post;
    }

    @Test
    public void theFirstPageStaysWhenTheNextPageIsAdded() {
        Application app = RuntimeEnvironment.getApplication();
        BlogListAdapter adapter = new BlogListAdapter(app,
                new BlogPost[]{post("a", 300), post("b", 200)}, null, new RecyclerView(app));

        adapter.addPosts(new ArrayList<>(Arrays.asList(post("c", 100))));

        // Three posts and the trailing load-more row.
        assertEquals(4, adapter.getItemCount());
        assertEquals("a", ((BlogPost) adapter.items.get(0)).id);
    }
}
