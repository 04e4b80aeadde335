/*
 * Checks that pressing back on the category list opens MoreAdd. Each of its nine item views must
 * open a store page, and each label must carry an animation. Back on MoreAdd then raises an exit
 * prompt, with Yes going to the home screen and No doing the normal back. Each test reaches
 * MoreAdd the same way, through the intent the category list starts.
 */
package elderex.funny.newhindi.jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreAddTest {
    /**
     * ITEMS, LABELS and APPS are parallel: index i pairs an item view, its label and the package
     * its store page must name.
     */
    private static final int[] ITEMS = { R.id.m1, R.id.m2, R.id.m3, R.id.m4, R.id.m5, R.id.m6, R.id.m7, R.id.m8, R.id.m9 };
    private static final int[] LABELS = { R.id.me1, R.id.me2, R.id.me3, R.id.me4, R.id.me5, R.id.me6, R.id.me7, R.id.me8, R.id.me9 };
    private static final String[] APPS = { "elderex.photoimage", "com.secure.wastickerapp", "dailyupdate.sadshayari",
            "elderex.allinoneapp", "com.love.loveimagesdp", "shayaridp.videostatus.fullscreen",
            "com.statusdp.whatsappstatussaver", "videostatus.whatsupstatus.wishessms.loveshayariquotes",
            "com.wastickerapps.stickermakerapps" };

    private static MoreAdd openFromCategoryList() {
        ListActivity main = Robolectric.buildActivity(ListActivity.class).setup().get();
        // Back on the category list must start MoreAdd instead of only closing, which the next two
        // lines check.
        main.onBackPressed();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MoreAdd.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MoreAdd.class, intent).setup().get();
    }

    private static void answerExitPrompt(MoreAdd screen, int button) {
        screen.onBackPressed();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are You Exit This App?", shadowOf(prompt).getMessage().toString());
        prompt.getButton(button).performClick();
        // Runs the main looper so the button's handler and the dialog dismissal finish before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backOnCategoryListOpensMoreAppsWhoseItemsOpenTheirStorePages() {
        MoreAdd screen = openFromCategoryList();
        for (int i = 0; i < ITEMS.length; i++) {
            assertNotNull(screen.findViewById(LABELS[i]).getAnimation());
            screen.findViewById(ITEMS[i]).performClick();
            Intent store = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=" + APPS[i], store.getDataString());
            // Masks only these two flags, so other flags on the intent do not fail the check.
            int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
            assertEquals(flags, store.getFlags() & flags);
        }
        // Passing a label view to onClick must start nothing; only the item views open store
        // pages.
        screen.onClick(screen.findViewById(R.id.me1));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void exitPromptYesGoesHomeAndFinishes() {
        MoreAdd screen = openFromCategoryList();
        answerExitPrompt(screen, AlertDialog.BUTTON_POSITIVE);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void exitPromptNoDoesTheNormalBack() {
        MoreAdd screen = openFromCategoryList();
        answerExitPrompt(screen, AlertDialog.BUTTON_NEGATIVE);
        // No must start no activity, finish the screen and close the prompt.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
