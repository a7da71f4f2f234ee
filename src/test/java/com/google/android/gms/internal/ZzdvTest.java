/*
 * Runs zzdv with this class's name, the method name "depth" and a given stack, then reads the zzaw
 * record it fills. depth gives the frame count, followed by ",true" when there are more than two
 * frames.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ZzdvTest {

    /** The method the task invokes: the stack's depth, with a flag when it is deep. */
    public static String depth(StackTraceElement[] stack) {
        return stack.length > 2 ? stack.length + ",true" : String.valueOf(stack.length);
    }

    private static zzaw run(StackTraceElement[] stack) throws Exception {
        zzaw record = new zzaw();
        // zzel starts at -1 so a change is visible. With three frames, depth answers "3,true", and
        // the record must hold zzed "3" and zzel 0. With one frame, zzel stays -1. With a null
        // stack, zzed stays null.
        record.zzel = -1;
        new zzdv(new zzda(), ZzdvTest.class.getName(), "depth", record, 0, 0, stack).a();
        return record;
    }

    @Test
    public void theInvokedMethodsAnswerLandsInTheRecord() throws Exception {
        StackTraceElement frame = new StackTraceElement("A", "b", "C.java", 1);
        zzaw deep = run(new StackTraceElement[]{frame, frame, frame});
        assertEquals("3", deep.zzed);
        assertEquals(0, deep.zzel);

        zzaw shallow = run(new StackTraceElement[]{frame});
        assertEquals("1", shallow.zzed);
        assertEquals(-1, shallow.zzel);

        zzaw none = run(null);
        assertNull(none.zzed);
    }
}
