/*
 * Checks five round classes built on a shared zzbx, using reflection over every declared field of
 * zzbx, each read and written as an int. words reads the fields in declaration order. state fills
 * them from a Random seeded with the given seed, XORing each value with a mask. Each round's a is
 * run and the words are compared across repeat runs, a fresh state with the same seed and a state
 * with every top bit flipped.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;

public class MixingRoundsTest {

    interface Round {
        se on(zzbx state);
    }

    /**
     * Constructor references, so each on call builds a new holder around the same zzbx, and any
     * change a makes lands in that zzbx.
     */
    private static final Round[] ROUNDS = {st::new, tp::new, ua::new, un::new, xq::new};

    private static int[] words(zzbx state) throws Exception {
        Field[] fields = zzbx.class.getDeclaredFields();
        int[] words = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            fields[i].setAccessible(true);
            words[i] = fields[i].getInt(state);
        }
        return words;
    }

    private static zzbx state(long seed, int flip) throws Exception {
        zzbx state = new zzbx();
        Random random = new Random(seed);
        for (Field field : zzbx.class.getDeclaredFields()) {
            field.setAccessible(true);
            // The same seed always gives the same values. With flip 0x80000000, only the top bit
            // of each word differs from the unflipped state.
            field.setInt(state, random.nextInt() ^ flip);
        }
        return state;
    }

    @Test
    public void eachRoundMixesTheSharedStateBitByBit() throws Exception {
        for (Round round : ROUNDS) {
            zzbx shared = state(7, 0);
            int[] before = words(shared);
            round.on(shared).a(null, null);
            int[] once = words(shared);
            assertNotEquals(Arrays.toString(before), Arrays.toString(once));

            // a second round starts from what the first left, through another holder of the state
            round.on(shared).a(new byte[0], new byte[0]);
            // A fresh state with the same seed, run once, must match the shared state after its
            // first round, while the shared state after two rounds must differ from it.
            zzbx fresh = state(7, 0);
            round.on(fresh).a(null, null);
            assertEquals(Arrays.toString(once), Arrays.toString(words(fresh)));
            assertNotEquals(Arrays.toString(once), Arrays.toString(words(shared)));

            // every bit position runs on its own: flipping the top bit of every input word changes
            // only the top bit of the output words
            zzbx flipped = state(7, 0x80000000);
            round.on(flipped).a(null, null);
            int[] other = words(flipped);
            for (int i = 0; i < once.length; i++) {
                assertEquals(once[i] & 0x7FFFFFFF, other[i] & 0x7FFFFFFF);
            }
        }
    }

    @Test
    public void xqsFirstStepsFollowTheirComments() throws Exception {
        zzbx state = new zzbx();
        // With y = 12 and bP = 10, one run of xq must leave bP at 6, which is 12 XOR 10.
        state.y = 0b1100;
        state.bP = 0b1010;
        new xq(state).a(null, null);
        assertEquals(0b0110, state.bP);
    }
}
