// Stand-in for the ads library's interface of a mixing round run over its shared state.
package com.google.android.gms.internal;

interface se {
    void a(byte[] first, byte[] second);
}
