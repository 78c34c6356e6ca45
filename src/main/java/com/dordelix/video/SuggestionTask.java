package com.dordelix.video;

import a.as;
import a.ba;
import a.bc;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SuggestionTask extends AsyncTask<String, String, List<String>> {
    as client;
    String data;
    SuggestionCallback getJsonResponce;
    List<String> suggest = null;
    String url;

    public SuggestionTask(String url, SuggestionCallback callback) {
        this.client = new as();
        this.url = url;
        this.getJsonResponce = callback;
        execute(new String[]{url});
    }

    @Override
    protected List<String> doInBackground(String... uri) {
        uri[0].trim().replace(" ", "+");
        try {
            bc builder = new bc();
            builder.a(uri[0]);
            ba request = builder.a();
            this.data = this.client.a(request).a().g().g();
            this.suggest = new ArrayList();
            JSONArray jsonArray = new JSONArray(this.data).getJSONArray(1);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray subArray = jsonArray.getJSONArray(i);
                for (int j = 0; j < 1; j++) {
                    this.suggest.add(subArray.get(0).toString());
                }
            }
            return this.suggest;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<String> suggestion) {
        super.onPostExecute(suggestion);
        if (suggestion != null && suggestion.size() > 1) {
            this.getJsonResponce.sucessResponce((ArrayList) suggestion);
        }
    }
}
