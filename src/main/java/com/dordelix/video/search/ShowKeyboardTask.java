package com.dordelix.video.search;

class ShowKeyboardTask implements Runnable {
    final SearchFragment searchFragment;

    ShowKeyboardTask(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void run() {
        this.searchFragment.ShowKeyBoard(this.searchFragment.context, this.searchFragment.SearchAutoCTV);
    }
}
