package com.dordelix.video.details;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

public abstract class NestedPaginationListener implements NestedScrollView.OnScrollChangeListener {
    ImageView goUp;

    public NestedPaginationListener(NestedScrollView nestedScrollView, LinearLayoutManager layoutManager, ImageView goUp) {
        this.goUp = goUp;
        nestedScrollView.setOnScrollChangeListener(this);
        goUp.setOnClickListener(new GoUpClickListener(nestedScrollView));
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.goUp.setVisibility(scrollY > 0 ? View.VISIBLE : View.GONE);
        if (scrollY >= v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && !isLoading() && !isLastPage()) {
            loadMoreItems();
        }
    }

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    public abstract void loadMoreItems();

    public abstract int getTotalPageCount();
}
