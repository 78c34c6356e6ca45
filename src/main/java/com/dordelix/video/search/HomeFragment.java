/*
 * Home screen that lists a fixed set of video categories in a vertical RecyclerView and loads a
 * bottom banner ad. onCreateView inflates the layout, builds and fills the list, requests the
 * banner and attaches BannerAdListener to show or hide it. Tapping a category reaches rowItemClick
 * through the adapter. rowItemClick clears the back stack and calls SearchData, which shows a
 * YoutubeViewFragment under the tag and back-stack name "SearchActivity", carrying the chosen
 * string as its title.
 */
package com.dordelix.video.search;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordelix.video.Album;
import com.dordelix.video.AlbumAdapter;
import com.dordelix.video.R;
import com.dordelix.video.callback.RowClickListener;
import com.dordelix.video.details.YoutubeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HomeFragment extends Fragment implements RowClickListener {

    /**
     * Package-visible so BannerAdListener can switch its visibility. It is only assigned in
     * onCreateView, so it is null before the view exists.
     */
    AdView adView_botton1;

    /**
     * These four fields are overwritten on every SearchData call and only describe the most recent
     * navigation.
     */
    Fragment fragment;
    FragmentManager manager;
    FragmentTransaction fragmentTransaction;
    boolean fragmentPopped;

    private List<Album> albumList;
    private AlbumAdapter adapter;
    private RecyclerView recyclerView;
    View view;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        adView_botton1 = (AdView) view.findViewById(R.id.adView_bottom);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        albumList = new ArrayList<>();
        // This fragment is passed as the RowClickListener, so the adapter's row callbacks land in
        // rowItemClick.
        adapter = new AlbumAdapter(getActivity(), albumList,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The list is filled after the adapter is attached, and prepareAlbums then notifies the
        // adapter itself.
        prepareAlbums();

        // Must run after adView_botton1 is looked up above, since ShowBannerAd calls loadAd on it
        // directly.
        ShowBannerAd();

        // Attached after the load request is made; it shows the banner when an ad loads and hides
        // it (GONE) when loading fails.
        adView_botton1.setAdListener(new BannerAdListener(this));

        return view;
    }

    /**
     * Fills the list with the fixed video categories shown on the home screen.
     */
    private void prepareAlbums() {
        // Eight covers serve ten categories. The last two entries reuse covers[0] and covers[3],
        // so the array indexes used below must stay within 0 to 7.
        int[] covers = new int[]{
                R.drawable.sapna_latest_songs,
                R.drawable.sapna_hit_songs,
                R.drawable.sapna_stage_videos,
                R.drawable.sapna_viralDance,
                R.drawable.sapna_geet_dance,
                R.drawable.sapna_ragni_videos,
                R.drawable.sapna_interview,
                R.drawable.sapna_bigboss};

        Album album = new Album("Sapna Latest Songs", covers[0], "Sapna Latest Songs");
        albumList.add(album);

        album = new Album("Sapna Hit Songs", covers[1], "Sapna Hit Songs");
        albumList.add(album);

        album = new Album("Sapna Stage Videos", covers[2], "Sapna Stage Videos");
        albumList.add(album);

        album = new Album("Sapna Viral Dance", covers[3], "Sapna Viral Dance");
        albumList.add(album);

        album = new Album("Sapna Geet Dance", covers[4], "Sapna Geet Dance");
        albumList.add(album);

        album = new Album("Sapna Ragni Videos", covers[5], "Sapna Ragni Videos");
        albumList.add(album);

        album = new Album("Sapna Interview", covers[6], "Sapna Interview");
        albumList.add(album);

        album = new Album("Sapna In BigBoss", covers[7], "Sapna In BigBoss");
        albumList.add(album);

        album = new Album("Sapna Old Videos", covers[0], "Sapna Old Videos");
        albumList.add(album);

        album = new Album("Sapna Funny Videos", covers[3], "Sapna Funny Videos");
        albumList.add(album);

        // One notification after all ten entries are added, instead of one per insert.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void rowItemClick(String itemClick) {
        // When the back stack has entries, popping inclusively from the first one empties it, so a
        // new search starts from the home state. Either branch then runs the same search.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getActivity().getSupportFragmentManager().popBackStack(getActivity().getSupportFragmentManager().getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
            SearchData(itemClick);


        } else {

            SearchData(itemClick);
        }
    }

    private void removeFragment() {
    }

    public void SearchData(String Title) {

        // The chosen string travels to the results fragment under the key "title".
        Bundle bundle = new Bundle();
        bundle.putString("title", Title);
        manager = getActivity().getSupportFragmentManager();
        fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

        // With a name and flag 0, this pops every entry above the "SearchActivity" entry and keeps
        // that entry itself. It returns true only if something was popped, for example when other
        // screens were opened on top of an earlier search.
        fragmentPopped = manager.popBackStackImmediate("SearchActivity", 0);
        fragment = manager.findFragmentByTag("SearchActivity");

        // A new results fragment is created and pushed under the back-stack name only when nothing
        // was popped and no fragment with the tag exists. Otherwise the existing instance is
        // reused, which keeps a single "SearchActivity" entry on the stack.
        if (!fragmentPopped && fragment == null) {
            fragment = new YoutubeViewFragment();
            fragmentTransaction.addToBackStack("SearchActivity");
        }

        fragmentTransaction.replace(R.id.container_body, fragment, "SearchActivity");
        // The new title replaces the arguments of whichever instance ends up shown, new or reused,
        // before the transaction is committed.
        fragment.setArguments(bundle);
        fragmentTransaction.commit();
    }

    private void ShowOwnAds(View view) {

        ImageView appIcon = (ImageView) view.findViewById(R.id.imageView_icon);
        LinearLayout linlout = (LinearLayout) view.findViewById(R.id.linlout);
        TextView appName = (TextView) view.findViewById(R.id.textview_content_title);
        TextView appDis = (TextView) view.findViewById(R.id.textview_content_description);
        Random rand = new Random();
        int Num = rand.nextInt(17);

        if (isNetworkConnected()) {

            if (!YoutubeUtils.arrayList.get(Num).getAppname().contains(getResources().getString(R.string.app_name))) {
                appName.setText("" + YoutubeUtils.arrayList.get(Num).getAppname());
                appDis.setText("" + YoutubeUtils.arrayList.get(Num).getDescription());

                Glide.with(this)
                        .load(YoutubeUtils.arrayList.get(Num).getCat_image())
                        .thumbnail(0.5f)
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(appIcon);


                linlout.setOnClickListener(new AppAdClickListener(this, Num));
            } else {

                ShowBannerAd();

            }
        } else {

            linlout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true whenever the system reports any active network, without checking whether that
     * network is actually connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }


    private void ShowBannerAd() {

        // The request is built with a registered test device, and loadAd starts an asynchronous
        // load whose outcome arrives through the listener set in onCreateView.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("F9CA863D4B4474063AF72135F30A0DC1")
                .build();

        adView_botton1.loadAd(adRequest);

    }


}
