package com.dordelix.video.callback;

public interface LoadRetryListener extends RowClickListener {
    void reLoad();
}
