/*
 * Lets the user pick a background image for the multi-window overlay, shows an interstitial ad
 * first, then applies the choice and closes. Themes 0, 2 and 4 go through the AdMob interstitial:
 * the tap stores a code in pendingAdMobTheme, and the theme is applied straight away if no ad is
 * loaded, or in onAdClosed once the ad is dismissed. Themes 1, 3 and 5 go through StartApp's
 * showAd, and the theme is applied in adHidden or adNotDisplayed. Applying a theme writes the
 * static appliedTheme and sets the background of the service's static llMultiWindow, but only
 * while Bench_MultiWindowService.isServiceRunning is true; otherwise a toast is shown. In both
 * cases the activity then finishes.
 */
package benchmark.multiwindowssplitescreen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class ThemeActivity extends AppCompatActivity implements  View.OnClickListener {
        /**
         * Codes 1, 2 and 3 stand for themes 0, 2 and 4, not for the theme numbers themselves. The
         * code is set in onClick before show() so that onAdClosed knows which theme to apply.
         */
        int pendingAdMobTheme;
    ImageView theme0,theme1,theme2,theme3,theme4,theme5,theme6;
    private ImageView homescreen;
    private InterstitialAd mInterstitialAd;
    private StartAppAd startAppAd = new StartAppAd(this);
    private Bundle bundle;
    Button dialg_apply, dialg_cancel;
    /**
     * Static, so the last applied index outlives this activity. It is only written when the
     * service is running, so a tap made while the service is off leaves the previous value in
     * place.
     */
    public static int appliedTheme = 0;


    /**
     * Request code checked in onActivityResult; a matching OK result whose extras say ToHome
     * closes this screen too.
     */
    private static final int FINAL_SAVE = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.themesetting);

        // Created even when AdMob is inactive, so isLoaded() in onClick can still be called; with
        // no load requested it stays false and the theme is applied without an ad.
        mInterstitialAd = new InterstitialAd(this);

        // The SDK must be initialised before startAppAd.showAd is called in onClick.
        StartAppSDK.init(this, Bench_Const.StartApp_id, true);


        // With the flag off, no ad unit id or listener is set and nothing is loaded, so themes 0,
        // 2 and 4 are applied at once.
        if (Bench_Const.isActive_adMob) {
            mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdClosed() {
// Applies the theme recorded by onClick. For example, tapping theme4 stores 3, and that branch
// sets appliedTheme to 4 and the drawable to theme4.
if (pendingAdMobTheme==1){
    if (Bench_MultiWindowService.isServiceRunning) {
        appliedTheme = 0;
        Bench_MultiWindowService.llMultiWindow.setBackgroundResource(R.drawable.theme0);
    } else
        Toast.makeText(getApplicationContext(), "Please Turn on Multi Window Service", Toast.LENGTH_LONG).show();

    finish();

}
                    if (pendingAdMobTheme==2){
                        if (Bench_MultiWindowService.isServiceRunning) {
                            appliedTheme = 2;
                            Bench_MultiWindowService.llMultiWindow.setBackgroundResource(R.drawable.theme2);
                        } else
                            Toast.makeText(getApplicationContext(), "Please Turn on Multi Window Service", Toast.LENGTH_LONG).show();

                        finish();


                    }
                    if (pendingAdMobTheme==3){
                        if (Bench_MultiWindowService.isServiceRunning) {
                            appliedTheme = 4;
                            Bench_MultiWindowService.llMultiWindow.setBackgroundResource(R.drawable.theme4);
                        } else
                            Toast.makeText(getApplicationContext(), "Please Turn on Multi Window Service", Toast.LENGTH_LONG).show();

                        finish();


                    }
                    // Requests the next interstitial so that isLoaded() can be true again on a
                    // later tap.
                    requestNewInterstitial();

                }
            });

            // First load. Until it completes, isLoaded() is false and taps on themes 0, 2 and 4
            // apply immediately.
            requestNewInterstitial();
        }


        bindView();
    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Attaches this activity as the click listener for the theme thumbnails and the homescreen
     * button; onClick then dispatches on the view id.
     */
    private void bindView() {


        theme0 = findViewById(R.id.theme0);
        theme0.setOnClickListener(this);

        theme1 = findViewById(R.id.theme1);
        theme1.setOnClickListener(this);


        theme2 = findViewById(R.id.theme2);
        theme2.setOnClickListener(this);
        theme3 = findViewById(R.id.theme3);
        theme3.setOnClickListener(this);


        theme4 = findViewById(R.id.theme4);
        theme4.setOnClickListener(this);
        theme5 = findViewById(R.id.theme5);
        theme5.setOnClickListener(this);


        homescreen = findViewById(R.id.homescreen);
        homescreen.setOnClickListener(this);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled. For FINAL_SAVE, getBoolean returns false when ToHome is
        // absent, so the screen stays open.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case FINAL_SAVE:
                    bundle = data.getExtras();


                    if (bundle.getBoolean("ToHome")) {

                        finish();

                    }

                    break;


                default:
                    break;
            }
        }

    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();


    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.homescreen:
                // Starts TapToStartActivity without finishing this one, so pressing back returns
                // here.
                startActivity(new Intent(getApplicationContext(), TapToStartActivity.class));

                break;
            case R.id.theme0:
                pendingAdMobTheme=1;
                // If an interstitial is ready, applying waits for onAdClosed; otherwise the theme
                // is applied and the screen closes now.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // The service's static layout is touched only while the service reports that
                    // it is running.
                    if (Bench_MultiWindowService.isServiceRunning) {
                        appliedTheme = 0;
                        Bench_MultiWindowService.llMultiWindow.setBackgroundResource(R.drawable.theme0);
                    } else
                        Toast.makeText(ThemeActivity.this, "Please Turn on Multi Window Service", Toast.LENGTH_LONG).show();

                    finish();
                }
                break;

            case R.id.theme1:
                // StartApp path: the theme is applied both when the ad is dismissed (adHidden) and
                // when it fails to show (adNotDisplayed), so the choice takes effect either way;
                // clicks and display events do nothing.
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        if (Bench_MultiWindowService.isServiceRunning) {
                            appliedTheme = 1;
                            Bench_MultiWindowService.llMultiWindow.setBackgroundResource(R.drawable.theme1);
                        } else
                            Toast.makeText(getApplicationContext(), "Please Turn on Multi Window Service", Toast.LENGTH_LONG).show();
                        finish();

                    }

                    @Override
                    public void adClicked(Ad ad) {
                    }

                    @Override
                    public void adDisplayed(Ad ad) {
                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {
                        if (Bench_MultiWindowService.isServiceRunning) {
                            appliedTheme = 1;
                            Bench_MultiWindowService.llMultiWindow.setBackgroundResource(R.drawable.theme1);
                        } else
                            Toast.makeText(getApplicationContext(), "Please Turn on Multi Window Service", Toast.LENGTH_LONG).show();
                        finish();
                    }
                });
                break;
            case R.id.theme2:
                pendingAdMobTheme=2;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    if (Bench_MultiWindowService.isServiceRunning) {
                        appliedTheme = 2;
                        Bench_MultiWindowService.llMultiWindow.setBackgroundResource(R.drawable.theme2);
                    } else
                        Toast.makeText(ThemeActivity.this, "Please Turn on Multi Window Service", Toast.LENGTH_LONG).show();
                    finish();
                }
                break;


            case R.id.theme3:
                // Same StartApp flow as theme1, but applies index 3 and drawable theme3.
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        if (Bench_MultiWindowService.isServiceRunning) {
                            appliedTheme = 3;
                            Bench_MultiWindowService.llMultiWindow.setBackgroundResource(R.drawable.theme3);
                        } else
                            Toast.makeText(getApplicationContext(), "Please Turn on Multi Window Service", Toast.LENGTH_LONG).show();
                        finish();
                    }

                    @Override
                    public void adClicked(Ad ad) {
                    }

                    @Override
                    public void adDisplayed(Ad ad) {
                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {
                        if (Bench_MultiWindowService.isServiceRunning) {
                            appliedTheme = 3;
                            Bench_MultiWindowService.llMultiWindow.setBackgroundResource(R.drawable.theme3);
                        } else
                            Toast.makeText(getApplicationContext(), "Please Turn on Multi Window Service", Toast.LENGTH_LONG).show();

                        finish();

                    }
                });
                break;




            case R.id.theme4:
                // Code 3 stands for theme4 in onAdClosed, not the theme number.
                pendingAdMobTheme=3;


                if (mInterstitialAd.isLoaded()) {

                    mInterstitialAd.show();

                }else    {
                    if (Bench_MultiWindowService.isServiceRunning) {
                        appliedTheme = 4;
                        Bench_MultiWindowService.llMultiWindow.setBackgroundResource(R.drawable.theme4);
                    } else
                        Toast.makeText(ThemeActivity.this, "Please Turn on Multi Window Service", Toast.LENGTH_LONG).show();
                    finish();
                }
                break;

            case R.id.theme5:
                // Same StartApp flow as theme1, but applies index 5 and drawable theme5.
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        if (Bench_MultiWindowService.isServiceRunning) {
                            appliedTheme = 5;
                            Bench_MultiWindowService.llMultiWindow.setBackgroundResource(R.drawable.theme5);
                        } else
                            Toast.makeText(getApplicationContext(), "Please Turn on Multi Window Service", Toast.LENGTH_LONG).show();
                        finish();
                    }

                    @Override
                    public void adClicked(Ad ad) {
                    }

                    @Override
                    public void adDisplayed(Ad ad) {
                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {
                        if (Bench_MultiWindowService.isServiceRunning) {
                            appliedTheme = 5;
                            Bench_MultiWindowService.llMultiWindow.setBackgroundResource(R.drawable.theme5);
                        } else
                            Toast.makeText(getApplicationContext(), "Please Turn on Multi Window Service", Toast.LENGTH_LONG).show();
                        finish();
                    }
                });
                break;



            // Clicks on any other id are ignored.
            default:
                break;
        }


    }

}
