/*
 * Search screen built around an autocomplete text field. On creation it looks up the views,
 * focuses the field, raises the keyboard and attaches the text watcher, the suggestion-click
 * listener and an editor-action handler. Submitting non-blank text through Done or Enter hides the
 * keyboard and calls SearchData, which shows a YoutubeViewFragment under the "SearchActivity" tag
 * and back-stack name, passing the typed text as its title. Clear, back and voice buttons are
 * handled in onClick.
 */
package com.dordelix.video.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordelix.video.MainActivity;
import com.dordelix.video.R;

public class SearchFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = "SearchEnterUrlFragment";
    View rootView;

    /**
     * Captured in onCreateView. The back button casts it to AppCompatActivity, so the host must be
     * one.
     */
    Context context;
    LinearLayout searchIconBack, upperlayout;

    AutoCompleteTextView SearchAutoCTV;
    ImageButton icClear, searchIconSpeak;

    FragmentTransaction fragmentTransaction;
    Fragment fragment;
    FragmentManager manager;
    boolean fragmentPopped;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_search, container, false);
        context = getContext();
        initComponent(rootView);


        // The keyboard is requested now, and ShowKeyboardTask is then queued with post, so it runs
        // later on the UI thread rather than during view creation.
        ShowKeyBoard(getActivity(), SearchAutoCTV);
        searchAnyThing();
        searchOnItemClick();

        SearchAutoCTV.post(new ShowKeyboardTask(this));

        SearchAutoCTV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter key arrives with a KeyEvent, while an IME Done may arrive with
                // a null event. Only ACTION_DOWN is handled, so the key-up returns false and one
                // Enter press searches once.
                if (event != null) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN)
                        return false;
                    else if ((actionId == EditorInfo.IME_ACTION_DONE) || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        // Blank text such as "   " is consumed but ignored, so the keyboard stays
                        // up. Non-blank text is sent to SearchData untrimmed.
                        if (SearchAutoCTV.getText().toString().trim().length() > 0) {
                            HideKeyBoard(getActivity());
                            SearchData();
                        }

                        return true;
                    }
                } else if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (SearchAutoCTV.getText().toString().trim().length() > 0) {
                        HideKeyBoard(getActivity());
                        SearchData();
                    }

                    return true;
                }
                return false;
            }
        });

        return rootView;
    }

    private void initComponent(View v) {

        searchIconBack = (LinearLayout) v.findViewById(R.id.search_icon_back);
        SearchAutoCTV = (AutoCompleteTextView) v.findViewById(R.id.et_fg_search_enter_url);
        icClear = (ImageButton) v.findViewById(R.id.ic_clear);
        searchIconSpeak = (ImageButton) v.findViewById(R.id.search_icon_speak);
        upperlayout = (LinearLayout) v.findViewById(R.id.upperlayout);

        searchIconBack.setOnClickListener(this);
        // Suggestions start appearing after the first typed character.
        SearchAutoCTV.setThreshold(1);
        SearchAutoCTV.setOnClickListener(this);
        searchIconSpeak.setOnClickListener(this);
        icClear.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_clear:
                SearchAutoCTV.setText("");
                break;

            case R.id.search_icon_back:

                HideKeyBoard(getActivity());
                // Needs at least one back-stack entry. Popping inclusively from the first entry
                // empties the whole stack, and the static bottom navigation bar of MainActivity is
                // then shown again.
                FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
                fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                MainActivity.bottomNavigationView.setVisibility(View.VISIBLE);
                break;

            case R.id.search_icon_speak:

                HideKeyBoard(getActivity());
                startVoiceRecognition();

                break;
        }
    }

    /**
     * Started through the activity, so the result comes back to the activity's onActivityResult
     * with request code 111, not to this fragment.
     */
    public void startVoiceRecognition() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Now");
        getActivity().startActivityForResult(intent, 111);
    }

    /**
     * Uses the same reuse-or-create logic as HomeFragment.SearchData. popBackStackImmediate keeps
     * an existing "SearchActivity" entry, and a new fragment is pushed only when none is found.
     */
    public void SearchData() {
        Bundle bundle = new Bundle();
        bundle.putString("title", SearchAutoCTV.getText().toString());
        manager = getActivity().getSupportFragmentManager();
        fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentPopped = manager.popBackStackImmediate("SearchActivity", 0);
        fragment = manager.findFragmentByTag("SearchActivity");
        if (!fragmentPopped && fragment == null) {
            fragment = new YoutubeViewFragment();
            fragmentTransaction.addToBackStack("SearchActivity");
        }
        fragmentTransaction.replace(R.id.container_body, fragment, "SearchActivity");
        fragment.setArguments(bundle);
        fragmentTransaction.commit();

    }

    /**
     * Focus is requested first so the field receives input. toggleSoftInput switches the
     * keyboard's state rather than only showing it.
     */
    public void ShowKeyBoard(Context context, View v) {
        v.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * The window token comes from whichever view currently has focus; if nothing is focused, the
     * keyboard is left as it is.
     */
    public void HideKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void searchAnyThing() {
        SearchAutoCTV.addTextChangedListener(new SearchTextWatcher(this));
    }


    private void searchOnItemClick() {
        SearchAutoCTV.setOnItemClickListener(new SuggestionClickListener(this));
    }


}
