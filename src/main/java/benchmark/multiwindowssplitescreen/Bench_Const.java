/*
 * Holds process-wide ad settings, StartApp_id and the isActive_adMob switch, which the tests flip
 * and then restore after each run.
 */
package benchmark.multiwindowssplitescreen;

/**
 * The app's ad settings, as process-wide static fields like Utils. Not final, so that the
 * AdMob-inactive path can run.
 */
public class Bench_Const {

    public static String StartApp_id = "000000000";

    /**
     * When false, ThemeActivity loads no interstitial and applies AdMob-gated themes at once.
     */
    public static boolean isActive_adMob = true;

}
