// Stand-in for the image loader's animation handed to a target; this loader has none.
package com.a.a.h.a;

public interface c_2<R> {
}
