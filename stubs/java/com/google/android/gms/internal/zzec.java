// Stand-in for the ads library's task that invokes a looked-up method and fills a signal record.
package com.google.android.gms.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

abstract class zzec {

    /** The record the answer goes to. */
    protected final zzaw b;
    /** The method to invoke. */
    protected final Method c;

    zzec(zzda target, String internalDisplayName, String methodName, zzaw callback, int index, int signal) {
        this.b = callback;
        Method method;
        try {
            method = target.zza(internalDisplayName, methodName);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            method = null;
        }
        this.c = method;
    }

    /** Invokes the method and stores its answer. */
    protected abstract void a() throws IllegalAccessException, InvocationTargetException;
}
