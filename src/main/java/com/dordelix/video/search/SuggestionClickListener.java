package com.dordelix.video.search;

import android.view.View;
import android.widget.AdapterView;

class SuggestionClickListener implements AdapterView.OnItemClickListener {
    final SearchFragment searchFragment;

    SuggestionClickListener(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.searchFragment.HideKeyBoard(this.searchFragment.getActivity());
        this.searchFragment.SearchData();
    }
}
