/*
 * Lists the jokes of the category held in JokeCategories.categoryId under a banner ad. onCreate
 * loads those jokes from JokesDatabase into the static statuses list, and populateList wraps each
 * joke's text in a one-entry map for StatusAdapter. Tapping a row stores its position in
 * JokeCategories.jokeIndex and opens ListItem_Hindi, which reads the same static statuses list to
 * show the joke and page through the rest.
 */
package elderex.funny.newhindi.jokes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Hindi1 extends Activity {

    ListView listView;
    List<HashMap<String, String>> adapterData = new ArrayList<HashMap<String, String>>();
    JokesDatabase dbHelper;
    AdView adView;
    /**
     * Static so that ListItem_Hindi and the static StatusAdapter can read it; each onCreate
     * replaces it with the current category's jokes.
     */
    public static ArrayList<Joke> statuses = new ArrayList<Joke>();

    private void populateList() {
        // Clearing first keeps repeated calls from appending a second copy of every row.
        adapterData.clear();
        for (int i=0; i<statuses.size(); i++) {
            HashMap<String, String> item = new HashMap<String, String>();
            item.put("status", statuses.get(i).getText());
            adapterData.add(item);
        }
        String[] from = new String[] { "status" };
        int[] to = new int[] { R.id.tv_liststatus };
        // The "status" key in each map is bound to the tv_liststatus view of the mylist row
        // layout.
        StatusAdapter statusAdapter = new StatusAdapter(getBaseContext(), adapterData, R.layout.mylist, from, to);
        listView.setAdapter(statusAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_main);
        adView = new AdView(this, getString( R.string.fb_banner_90), AdSize.BANNER_HEIGHT_90);

        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
        listView = findViewById(R.id.lv_status);
        dbHelper = new JokesDatabase(this);
        // Must run before populateList, which builds one row per entry of statuses.
        statuses = dbHelper.getJokesByCategory(JokeCategories.categoryId);
        populateList();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListItem_Hindi opens at this index and pages from it.
                JokeCategories.jokeIndex=position;
                Intent intent = new Intent(getApplicationContext(), ListItem_Hindi.class);

                Hindi1.this.startActivity(intent);
            }
        });
    }

    public static class StatusAdapter extends SimpleAdapter {
        StatusAdapter(Context context, List<? extends Map<String, ?>> data,
                      int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            TextView statusTextView = view.findViewById(R.id.tv_liststatus);
            // Sets the text again from statuses at the same position. It matches what
            // SimpleAdapter bound from adapterData as long as both lists stay in step.
            statusTextView.setText(statuses.get(position).getText());
            return(view);
        }
    }
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
}
