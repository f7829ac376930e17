/*
 * Wraps the support SearchView so callers can work with its inner autocomplete text field
 * directly. Through this wrapper they attach an ArrayAdapter and an item-click listener, read or
 * replace the query text, and change the go button's icon. The two inner views are looked up once,
 * during construction, and every public method after that goes through them. Cursor-based
 * suggestion adapters are ignored, so the array adapter set here stays on the field.
 */
package com.dornerio.tbapp.customviews;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.dornerio.tbapp.R;

public class ArrayAdapterSearchView extends androidx.appcompat.widget.SearchView
{

    private ImageView goButton;
    private androidx.appcompat.widget.SearchView.SearchAutoComplete mSearchAutoComplete;

    public ArrayAdapterSearchView(Context context)
    {
        super(context);
        initialize();
    }

    public ArrayAdapterSearchView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initialize();
    }

    public AutoCompleteTextView getAutoCompleteView()
    {
        return mSearchAutoComplete;
    }

    public Editable getText()
    {
        return mSearchAutoComplete.getText();
    }

    public void initialize()
    {
        // Both constructors call this after super, when the SearchView has already built its inner
        // views; every other method here dereferences these two fields.
        mSearchAutoComplete = (androidx.appcompat.widget.SearchView.SearchAutoComplete) findViewById(R.id.search_src_text);
        goButton = (ImageView) findViewById(R.id.search_go_btn);
        // Starts the text field with no adapter and no item listener.
        setAdapter(null);
        setOnItemClickListener(null);
    }

    public void setAdapter(ArrayAdapter<?> adapter)
    {
        mSearchAutoComplete.setAdapter(adapter);
    }

    public void setGoButtonResource(int iconResId)
    {
        goButton.setImageResource(iconResId);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener)
    {
        mSearchAutoComplete.setOnItemClickListener(listener);
    }

    /**
     * Overridden so that a cursor adapter cannot replace the ArrayAdapter installed through
     * setAdapter on the same text field.
     */
    @Override
    public void setSuggestionsAdapter(CursorAdapter adapter)
    {
        // do nothing
    }

    public void setText(String query)
    {
        mSearchAutoComplete.setText(query);
    }
}
