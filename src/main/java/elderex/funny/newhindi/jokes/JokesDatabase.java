/*
 * Keeps the jokes in one SQLite table keyed by category id. onCreate makes the schema,
 * createDatabase fills it once from the text asset inside a single transaction, and
 * getJokesByCategory reads back one category's texts. createDatabase has to run before any read,
 * or reads find an empty table and return empty lists.
 */
package elderex.funny.newhindi.jokes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The jokes database. Its rows come from assets/jokes.txt, one joke a line as
 * "categoryId|text"; category ids start at 1.
 */
public class JokesDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "jokes.db";
    private static final String DATA_ASSET = "jokes.txt";
    private final Context context;

    public JokesDatabase(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE jokes (_id INTEGER PRIMARY KEY AUTOINCREMENT, category_id INTEGER NOT NULL, text TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Fills the database from the shipped data the first time; later calls leave it as it is. */
    public void createDatabase() throws IOException {
        SQLiteDatabase db = getWritableDatabase();
        // Any existing row means the table was already filled, so a second call returns before
        // reading the asset and adds no duplicate rows.
        if (DatabaseUtils.queryNumEntries(db, "jokes") > 0) {
            return;
        }
        // If a line fails to parse or insert, the exception skips setTransactionSuccessful.
        // endTransaction then rolls back every insert, so the table stays empty and the next call
        // tries again.
        db.beginTransaction();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(DATA_ASSET), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int separator = line.indexOf('|');
                // Lines without a '|', such as blank lines, are skipped.
                if (separator < 0) {
                    continue;
                }
                ContentValues values = new ContentValues();
                // Only the first '|' splits the line, so the text may contain more. For example, "
                // 2 | a|b" gives category 2 and text "a|b"; a non-numeric id throws
                // NumberFormatException.
                values.put("category_id", Integer.parseInt(line.substring(0, separator).trim()));
                values.put("text", line.substring(separator + 1).trim());
                db.insertOrThrow("jokes", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public ArrayList<Joke> getJokesByCategory(int categoryId) {
        ArrayList<Joke> jokes = new ArrayList<Joke>();
        // AUTOINCREMENT ids grow in insert order, so ORDER BY _id returns jokes in file order. An
        // unknown id gives an empty list.
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT text FROM jokes WHERE category_id = ? ORDER BY _id",
                new String[] { String.valueOf(categoryId) })) {
            while (cursor.moveToNext()) {
                jokes.add(new Joke(cursor.getString(0)));
            }
        }
        return jokes;
    }
}
