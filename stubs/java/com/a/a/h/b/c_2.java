// Stand-in for the image loader's target: receives the loaded resource on the main thread.
package com.a.a.h.b;

public abstract class c_2<Z> {

    public abstract void a(Z resource, com.a.a.h.a.c_2<? super Z> animation);
}
