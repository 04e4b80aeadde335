/*
 * Shows nine clickable views that each open an app store listing, and asks for confirmation before
 * leaving the app. onCreate starts one blink animation on the me1 to me9 views and routes clicks
 * on m1 to m9 to onClick. onClick maps the clicked id to a market URI and passes it to
 * openMarketLink. Back shows a yes/no dialog instead of leaving at once.
 */
package elderex.funny.newhindi.jokes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

public class MoreAdd extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moreadd);

        // One Animation instance is shared by all nine views.
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinkanimation);

        findViewById(R.id.me1).startAnimation(anim);
        findViewById(R.id.me2).startAnimation(anim);
        findViewById(R.id.me3).startAnimation(anim);
        findViewById(R.id.me4).startAnimation(anim);
        findViewById(R.id.me5).startAnimation(anim);
        findViewById(R.id.me6).startAnimation(anim);
        findViewById(R.id.me7).startAnimation(anim);
        findViewById(R.id.me8).startAnimation(anim);
        findViewById(R.id.me9).startAnimation(anim);
        // Every m view uses this activity as its listener, so onClick tells them apart by id.
        findViewById(R.id.m1).setOnClickListener(this);
        findViewById(R.id.m2).setOnClickListener(this);
        findViewById(R.id.m3).setOnClickListener(this);
        findViewById(R.id.m4).setOnClickListener(this);
        findViewById(R.id.m5).setOnClickListener(this);
        findViewById(R.id.m6).setOnClickListener(this);
        findViewById(R.id.m7).setOnClickListener(this);
        findViewById(R.id.m8).setOnClickListener(this);
        findViewById(R.id.m9).setOnClickListener(this);

    }

    public void openMarketLink(String cat_URL)
    {
        Uri webaddress = Uri.parse(cat_URL);
        Intent gotoMarket = new Intent(Intent.ACTION_VIEW, webaddress);
        // NO_HISTORY means the opened screen is not kept in the history stack once the user leaves
        // it.
        gotoMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(gotoMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app store found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Only used after one of the cases below has set it.
        String cat_marketURL = "";
        switch (v.getId())
        {
            case R.id.m1:
                cat_marketURL ="market://details?id=elderex.photoimage";
                break;
            case R.id.m2:
                cat_marketURL ="market://details?id=com.secure.wastickerapp";
                break;
            case R.id.m3:
                cat_marketURL ="market://details?id=dailyupdate.sadshayari";
                break;
            case R.id.m4:
                cat_marketURL ="market://details?id=elderex.allinoneapp";
                break;
            case R.id.m5:
                cat_marketURL ="market://details?id=com.love.loveimagesdp";
                break;
            case R.id.m6:
                cat_marketURL ="market://details?id=shayaridp.videostatus.fullscreen";
                break;
            case R.id.m7:
                cat_marketURL ="market://details?id=com.statusdp.whatsappstatussaver";
                break;
            case R.id.m8:
                cat_marketURL ="market://details?id=videostatus.whatsupstatus.wishessms.loveshayariquotes";
                break;
            case R.id.m9:
                cat_marketURL ="market://details?id=com.wastickerapps.stickermakerapps";
                break;
            // Ids other than m1 to m9 return without opening anything.
            default:
                return;
        }
        openMarketLink(cat_marketURL);
    }
    public void onBackPressed() {
        // Back asks for confirmation first; the activity only leaves through one of the dialog
        // buttons.
        new AlertDialog.Builder(this)
                .setMessage("Are You Exit This App?")

                .setPositiveButton("yes",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                // Yes opens the home screen with a MAIN/HOME intent and then
                                // finishes this activity.
                                Intent min = new Intent(
                                        Intent.ACTION_MAIN);
                                min.addCategory(Intent.CATEGORY_HOME);
                                min.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(min);

                                finish();

                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                // No runs Activity's default back handling, skipping this
                                // override, and so finishes this activity as a normal back press
                                // would.
                                MoreAdd.super.onBackPressed();
                            }
                        }).create().show();
    }
}
