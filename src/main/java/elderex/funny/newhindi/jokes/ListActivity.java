/*
 * Lists the joke categories and shows a banner ad plus a full-screen interstitial. onCreate starts
 * the interstitial load, adds and loads the banner, builds the loading dialog, prepares the joke
 * database and fills the list from JokeCategories.categoryNames. When the interstitial has loaded,
 * onAdLoaded shows the dialog and posts DismissAndShowAd, which closes the dialog one second later
 * and shows the ad. Picking a category writes its position and id into JokeCategories and opens
 * Hindi1.
 */
package elderex.funny.newhindi.jokes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.IOException;

public class ListActivity extends Activity {
	ListView listView;
	Dialog loadingDialog;

	public void loadInterstitialAd()
	{
		interstitialAd = new InterstitialAd( this, getString(R.string.fb_fullscreen));
		interstitialAd.loadAd();

		interstitialAd.setAdListener(new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {
				// Interstitial ad displayed callback
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				// Interstitial dismissed callback
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				// Ad error callback
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// The load can finish after the user has left; a dialog on a gone window would crash.
				if (isFinishing() || isDestroyed()) {
					return;
				}
				// This is the dialog that showLoadingDialog built during onCreate.
				loadingDialog.show();
				// The 1000 ms delay keeps the loading animation on screen for a second before the
				// interstitial covers it.
				new Handler().postDelayed(new DismissAndShowAd(), 1000);
			}

			@Override
			public void onAdClicked(Ad ad) {
				// Ad clicked callback
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				// Ad impression logged callback
			}
		});
	}
	private InterstitialAd interstitialAd;
	private AdView adView;



	/**
	 * Builds the dialog without showing it; onAdLoaded shows it once the interstitial is ready.
	 */
	public void showLoadingDialog(){
		loadingDialog = new Dialog(this);

		if(loadingDialog.getWindow() != null)
		{
			// A transparent window background leaves only the layout's animation visible, not the
			// default dialog frame.
			loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}

		loadingDialog.setContentView(R.layout.dialog_adloading);
		// The dialog cannot be cancelled by back or outside touches, so only DismissAndShowAd
		// or onDestroy closes it.
		loadingDialog.setCancelable(false);
		loadingDialog.setCanceledOnTouchOutside(false);

		LottieAnimationView lav = loadingDialog.findViewById(R.id.lottianim);
		lav.setAnimation("adloading.json");
		lav.loop(true);
		lav.playAnimation();
	}
	public class DismissAndShowAd implements Runnable {
		@Override
		public void run() {
			// The check runs again because the activity may close during the one-second delay.
			if (isFinishing() || isDestroyed()) {
				return;
			}
			loadingDialog.dismiss();
			interstitialAd.show();
		}
	}

	@Override
	protected void onDestroy() {
		// The dialog is dismissed before the activity window goes away, and both ads are released
		// before super.onDestroy.
		loadingDialog.dismiss();
		adView.destroy();
		interstitialAd.destroy();
		super.onDestroy();
	}

    @Override
    public void onBackPressed() {
        // Back opens MoreAdd instead of finishing, and super is not called, so this activity stays
        // beneath it.
        startActivity(new Intent(this, MoreAdd.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
		loadInterstitialAd();
        adView = new AdView(this, getString( R.string.fb_banner_50), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
		showLoadingDialog();

        JokesDatabase myDbHelper = new JokesDatabase(this);
        try {
            // Prepares the database file. An IOException is only printed, and close runs either
            // way.
            myDbHelper.createDatabase();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } finally {
            myDbHelper.close();
        }

        listView=findViewById(R.id.lView);

        TextAdapter ta = new TextAdapter(ListActivity.this, JokeCategories.categoryNames);
        listView.setAdapter(ta);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				JokeCategories.categoryPosition = position;
				Intent intent = new Intent(ListActivity.this, Hindi1.class);
				// If a Hindi1 is already in the task, CLEAR_TOP closes the activities above it.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// categoryId is the position plus 1: tapping row 0 sets 1, the id Hindi1 then
				// passes to getJokesByCategory.
				JokeCategories.categoryId = position+1;
				intent.putExtra("position", position);
				startActivity(intent);
			}
		});
    }
	public class TextAdapter extends ArrayAdapter<String> {
		private final Activity context;
		private final String[] names;

		public TextAdapter(Activity context, String[] names) {
			super(context, R.layout.custom, names);
			this.context = context;
			this.names = names;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			LayoutInflater inflater = context.getLayoutInflater();
			// A new row is inflated and animated on every call, so each row slides in whenever it
			// is drawn.
			view = inflater.inflate(R.layout.custom, null, true);
			Animation aniSlidein = AnimationUtils.loadAnimation(getContext(), R.anim.slide_left);
			TextView txtTitle = view.findViewById(R.id.txtCustom);
			txtTitle.setText(names[position]);
			view.startAnimation(aniSlidein);

			return view;
		}
	}

}
