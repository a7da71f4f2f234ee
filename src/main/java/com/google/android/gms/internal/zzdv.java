/*
 * Passes the captured stack trace to a reflected method called without a receiver, parses the
 * returned string as a zzcy and copies its values into b while holding b's lock; a null trace
 * makes a() do nothing.
 */
package com.google.android.gms.internal;

import java.lang.reflect.InvocationTargetException;

public final class zzdv extends zzec {

    private final StackTraceElement[] d;

    public zzdv(zzda target, String internalDisplayName, String methodName, zzaw callback, int index, int i, StackTraceElement[] stackTraceElements) {
        super(target, internalDisplayName, methodName, callback, index, 45);
        this.d = stackTraceElements;
    }

    @Override
    protected final void a() throws IllegalAccessException, InvocationTargetException {
        if (this.d != null) {
            String str = (String) this.c.invoke(null, new Object[]{this.d});
            zzcy result = new zzcy(str);
            synchronized (this.b) {
                this.b.zzed = result.zzaia;
                if (result.zzaib) {
                    // A true zzaic gives 0 and a false one gives 1; when zzaib is not set, zzel
                    // keeps whatever value it already had.
                    this.b.zzel = result.zzaic.booleanValue() ? 0 : 1;
                }
            }
        }
    }
}
