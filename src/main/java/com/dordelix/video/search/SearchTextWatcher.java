package com.dordelix.video.search;

import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import com.dordelix.video.SuggestionCallback;
import com.dordelix.video.SuggestionTask;
import com.dordelix.video.details.YoutubeUtils;

import java.util.ArrayList;

class SearchTextWatcher implements TextWatcher, SuggestionCallback {
    final SearchFragment searchFragment;

    SearchTextWatcher(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().trim().length() > 0) {
            new SuggestionTask(YoutubeUtils.getSuggestUrl() + Uri.encode(s.toString()), this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void failResponcce(String error) {
    }

    @Override
    public void sucessResponce(ArrayList<String> suggestions) {
        this.searchFragment.SearchAutoCTV.setAdapter(new ArrayAdapter<>(this.searchFragment.context,
                android.R.layout.simple_dropdown_item_1line, suggestions));
        this.searchFragment.SearchAutoCTV.showDropDown();
    }
}
