/*
 * Checks that the launcher intent resolves to ListActivity and that its rows show categoryNames in
 * order. It also checks that starting the app fills the database and that a second start adds no
 * rows.
 */
package elderex.funny.newhindi.jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsEveryCategoryAndCreatesTheJokes() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(ListActivity.class.getName(), launch.getComponent().getClassName());

        ListActivity activity = Robolectric.buildActivity(ListActivity.class, launch).setup().get();
        ListView list = activity.findViewById(R.id.lView);
        // Each entry of categoryNames must have a row, so the names array sets the row count.
        assertEquals(JokeCategories.categoryNames.length, list.getAdapter().getCount());
        for (int i = 0; i < JokeCategories.categoryNames.length; i++) {
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            assertEquals(JokeCategories.categoryNames[i], row.getText().toString());
            // Prints each row numbered from 1, matching the database category ids.
            System.out.println("category " + (i + 1) + ": " + row.getText());
        }
        // A non-empty category 1 shows that launching ListActivity filled the database.
        assertFalse(new JokesDatabase(activity).getJokesByCategory(1).isEmpty());
    }

    @Test
    public void secondStartAddsNoDuplicateRows() {
        ListActivity first = Robolectric.buildActivity(ListActivity.class).setup().get();
        int count = new JokesDatabase(first).getJokesByCategory(1).size();
        // A second launch on the same application must leave the count unchanged. createDatabase
        // returns early when the table already has rows, which keeps it so.
        Robolectric.buildActivity(ListActivity.class).setup();
        assertEquals(count, new JokesDatabase(first).getJokesByCategory(1).size());
    }
}
