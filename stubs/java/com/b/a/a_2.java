// Stand-in for the crash reporting kit handed to a.a.a.a.c_2: it reports nothing.
package com.b.a;

public class a_2 {
}
