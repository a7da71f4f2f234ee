/*
 * Checks that the Robolectric application is the Singola class and that its database already holds
 * both the audio and the album tables.
 */
package com.hm.singola.models.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.hm.singola.Singola;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void appStartsWithItsDatabase() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Singola);
        // The arguments here are only null and zero; the sqlite_master query counts how many of
        // the two table names exist, and the test expects both.
        Cursor cursor = DatabaseHelper.getInstance(null, null, 0, null).getReadableDatabase().rawQuery(
                "SELECT name FROM sqlite_master WHERE type='table' AND name IN ('audio','album')", null);
        assertEquals(2, cursor.getCount());
        cursor.close();
    }
}
