/*
 * Feeds MarkerView touch and key events and records, in order, which MarkerListener callbacks
 * fire. A down, move and up appear as press, drag and release at the touch x positions. D-pad left
 * and right appear as nudges, centre as a click and a key-up as a key release. Focus callbacks are
 * stripped before comparing, so their number and position don't matter.
 */
package com.hm.singola.widget;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MarkerViewTest {

    @Test
    public void passesTouchesAndKeysToItsListener() {
        final List<String> events = new ArrayList<>();
        MarkerView marker = new MarkerView(RuntimeEnvironment.getApplication(), null);
        marker.setListener(new MarkerView.MarkerListener() {
            public void onPress(MarkerView view, float xPos) { events.add("press " + (int) xPos); }
            public void onDrag(MarkerView view, float xPos) { events.add("drag " + (int) xPos); }
            public void onClick(MarkerView view) { events.add("click"); }
            public void onRelease(MarkerView view) { events.add("release"); }
            public void onFocus(MarkerView view) { events.add("focus"); }
            public void onDraw() { }
            public void onKeyRelease() { events.add("key release"); }
            public void onNudgeLeft(MarkerView view, int nudge) { events.add("left " + nudge); }
            public void onNudgeRight(MarkerView view, int nudge) { events.add("right " + nudge); }
        });

        // MotionEvent.obtain takes down time, event time, action, x, y and meta state, so only x
        // varies here (10, then 40).
        marker.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        marker.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 40, 0, 0));
        marker.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 40, 0, 0));
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
        marker.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, key);
        // Five rights in a row give four nudges of 1 and a fifth of 2, so repeated presses raise
        // the step.
        for (int i = 0; i < 5; i++) {
            marker.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, key);
        }
        marker.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, key);
        // After a key-up the next right nudge is back to 1, so the step resets on release.
        marker.onKeyUp(KeyEvent.KEYCODE_DPAD_RIGHT, key);
        marker.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, key);

        assertEquals("[press 10, drag 40, release, left 1, right 1, right 1, right 1, right 1, right 2, click, key release, right 1]",
                events.toString().replace("focus, ", ""));
    }
}
