/*
 * Fetches search suggestions from a URL on a background thread with OkHttp and hands them to a
 * SuggestionCallback on the UI thread. The constructor starts the task itself, so creating an
 * instance is enough. The response must be a JSON array whose second element is an array of
 * arrays, and the first entry of each inner array becomes one suggestion.
 */
package com.dordelix.video;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class SuggestionTask extends AsyncTask<String, String, List<String>> {
    OkHttpClient client;
    String data;
    SuggestionCallback callback;
    List<String> suggest = null;
    String url;

    public SuggestionTask(String url, SuggestionCallback callback) {
        this.client = new OkHttpClient();
        this.url = url;
        this.callback = callback;
        // execute must be called on the UI thread, and a task can run only once.
        execute(url);
    }

    @Override
    protected List<String> doInBackground(String... uri) {
        // Trims the URL and turns spaces into plus signs, so "old songs " becomes "old+songs";
        // other characters are left unencoded.
        uri[0] = uri[0].trim().replace(" ", "+");
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(uri[0]);
            Request request = builder.build();
            this.data = this.client.newCall(request).execute().body().string();
            this.suggest = new ArrayList<>();
            // For a body like ["q",[["a",0],["b",0]]] this yields the suggestions a and b.
            JSONArray jsonArray = new JSONArray(this.data).getJSONArray(1);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray subArray = jsonArray.getJSONArray(i);
                for (int j = 0; j < 1; j++) {
                    this.suggest.add(subArray.get(0).toString());
                }
            }
            return this.suggest;
        } catch (Exception e) {
            // Any failure, whether network or parsing, leaves the exception text in data, and
            // onPostExecute passes it to failResponcce.
            this.data = e.toString();
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<String> suggestion) {
        super.onPostExecute(suggestion);
        if (suggestion == null) {
            this.callback.failResponcce(this.data);
        } else if (suggestion.size() > 0) {
            // The cast holds because doInBackground always builds an ArrayList.
            this.callback.sucessResponce((ArrayList<String>) suggestion);
        }
    }
}
