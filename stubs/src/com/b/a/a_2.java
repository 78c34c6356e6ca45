// Stand-in for an analytics SDK whose real name the code does not tell (called by MyApplication with a
// placeholder key): it does nothing.
package com.b.a;

import android.content.Context;

public class a_2 {
    public static void a(Context context, String apiKey) {
    }
}
