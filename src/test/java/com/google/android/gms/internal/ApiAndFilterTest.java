/*
 * Checks which operations aja accepts, going only by each operation's name. named builds a zzdtu
 * whose overridden a() returns the given name and whose other a does nothing, so the name is the
 * only thing an aja can see.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ApiAndFilterTest {

    private static zzdtu named(final String name) {
        return new zzdtu() {
            @Override
            String a() {
                return name;
            }

            @Override
            protected void a(Api.zzb client, com.google.android.gms.tasks.TaskCompletionSource source) {
            }
        };
    }

    @Test
    public void ajaLetsAnOperationPassByItsCounts() {
        // With this map and the arguments 3, 4 and true, "signIn" (5) is accepted, while
        // "getToken" (2) and a name missing from the map are refused. With 3 and 3, "signIn" is
        // refused too. With false, even an unknown name is accepted.
        Map<String, Integer> counts = new HashMap<>();
        counts.put("signIn", 5);
        counts.put("getToken", 2);
        assertTrue(new aja(3, 4, counts, true).zzd(named("signIn")));
        assertFalse(new aja(3, 4, counts, true).zzd(named("getToken")));
        assertFalse(new aja(3, 4, counts, true).zzd(named("unknown")));
        assertFalse(new aja(3, 3, counts, true).zzd(named("signIn")));
        assertTrue(new aja(3, 3, counts, false).zzd(named("unknown")));
    }
}
