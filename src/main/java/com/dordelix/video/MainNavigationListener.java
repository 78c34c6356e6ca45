/*
 * Handles item selection for both the bottom navigation bar and the navigation drawer with a
 * single switch on the item id. The home item resets the toolbar title and swaps in a new
 * HomeFragment. Three other items each run a search on a fixed phrase. Every handled item first
 * closes the drawer, then calls draggablePanelMiniAndMaxi, then removeFragment on MainActivity.
 */
package com.dordelix.video;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.dordelix.video.search.HomeFragment;

/**
 * One instance can serve both listener interfaces because they declare the same method signature.
 */
class MainNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener,
        NavigationView.OnNavigationItemSelectedListener {
    final MainActivity mainActivity;

    MainNavigationListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Stays null for every item except home, so only home triggers the fragment transaction
        // below.
        HomeFragment fragment = null;
        switch (item.getItemId()) {
            // Home takes its title from the app_name string resource.
            case R.id.navigation_home:
                this.mainActivity.toolbar.setTitle(this.mainActivity.getResources().getString(R.string.app_name));
                this.mainActivity.CloseDrawer(this.mainActivity.drawer);
                this.mainActivity.draggablePanelMiniAndMaxi();
                fragment = HomeFragment.newInstance();
                // removeFragment runs before the replace transaction below, which then puts the
                // new HomeFragment into fragment_container.
                this.mainActivity.removeFragment();
                break;
            case R.id.sapna_in_big_boss:
                this.mainActivity.CloseDrawer(this.mainActivity.drawer);
                this.mainActivity.draggablePanelMiniAndMaxi();
                this.mainActivity.removeFragment();
                // The phrase is passed to SearchData unchanged; the three search items differ only
                // in this string.
                this.mainActivity.SearchData("Sapna in Big Boss");
                break;
            case R.id.sapna_old_videos:
                this.mainActivity.CloseDrawer(this.mainActivity.drawer);
                this.mainActivity.draggablePanelMiniAndMaxi();
                this.mainActivity.removeFragment();
                this.mainActivity.SearchData("Sapna Old Videos");
                break;
            case R.id.sapna_viral_video:
                this.mainActivity.CloseDrawer(this.mainActivity.drawer);
                this.mainActivity.draggablePanelMiniAndMaxi();
                this.mainActivity.removeFragment();
                this.mainActivity.SearchData("Sapna Funny Videos");
                break;
        }
        // Item ids not matched by the switch reach this point with fragment still null, so nothing
        // happens.
        if (fragment != null) {
            FragmentTransaction transaction = this.mainActivity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, fragment);
            transaction.commit();
        }
        // Returning true for every id, including unmatched ones, tells the navigation view to show
        // the item as selected.
        return true;
    }
}
