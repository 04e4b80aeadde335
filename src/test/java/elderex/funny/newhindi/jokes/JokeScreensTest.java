/*
 * Drives the screens through Robolectric: category list, then joke list Hindi1, then single joke
 * ListItem_Hindi. Each hop clicks a list row, asserts the started intent targets the expected
 * activity, and builds that activity from the intent. Expected texts come straight from
 * JokesDatabase. Interstitial display is counted through log entries tagged "InterstitialAd", and
 * the loading dialog through the latest shown dialog.
 */
package elderex.funny.newhindi.jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class JokeScreensTest {
    /**
     * Row 1 of the category list, which maps to database category 2 in jokes().
     */
    private static final int CATEGORY_ROW = 1;

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent click(Activity from, int listId, int position) {
        ListView list = from.findViewById(listId);
        // Builds a fresh row view and passes the position as both position and id, then returns
        // the intent the click started, or null if none.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(from).getNextStartedActivity();
    }

    private static Hindi1 openCategory() {
        ListActivity main = Robolectric.buildActivity(ListActivity.class).setup().get();
        return start(Hindi1.class, click(main, R.id.lView, CATEGORY_ROW));
    }

    private static ListItem_Hindi openJoke(int position) {
        Hindi1 category = openCategory();
        return start(ListItem_Hindi.class, click(category, R.id.lv_status, position));
    }

    private static List<Joke> jokes(Context context) {
        // Adds 1 because category rows start at 0 and database ids at 1. It relies on the earlier
        // ListActivity setup having filled the database.
        return new JokesDatabase(context).getJokesByCategory(CATEGORY_ROW + 1);
    }

    private static String shown(ListItem_Hindi screen) {
        return ((TextView) screen.findViewById(R.id.txtStatus)).getText().toString();
    }

    private static void assertAdShownAfterLoadingDialog() {
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertTrue(loading.findViewById(R.id.lottianim).getAnimation() != null);
        // Counts log entries before idling, so entries from earlier screens do not affect the
        // check that exactly one more ad was shown.
        int shownBefore = ShadowLog.getLogsForTag("InterstitialAd").size();
        // Advances the main looper by one second, running the posted load callback. After that the
        // dialog must be closed and one ad logged.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(loading.isShowing());
        assertEquals(shownBefore + 1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void interstitialShowsAfterTheLoadingDialogOnBothScreens() {
        ListActivity main = Robolectric.buildActivity(ListActivity.class).setup().get();
        assertAdShownAfterLoadingDialog();
        Hindi1 category = start(Hindi1.class, click(main, R.id.lView, 0));
        start(ListItem_Hindi.class, click(category, R.id.lv_status, 0));
        assertAdShownAfterLoadingDialog();
    }

    @Test
    public void leavingBeforeTheAdLoadsShowsNoDialogAndNoAd() {
        Intent joke = click(openCategory(), R.id.lv_status, 0);
        // Flushes work still pending from the earlier screens, so only the joke screen's own load
        // remains afterwards.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog before = ShadowDialog.getLatestDialog();
        int shownBefore = ShadowLog.getLogsForTag("InterstitialAd").size();
        // Created and resumed without the full setup, then backed out before the looper runs. Its
        // pending load must then open no new dialog and log no ad.
        ListItem_Hindi screen = Robolectric.buildActivity(ListItem_Hindi.class, joke).create().start().resume().get();
        screen.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals(shownBefore, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void categoryRowOpensItsJokesWithABanner() {
        Hindi1 category = openCategory();
        List<Joke> expected = jokes(category);
        ListView list = category.findViewById(R.id.lv_status);
        assertEquals(expected.size(), list.getAdapter().getCount());
        for (int i = 0; i < expected.size(); i++) {
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            assertEquals(expected.get(i).getText(), row.getText().toString());
        }
        ViewGroup banner = category.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void jokeRowOpensThatJoke() {
        ListItem_Hindi screen = openJoke(1);
        assertEquals(jokes(screen).get(1).getText(), shown(screen));
    }

    @Test
    public void nextAndPreviousStepThroughTheCategory() {
        ListItem_Hindi screen = openJoke(0);
        List<Joke> expected = jokes(screen);
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals(expected.get(1).getText(), shown(screen));
        screen.findViewById(R.id.btn_previous).performClick();
        assertEquals(expected.get(0).getText(), shown(screen));
    }

    @Test
    public void nextAndPreviousWrapAtTheEnds() {
        ListItem_Hindi screen = openJoke(0);
        List<Joke> expected = jokes(screen);
        String first = expected.get(0).getText();
        String last = expected.get(expected.size() - 1).getText();
        // Previous on the first joke must wrap to the last, and Next from there must wrap back to
        // the first.
        screen.findViewById(R.id.btn_previous).performClick();
        assertEquals(last, shown(screen));
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals(first, shown(screen));
    }

    @Test
    public void shareSendsTheJokeAndStoreLink() {
        ListItem_Hindi screen = openJoke(1);
        screen.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the joke, a newline, then the app's store page address.
        assertEquals(jokes(screen).get(1).getText()
                        + "\nhttps://play.google.com/store/apps/details?id=elderex.funny.newhindi.jokes",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsTheJokeOnTheClipboard() {
        ListItem_Hindi screen = openJoke(2);
        screen.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(jokes(screen).get(2).getText(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy Success", ShadowToast.getTextOfLatestToast());
    }
}
