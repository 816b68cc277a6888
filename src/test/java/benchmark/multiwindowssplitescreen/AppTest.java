/*
 * Drives the app under Robolectric the way a user would: each test starts from the launcher
 * activity and clicks real views. It then builds whatever activity or service the click started
 * from the intent Robolectric recorded. A theme choice is checked through
 * ThemeActivity.appliedTheme and through the background resource of the bar. The ad flow runs on
 * the stub SDKs, where AdMob ads load and close at once and StartApp ads never display. The app
 * keeps its state in static fields, so restoreStatics resets them after every test.
 */
package benchmark.multiwindowssplitescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import benchmark.multiwindowssplitescreen.M.MyPref;

/**
 * The app's jobs, each from the launcher activity that the manifest names.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by startService; it stays null in tests that never start the service.
     */
    private ServiceController<Bench_MultiWindowService> service;

    /**
     * Order matters: the service is destroyed while llMultiWindow still points at its bar, because
     * onDestroy removes that very view. Only then are the statics put back to the values the app
     * starts with.
     */
    @After
    public void restoreStatics() {
        if (service != null) service.destroy();
        Bench_MultiWindowService.llMultiWindow = null;
        ThemeActivity.appliedTheme = 0;
        Bench_Const.isActive_adMob = true;
    }

    /**
     * Resolves the launcher through the package manager rather than naming TapToStartActivity, so
     * the tests also check what the manifest declares. setup() takes the activity through create,
     * start and resume until it is visible.
     */
    private Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Robolectric does not create services on startService; the click only records the intent.
     * getNextStartedService pops that intent, and create() then runs onCreate with it.
     */
    private void startService() throws Exception {
        launch().findViewById(R.id.btnStart).performClick();
        service = Robolectric.buildService(Bench_MultiWindowService.class,
                shadowOf(app).getNextStartedService()).create();
    }

    /**
     * The picker is built from the intent that the themes button recorded, so the tests exercise
     * the button's real target.
     */
    private ThemeActivity openPicker() throws Exception {
        Activity start = launch();
        start.findViewById(R.id.btnThemes).performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        return Robolectric.buildActivity(ThemeActivity.class, intent).setup().get();
    }

    /**
     * A theme counts as applied when the static index, the bar's background resource and the
     * picker's finishing state all agree. The bar must exist, so callers start the service first.
     */
    private void assertApplied(int theme, int drawable, Activity picker) {
        assertEquals(theme, ThemeActivity.appliedTheme);
        assertEquals(drawable, shadowOf(Bench_MultiWindowService.llMultiWindow.getBackground()).getCreatedFromResId());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void startScreenOpensWithItsControls() throws Exception {
        Activity start = launch();
        // Confirms that the manifest's launcher is the start screen.
        assertTrue(start instanceof TapToStartActivity);
        assertTrue(start.findViewById(R.id.btnStart).isShown());
        assertTrue(start.findViewById(R.id.btnThemes).isShown());
    }

    @Test
    public void startControlRunsServiceWithItsBarOverOtherApps() throws Exception {
        startService();
        View bar = Bench_MultiWindowService.llMultiWindow;
        assertTrue(Bench_MultiWindowService.isServiceRunning);
        // isAttachedToWindow shows that addView really ran through Robolectric's window manager.
        assertTrue(bar.isAttachedToWindow());
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                ((WindowManager.LayoutParams) bar.getLayoutParams()).type);
        assertEquals(R.drawable.theme0, shadowOf(bar.getBackground()).getCreatedFromResId());

        // Destroying the service here and nulling the field keeps restoreStatics from destroying
        // it a second time.
        service.destroy();
        service = null;
        assertFalse(Bench_MultiWindowService.isServiceRunning);
        assertFalse(bar.isAttachedToWindow());
    }

    @Test
    public void themeControlOpensPickerWithEveryTileBound() throws Exception {
        ThemeActivity picker = openPicker();
        int[] tiles = {R.id.theme0, R.id.theme1, R.id.theme2, R.id.theme3, R.id.theme4, R.id.theme5};
        int[] drawables = {R.drawable.theme0, R.drawable.theme1, R.drawable.theme2,
                R.drawable.theme3, R.drawable.theme4, R.drawable.theme5};
        for (int i = 0; i < tiles.length; i++) {
            ImageView tile = picker.findViewById(tiles[i]);
            assertTrue(tile.hasOnClickListeners());
            assertEquals(drawables[i], shadowOf(tile.getDrawable()).getCreatedFromResId());
        }
        assertTrue(picker.findViewById(R.id.homescreen).hasOnClickListeners());
        // The picker's private interstitial is read by reflection. With the stub it reports loaded
        // as soon as loadAd has run with an ad unit id set.
        assertTrue(((InterstitialAd) ReflectionHelpers.getField(picker, "mInterstitialAd")).isLoaded());
    }

    @Test
    public void adMobTileAppliesThemeOnceAdClosesOrAtOnceWhenAdMobIsInactive() throws Exception {
        startService();
        ThemeActivity picker = openPicker();
        InterstitialAd ad = ReflectionHelpers.getField(picker, "mInterstitialAd");
        // Tile theme2 goes through the AdMob interstitial. The stub's show() closes the ad at
        // once, so the theme is applied synchronously within the click.
        picker.findViewById(R.id.theme2).performClick();
        assertApplied(2, R.drawable.theme2, picker);
        // onAdClosed queued the next interstitial.
        assertTrue(ad.isLoaded());

        // AdMob is switched off before a new picker is opened, so theme4 is then applied without
        // any ad.
        Bench_Const.isActive_adMob = false;
        picker = openPicker();
        picker.findViewById(R.id.theme4).performClick();
        assertApplied(4, R.drawable.theme4, picker);
    }

    @Test
    public void startAppTileAppliesThemeWhenAdEnds() throws Exception {
        startService();
        ThemeActivity picker = openPicker();
        // theme3 goes through StartApp, whose stub always reports adNotDisplayed, so the theme is
        // applied from that path without any ad being shown.
        picker.findViewById(R.id.theme3).performClick();
        assertApplied(3, R.drawable.theme3, picker);
    }

    @Test
    public void tileTappedWithServiceOffOnlyToasts() throws Exception {
        // No service is running, so llMultiWindow stays null from restoreStatics. Each tap must
        // leave appliedTheme at 0 and still close the picker.
        for (int tile : new int[]{R.id.theme1, R.id.theme4}) {
            // The toasts are reset for each tile, so getTextOfLatestToast cannot pass on the
            // previous tile's toast.
            ShadowToast.reset();
            ThemeActivity picker = openPicker();
            picker.findViewById(tile).performClick();
            // Idles the main looper so that anything the click posted has run before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Please Turn on Multi Window Service", ShadowToast.getTextOfLatestToast());
            assertEquals(0, ThemeActivity.appliedTheme);
            assertNull(Bench_MultiWindowService.llMultiWindow);
            assertTrue(picker.isFinishing());
        }
    }

    @Test
    public void homeButtonOpensStartScreenAndKeepsPicker() throws Exception {
        ThemeActivity picker = openPicker();
        picker.findViewById(R.id.homescreen).performClick();
        assertEquals(TapToStartActivity.class.getName(),
                shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertFalse(picker.isFinishing());
    }

    @Test
    public void saveScreenResultClosesPickerOnlyWhenOkAndToHome() throws Exception {
        ThemeActivity picker = openPicker();
        // Request code 20 is used for all three calls. Only RESULT_OK together with ToHome true
        // finishes the picker, and the first two calls check each half alone.
        picker.onActivityResult(20, Activity.RESULT_CANCELED, new Intent().putExtra("ToHome", true));
        picker.onActivityResult(20, Activity.RESULT_OK, new Intent().putExtra("ToHome", false));
        assertFalse(picker.isFinishing());
        picker.onActivityResult(20, Activity.RESULT_OK, new Intent().putExtra("ToHome", true));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void myPrefKeepsSettingsAndGivesDefaultsWhileUnset() {
        // The first block checks the defaults that come back while nothing is stored yet.
        MyPref pref = new MyPref(app);
        assertEquals(0, pref.getWindowTheme());
        assertEquals(2, pref.getBarSpeed());
        assertFalse(pref.isPolicyRead());
        assertEquals("ca-app-pub-0000000000000000/0000000000", pref.getAddmob());
        assertEquals("ca-app-pub-0000000000000000/0000000000", pref.getAddbanner());
        assertEquals("http://promo.example/images/bannercallrecorder.png", pref.getPromotedappimage());
        assertEquals("For recording your calls,Download the app Now!", pref.getPromotedappdesc());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.callrecorder&hl=en",
                pref.getPromotedappurl());
        assertEquals("1", pref.getBackCampaignAppId());

        pref.setWindowTheme(4);
        pref.setBarSpeed(5);
        pref.setPolicyRead(true);
        pref.setAddmob("mob");
        pref.setAddbanner("banner");
        pref.setPromotedappimage("image");
        pref.setPromotedappdesc("desc");
        pref.setPromotedappurl("url");
        pref.setBackCampaignAppId("7");
        // A fresh MyPref proves that the values were stored, not just held in the first object.
        MyPref again = new MyPref(app);
        assertEquals(4, again.getWindowTheme());
        assertEquals(5, again.getBarSpeed());
        assertTrue(again.isPolicyRead());
        assertEquals("mob", again.getAddmob());
        assertEquals("banner", again.getAddbanner());
        assertEquals("image", again.getPromotedappimage());
        assertEquals("desc", again.getPromotedappdesc());
        assertEquals("url", again.getPromotedappurl());
        assertEquals("7", again.getBackCampaignAppId());
    }
}
