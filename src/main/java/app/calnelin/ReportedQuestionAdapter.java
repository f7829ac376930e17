/*
 * Feeds a RecyclerView with reported-question rows and an optional load-more row, all kept in one
 * list. Each item carries its own ViewType, and getItemViewType passes that enum's int to
 * onCreateViewHolder, which inflates the matching layout and holder. onBindViewHolder then chooses
 * what to bind by the holder's class. updateItems replaces the list, may prepend a load-more item,
 * and refreshes every row at once. The click listener given at construction is attached only to
 * the load-more row.
 */
package app.calnelin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.resource_module.R;

import blog.ui.BlogListAdapter;

import java.util.ArrayList;

import calnelin.ReportedQuestionViewHolder;
import app.ixderia.ReportedQuestionItem;

public class ReportedQuestionAdapter extends RecyclerView.Adapter {

    /**
     * These int values are what getItemViewType returns and what onCreateViewHolder compares
     * against, so they must stay distinct.
     */
    public enum ViewType {
        REPORTED_QUESTION(0),
        LOAD_MORE(1);

        public int value;

        ViewType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public Context context;
    /**
     * The caller's list is stored as passed, so the insert in updateItems changes the caller's
     * list too.
     */
    public ArrayList<ReportedQuestionItem> items;
    public View.OnClickListener clickListener;
    public RecyclerView recyclerView;

    public ReportedQuestionAdapter(Context context, ArrayList<ReportedQuestionItem> items,
                                   RecyclerView recyclerView,
                                   View.OnClickListener clickListener
    ) {
        this.items = items;
        this.context = context;
        this.clickListener = clickListener;
        this.recyclerView = recyclerView;

    }

    /**
     * Nothing here removes an earlier load-more item, so calling this twice with the same list and
     * showLoadMore true leaves two of them.
     */
    public void updateItems(ArrayList<ReportedQuestionItem> items, boolean showLoadMore) {
        this.items = items;
        if (showLoadMore) {
            // When showLoadMore is true, a load-more row goes at the top. A list of n questions
            // then has n + 1 rows.
            this.items.add(0,
                    new ReportedQuestionItem(context.getString(R.string.load_more_arrow), ViewType.LOAD_MORE));
        }
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReportedQuestionViewHolder) {
            ReportedQuestionViewHolder questionViewHolder = (ReportedQuestionViewHolder) holder;
            // The position indexes items directly, so with a load-more row at index 0 the first
            // question is at position 1, and that position is what bindQuestion receives.
            questionViewHolder.bindQuestion(items.get(position).reportedQuestion, position);
        } else if (holder instanceof BlogListAdapter.LoadMoreViewHolder) {
            BlogListAdapter.LoadMoreViewHolder loadMoreViewHolder = (BlogListAdapter.LoadMoreViewHolder) holder;
            // The label comes from the string resource here, not from the text stored in the
            // load-more item.
            loadMoreViewHolder.readMore.setText(context.getString(R.string.load_more_arrow));
            loadMoreViewHolder.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // A viewType matching neither enum value leaves this null, and null is returned.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ViewType.REPORTED_QUESTION.getValue()) {
            v = layoutInflater.inflate(com.dornerio.tbapp.R.layout.list_item_vault_webview, parent, false);
            holder = new ReportedQuestionViewHolder(v);
        } else if (viewType == ViewType.LOAD_MORE.getValue()) {
            v = layoutInflater.inflate(com.dornerio.tbapp.R.layout.dashboard_item_got_to_blogs, parent, false);
            holder = new BlogListAdapter.LoadMoreViewHolder(v);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The stored type alone decides the row kind, so every item's type must be one that
        // onCreateViewHolder handles.
        return items.get(position).type.getValue();
    }
}
