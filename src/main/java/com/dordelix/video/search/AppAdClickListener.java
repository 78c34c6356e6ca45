/*
 * Opens, in a viewing app, the URL of one entry of YoutubeUtils.arrayList. The entry is picked by
 * the index fixed at construction, and the view intent is started through the home fragment when
 * the clicked view is tapped.
 */
package com.dordelix.video.search;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dordelix.video.details.YoutubeUtils;

class AppAdClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;
    final int randomIndex;

    AppAdClickListener(HomeFragment homeFragment, int randomIndex) {
        this.homeFragment = homeFragment;
        this.randomIndex = randomIndex;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse("" + YoutubeUtils.arrayList.get(randomIndex).getUrl()));
        homeFragment.startActivity(i);
    }
}
