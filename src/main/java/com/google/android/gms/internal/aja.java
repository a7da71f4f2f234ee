/*
 * Decides whether an operation may run by its name. When filtering is enabled, an operation passes
 * only if value exceeds threshold and the count mapped to the name returned by operation.a() is
 * also above threshold.
 */
package com.google.android.gms.internal;

import java.util.Map;

import com.google.android.gms.common.internal.zzbq;

final class aja implements zzdtv {
    private final int b;
    private final int a;
    private final Map<String, Integer> c;
    private final boolean d;

    public aja(int threshold, int value, Map<String, Integer> countsByName, boolean enabled) {
        this.a = threshold;
        this.b = value;
        this.c = zzbq.checkNotNull(countsByName);
        this.d = enabled;
    }

    @Override
    public final boolean zzd(zzdtu operation) {
        // Without filtering every operation passes.
        if (!this.d) {
            return true;
        }
        if (this.b <= this.a) {
            return false;
        }
        // Example: threshold 3, value 5, map {x=4, y=3}: x passes, y fails since 3 is not above 3,
        // and an absent name fails at the null check.
        Integer num = this.c.get(operation.a());
        if (num == null) {
            return false;
        }
        if (num.intValue() > this.a) {
            return true;
        }
        return false;
    }
}
