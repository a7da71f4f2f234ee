/*
 * Exercises the more tab of the home screen, which lists paid albums and their songs in an
 * expandable list. openMore sets the star balance, opens home in English, waits for the two-song
 * list, switches to the third tab and taps the song type until two album groups load. clickSong
 * lays the list out at a fixed size so rows exist, finds a row by its title and calls the
 * fragment's child click handler directly. The tests check prices and stored albums, buying with
 * enough or too few stars, a failed download, and search filtering across tabs.
 */
package com.hm.singola.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.fairy.dubvoice.R;
import com.hm.singola.TestApp;
import com.hm.singola.activity.GetStarsActivity;
import com.hm.singola.activity.HomeActivity;
import com.hm.singola.adapter.ExpandableSongsAdapter;
import com.hm.singola.models.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    private HomeActivity activity;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        TestApp.reset();
    }

    private ExpandableSongsAdapter openMore(int points) throws Exception {
        // Points are set before home opens, so the fragment starts with that balance.
        AppPreferences.getInstance().setPoints(points);
        activity = TestApp.home("English");
        TestApp.waitFor(() -> ((ListView) activity.findViewById(R.id.fragment_songs_lv)).getCount() == 2);
        activity.getActionBar().selectTab(activity.getActionBar().getTabAt(2));
        // The tab first shows one group; after the song layout is tapped, two groups are expected.
        TestApp.waitFor(() -> adapter().getGroupCount() == 1);
        activity.findViewById(R.id.fragment_more_song_layout).performClick();
        TestApp.waitFor(() -> adapter().getGroupCount() == 2);
        return adapter();
    }

    private ExpandableSongsAdapter adapter() {
        return (ExpandableSongsAdapter) ((ExpandableListView) activity.findViewById(R.id.fragment_more_elv)).getExpandableListAdapter();
    }

    private View clickSong(String name) {
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.fragment_more_elv);
        // Without a measure and layout pass the list has no child views to search; the tall fixed
        // size lets the rows be created at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = (TextView) row.findViewById(R.id.inflater_more_songs_row_song_name_tv);
            if (title != null && name.contentEquals(title.getText())) {
                // Child index i is relative to the first visible row; adding
                // getFirstVisiblePosition gives the flat position, which is unpacked into the
                // group and child that onChildClick takes.
                long packed = list.getExpandableListPosition(list.getFirstVisiblePosition() + i);
                ((MoreFragment) activity.getFragmentManager().findFragmentById(R.id.home_container)).onChildClick(list, row,
                        ExpandableListView.getPackedPositionGroup(packed), ExpandableListView.getPackedPositionChild(packed), 0);
                return row;
            }
        }
        // Reached when no laid-out row carries that title, for example a song already moved out of
        // the list.
        throw new AssertionError("No row " + name);
    }

    @Test
    public void listsThePaidAlbumsWithTheirSongsAndPricesAndSwitchesType() throws Exception {
        ExpandableSongsAdapter adapter = openMore(0);
        // Group order is not fixed, so the gold group's index is found by name before its year and
        // children are read.
        int gold = "Gold Collection".equals(adapter.getGroup(0).getAlbumName()) ? 0 : 1;
        assertEquals("2010", adapter.getGroup(gold).getYear());
        assertEquals(2, adapter.getChildrenCount(gold));
        // Its two songs cost 25 stars together, 10 and 15.
        assertEquals(10 + 15, adapter.getChild(gold, 0).getPoint() + adapter.getChild(gold, 1).getPoint());
        // The fetched data is also stored: two albums and three paid audios in the preferences.
        assertEquals(2, AppPreferences.getInstance().getAlbums("AUDIO", "English").size());
        assertEquals(3, AppPreferences.getInstance().getPaidAudios("AUDIO", "English").size());

        activity.findViewById(R.id.fragment_more_dialogue_layout).performClick();
        // the stored albums stay shown while the list is fetched again
        View more = activity.getFragmentManager().findFragmentById(R.id.home_container).getView();
        assertEquals(View.VISIBLE, more.findViewById(R.id.content_layout).getVisibility());
        // After the switch the list holds one group, the classic scenes album, and the dialogue
        // image is marked selected.
        TestApp.waitFor(() -> adapter().getGroupCount() == 1 && "Classic Scenes".equals(adapter().getGroup(0).getAlbumName()));
        assertTrue(activity.findViewById(R.id.fragment_more_dialogue_image).isSelected());
    }

    @Test
    public void buyingASongTakesItsStarsAndMovesItToTheSongsList() throws Exception {
        openMore(100);
        clickSong("Silver Moon");
        TestApp.waitFor(() -> "Dub has been moved to the Dubs list".equals(ShadowToast.getTextOfLatestToast()));
        // With 100 stars, the bought song costs 15 and leaves 85.
        assertEquals(85, AppPreferences.getInstance().getPoints());
        // Two of the three paid songs remain across both groups, and the free list grows to three
        // entries.
        assertEquals(2, adapter().getChildrenCount(0) + adapter().getChildrenCount(1));
        assertEquals(3, AppPreferences.getInstance().getFreeAudios("AUDIO", "English").size());

        clickSong("Golden Hour");
        TestApp.waitFor(() -> adapter().getGroupCount() == 1);
        // The second purchase costs 10 and leaves 75; its album is then empty, so one group is
        // left and one album still counts as not downloaded.
        assertEquals(75, AppPreferences.getInstance().getPoints());
        assertEquals(1, AppPreferences.getInstance().getNotDownloadedAlbums("AUDIO", "English").size());
    }

    @Test
    public void tooFewStarsOpensTheEarnStarsDialogAndThePointsPageWithTheBalance() throws Exception {
        // 12 stars is below the 15 that song costs, so tapping it opens the earn stars dialog
        // instead of buying.
        openMore(12);
        clickSong("Silver Moon");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Earn Stars", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(() -> !dialog.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GetStarsActivity.class.getName(), intent.getComponent().getClassName());
        GetStarsActivity points = Robolectric.buildActivity(GetStarsActivity.class, intent).setup().get();
        // The positive button starts the stars page, and building it from that intent shows the
        // unchanged balance of 12.
        assertEquals("12 stars", ((TextView) points.findViewById(R.id.get_stars_balance)).getText().toString());
    }

    @Test
    public void aFailedDownloadRemovesTheSongAndTellsTheUser() throws Exception {
        openMore(100);
        clickSong("Lost Tune");
        TestApp.waitFor(() -> "Unable to connect to server".equals(ShadowToast.getTextOfLatestToast()));
        // The failed download takes no stars, its group disappears and two albums still count as
        // not downloaded.
        assertEquals(100, AppPreferences.getInstance().getPoints());
        assertEquals(1, adapter().getGroupCount());
        assertEquals(2, AppPreferences.getInstance().getNotDownloadedAlbums("AUDIO", "English").size());
    }

    @Test
    public void searchFiltersTheTabsAndClearingRestoresThem() throws Exception {
        openMore(0);
        TextView search = (TextView) activity.findViewById(R.id.home_search);
        // Search ignores case and matches more than album names: GOLD keeps one album, moon keeps
        // one song, and 2001 leaves the rare tracks album; clearing brings back both groups.
        search.setText("GOLD");
        assertEquals(1, adapter().getGroupCount());
        search.setText("moon");
        assertEquals(1, adapter().getGroupCount());
        assertEquals(1, adapter().getChildrenCount(0));
        search.setText("2001");
        assertEquals("Rare Tracks", adapter().getGroup(0).getAlbumName());
        search.setText("");
        assertEquals(2, adapter().getGroupCount());

        activity.getActionBar().selectTab(activity.getActionBar().getTabAt(0));
        ListView songs = (ListView) activity.findViewById(R.id.fragment_songs_lv);
        TestApp.waitFor(() -> songs.getCount() == 2);
        // On the songs tab the same field filters the list: night keeps one of two songs, summer
        // keeps both, and empty text restores two.
        search.setText("night");
        assertEquals(1, songs.getCount());
        search.setText("summer");
        assertEquals(2, songs.getCount());
        search.setText("");
        assertEquals(2, songs.getCount());
    }
}
