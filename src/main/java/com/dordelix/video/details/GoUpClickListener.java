package com.dordelix.video.details;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

class GoUpClickListener implements View.OnClickListener {
    final NestedScrollView nestedScrollView;

    GoUpClickListener(NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    @Override
    public void onClick(View v) {
        this.nestedScrollView.scrollTo(0, 0);
    }
}
