/*
 * Receives the outcome of SuggestionTask: either an error text or a non-empty list of suggestions.
 */
package com.dordelix.video;

import java.util.ArrayList;

public interface SuggestionCallback {
    void failResponcce(String error);

    void sucessResponce(ArrayList<String> suggestions);
}
