package com.dornerio.tbapp.android.common.category_select;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dornerio.tbapp.R;

import java.util.ArrayList;

/**
 * Dialog listing the caste categories it is given; a tap hands the position and the category to
 * onItemSelected, and the subclass decides what to save and when to dismiss.
 */
public abstract class CategorySelectDialog extends Dialog {
    protected final ArrayList<String> categories;

    public CategorySelectDialog(Context context, ArrayList<String> categories) {
        super(context);
        this.categories = categories;
        setTitle(R.string.category_select_title);
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, categories));
        listView.setOnItemClickListener((parent, view, position, id) ->
                onItemSelected(position, categories.get(position)));
        setContentView(listView);
    }

    public abstract void onItemSelected(int position, String item);
}
