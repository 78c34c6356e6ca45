/*
 * Pauses playback and closes the draggable video panel when the panel is swiped away to either
 * side; maximize and minimize events do nothing.
 */
package com.dordelix.video;

import com.github.pedrovgs.DraggableListener;

class DraggablePanelListener implements DraggableListener {
    final MainActivity mainActivity;

    DraggablePanelListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onMaximized() {
    }

    @Override
    public void onMinimized() {
    }

    @Override
    public void onClosedToLeft() {
        // Both close directions run the same two steps: pause first, then close the panel in the
        // bottom fragment.
        this.mainActivity.pauseVideo();
        this.mainActivity.bottomYoutubeViewFragment.closeDraggablePanel();
    }

    @Override
    public void onClosedToRight() {
        this.mainActivity.pauseVideo();
        this.mainActivity.bottomYoutubeViewFragment.closeDraggablePanel();
    }
}
