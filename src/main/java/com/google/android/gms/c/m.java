package com.google.android.gms.c;

// One mixing step over the state k.
interface m {
    void a(byte[] subkey, byte[] state);
}
