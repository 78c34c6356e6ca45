package com.dordelix.video.callback;

public interface RowClickListener {
    void rowItemClick(String itemClick);
}
