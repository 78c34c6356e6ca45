package com.dordelix.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class MainActivityTest extends ServerTest {

    static View home(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    @Test
    public void homeListsTheTenCategoriesAndFirstRunShowsThePolicy() {
        MainActivity activity = startMain();
        RecyclerView albums = (RecyclerView) home(activity).findViewById(R.id.recycler_view);
        assertEquals(10, albums.getAdapter().getItemCount());
        assertEquals("Sapna Latest Songs", ((TextView) albums.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertTrue(activity.myDialog.isShowing());
    }

    @Test
    public void acceptWithTheBoxCheckedStoresItAndShowsTheInterstitialAfterTheDelay() {
        MainActivity activity = startMain();
        ((CheckBox) activity.myDialog.findViewById(R.id.policy_check)).setChecked(true);
        activity.myDialog.findViewById(R.id.policy_accept).performClick();
        assertFalse(activity.myDialog.isShowing());
        assertTrue(activity.shrPrfs.isPolicyRead());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(activity.full_page_add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(activity.full_page_add);
        assertFalse(activity.full_page_add.isLoaded());
    }

    @Test
    public void acceptUncheckedOnlyDismisses() {
        MainActivity activity = startMain();
        activity.myDialog.findViewById(R.id.policy_accept).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(activity.myDialog.isShowing());
        assertFalse(activity.shrPrfs.isPolicyRead());
        assertNull(activity.full_page_add);
    }

    @Test
    public void adTypeFacebookLoadsNoInterstitial() {
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        preferences.setPolicyRead(true);
        preferences.setAdtype("Facebook");
        MainActivity activity = startMain();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(activity.myDialog);
        assertNull(activity.full_page_add);
    }

    @Test
    public void aNavigationItemClosesTheDrawerAndOpensItsFeedAndHomeBringsTheHomeBack() throws Exception {
        this.answers.put("Sapna Old Videos|null", page(null, "old1", "old2"));
        MainActivity activity = startMain();
        activity.drawer.openDrawer(GravityCompat.START, false);
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.sapna_old_videos);
        settle(activity.drawer);
        assertFalse(activity.drawer.isDrawerOpen(GravityCompat.START));
        waitFor(() -> feedList(activity).getAdapter().getItemCount() == 2);

        activity.toolbar.setTitle("Sapna Old Videos");
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_home);
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SearchActivity"));
        assertEquals(activity.getString(R.string.app_name), activity.toolbar.getTitle().toString());
        assertEquals(10, ((RecyclerView) home(activity).findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void theBannerHidesWhenItsAdFailsToLoad() {
        AdView banner = (AdView) home(startMain()).findViewById(R.id.adView_bottom);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.getAdListener().onAdFailedToLoad(3);
        assertEquals(View.GONE, banner.getVisibility());
    }
}
