/*
 * Carries what a listener needs to play or stop news audio for one pager page: the page items,
 * position, page view, requested action, adapter and bookmark listener. All fields are public and
 * are set only by the constructor here.
 */
package com.dornerio.tbapp.ca_module.model;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import app.currentaffairs.adapter.BookmarkViewContract;

public class EventPlayNews {

    public enum Action {PLAY, STOP, STOP_WHILE_LOADING}

    public List<Object> notes;
    public int pos;
    public View view;
    public Action action;
    public PagerAdapter adapter;
    public BookmarkViewContract listener;

    public EventPlayNews(List<Object> notes, int pos, View view, Action action, PagerAdapter adapter,
                         BookmarkViewContract listener) {
        this.notes = notes;
        this.pos = pos;
        this.action = action;
        this.adapter = adapter;
        this.view = view;
        this.listener = listener;
    }



}
