package com.dordelix.video;

import java.util.ArrayList;

public interface SuggestionCallback {
    void failResponcce(String str);

    void sucessResponce(ArrayList<String> arrayList);
}
