/*
 * Holds process-wide mutable static values: an app id string, a device id string, a flag for
 * whether an interstitial has already been shown, parallel lists of names, URLs, icons and banners
 * with _back variants, and share and link strings that any class can read or overwrite.
 */
package benchmark.multiwindowssplitescreen;

import java.util.ArrayList;

public class Utils {



    public static String AppId = "183";
    public static String DEVICE_ID = "DEVICE_ID";

    public static boolean isInterShownAlready = false;

    public static ArrayList<String> listName = new ArrayList<String>();
    public static ArrayList<String> listName_back = new ArrayList<String>();

    public static ArrayList<String> listUrl = new ArrayList<String>();
    public static ArrayList<String> listUrl_back = new ArrayList<String>();
    public static ArrayList<String> listIcon = new ArrayList<String>();

    public static ArrayList<String> listIcon_back = new ArrayList<String>();
    public static ArrayList<String> listBanner = new ArrayList<String>();

  public static String packageforShare ="https://play.google.com/store/apps/details?id=";
    /**
     * Has no initializer, so it stays null until something assigns it.
     */
    public static String privacy_link;
    public static String acc_link;

}
