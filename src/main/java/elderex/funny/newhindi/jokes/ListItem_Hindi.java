/*
 * Shows one joke at a time, starting at JokeCategories.jokeIndex in the static Hindi1.statuses
 * list. Previous and next buttons wrap around both ends, and two more buttons share or copy the
 * text. The activity also loads the category's jokes into its own statuses list, which share and
 * copy index with jokeIndex, while display and paging read Hindi1.statuses. As in ListActivity, a
 * loading dialog appears when the interstitial has loaded and gives way to the ad one second
 * later, and onDestroy tears down both ads and the dialog.
 */
package elderex.funny.newhindi.jokes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public class ListItem_Hindi extends Activity {

    Button btnPrevious;
    Button btnNext;
    Button btnShare;
    Button btnCopy;
    TextView txtStatus;
    JokesDatabase dbHelper;
	Dialog loadingDialog;
    /**
     * Filled in onCreate with the current category's jokes.
     */
    ArrayList<Joke> statuses = new ArrayList<Joke>();
    private InterstitialAd interstitialAd;
    private AdView adView;

    public void loadInterstitialAd()
	{
		interstitialAd = new InterstitialAd( this, getString( R.string.fb_second_fullscreen));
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
				loadingDialog.show();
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
	public void showLoadingDialog(){
		loadingDialog = new Dialog(this);

		if(loadingDialog.getWindow() != null)
		{
			loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}

		loadingDialog.setContentView(R.layout.dialog_adloading);
		loadingDialog.setCancelable(false);
		loadingDialog.setCanceledOnTouchOutside(false);

		LottieAnimationView lav = loadingDialog.findViewById(R.id.lottianim);
		lav.setAnimation("adloading.json");
		lav.loop(true);
		lav.playAnimation();
	}
    /**
     * prevClicks cycles through 0 to 5 and nextClicks through 0 to 6; back resets both to 0.
     */
    int prevClicks = 0;
    int nextClicks = 0;
    /**
     * The size of Hindi1.statuses, set in onCreate.
     */
    public static int totalCount;
    /**
     * Markers that the paging buttons move in steps of 4.
     */
    int prevBatchIndex;
    int nextBatchIndex;

    @Override
    public void onBackPressed() {
        prevClicks = 0;
        nextClicks = 0;
        super.onBackPressed();
    }

    public int openCount;

    @SuppressLint("NewApi")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_item_viewpager);
		// The interstitial load starts before showLoadingDialog runs; onAdLoaded later shows the
		// dialog that call builds.
		loadInterstitialAd();
		showLoadingDialog();
        adView = new AdView(this, getString( R.string.fb_banner_50), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        btnPrevious = findViewById(R.id.btn_previous);
        btnNext = findViewById(R.id.btn_next);
        btnShare = findViewById(R.id.btn_share);
        btnCopy = findViewById(R.id.btn_copy);
        txtStatus = findViewById(R.id.txtStatus);
        dbHelper = new JokesDatabase(this);
        // The category id set in ListActivity selects which jokes are loaded.
        statuses = dbHelper.getJokesByCategory(JokeCategories.categoryId);
        // jokeIndex holds the row tapped in Hindi1 and must be within Hindi1.statuses.
        txtStatus.setText(Hindi1.statuses.get(JokeCategories.jokeIndex).getText());
        totalCount = Hindi1.statuses.size();

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(ListItem_Hindi.this, R.anim.moveleft);

                ListItem_Hindi.this.prevClicks++;
                if(ListItem_Hindi.this.prevClicks == 6) {
                    ListItem_Hindi.this.prevClicks = 0;
                }
                JokeCategories.navigationClicks++;
                // Wraps from the first joke to the last: with 10 jokes, index 0 becomes 10 here
                // and 9 after the decrement below, and prevBatchIndex is set to 6.
                if(JokeCategories.jokeIndex == 0) {
                    JokeCategories.jokeIndex = Hindi1.statuses.size();
                    ListItem_Hindi.this.prevBatchIndex = Hindi1.statuses.size() - 4;
                }
                JokeCategories.jokeIndex -= 1;
                ListItem_Hindi.this.txtStatus.setText(Hindi1.statuses.get(JokeCategories.jokeIndex).getText());
                ListItem_Hindi.this.txtStatus.startAnimation(anim);
                // When prevBatchIndex equals categoryId, a negative value is first raised to 0 and
                // then the marker drops by 4.
                if(ListItem_Hindi.this.prevBatchIndex == JokeCategories.categoryId) {
                    if(ListItem_Hindi.this.prevBatchIndex < 0) {
                        ListItem_Hindi.this.prevBatchIndex = 0;
                    }
                    ListItem_Hindi.this.prevBatchIndex -= 4;
                }
            }
        });

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The shared text is the joke followed by a line holding the app's store link,
                // built from its package name.
                String appUrl = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                String shareBodyText = ListItem_Hindi.this.statuses.get(JokeCategories.jokeIndex).getText() + "\n" + appUrl;
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);

                // createChooser lets the user pick the receiving app each time.
                ListItem_Hindi.this.startActivity(Intent.createChooser(sharingIntent, "Share"));
            }
        });

        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                // "Copied" is the clip's label; the copied text is the entry of statuses at the
                // current jokeIndex.
                ClipData clip = ClipData.newPlainText("Copied", ListItem_Hindi.this.statuses.get(JokeCategories.jokeIndex).getText());
                Toast.makeText(getApplicationContext(),"Copy Success",Toast.LENGTH_SHORT).show();
                clipboard.setPrimaryClip(clip);
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(ListItem_Hindi.this, R.anim.moveright);

                ListItem_Hindi.this.nextClicks++;
                if(ListItem_Hindi.this.nextClicks == 7) {
                    ListItem_Hindi.this.nextClicks = 0;
                }
                JokeCategories.navigationClicks++;
                // Wraps from the last joke to the first: with 10 jokes, index 9 becomes -1 here
                // and 0 after the increment, and nextBatchIndex becomes 3.
                if(JokeCategories.jokeIndex == Hindi1.statuses.size() - 1) {
                    JokeCategories.jokeIndex = -1;
                    ListItem_Hindi.this.nextBatchIndex = JokeCategories.jokeIndex + 4;
                }
                JokeCategories.jokeIndex += 1;
                ListItem_Hindi.this.txtStatus.setText(Hindi1.statuses.get(JokeCategories.jokeIndex).getText());
                ListItem_Hindi.this.txtStatus.startAnimation(anim);
                // Each time the index reaches the marker, the marker moves 4 ahead. After a wrap
                // it fires at 3, 7, 11 and so on while paging forward.
                if(ListItem_Hindi.this.nextBatchIndex == JokeCategories.jokeIndex) {
                    ListItem_Hindi.this.nextBatchIndex += 4;
                }
            }
        });

        openCount++;
    }
	@Override
	protected void onDestroy() {
		// The dialog is dismissed first so its window does not outlive the activity, and then both
		// ads are released.
		loadingDialog.dismiss();
		adView.destroy();
		interstitialAd.destroy();
		super.onDestroy();
	}
	public class DismissAndShowAd implements Runnable {
		@Override
		public void run() {
			// The activity may close during the one-second delay, so its state is checked again
			// before the dialog or ad is touched.
			if (isFinishing() || isDestroyed()) {
				return;
			}
			loadingDialog.dismiss();
			interstitialAd.show();
		}
	}
}
