/*
 * Stores the app's settings in one private SharedPreferences file and reads them back through
 * typed getters and setters. Theme index, bar speed, the policy flag, ad unit ids and promoted-app
 * text, image and link are each kept under their own key. Each getter returns a fixed fallback
 * while its key has never been written. Each setter opens a fresh editor, writes one key and
 * commits it, so calls can happen in any order and need no separate save step.
 */
package benchmark.multiwindowssplitescreen.M;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPref {
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor spEditor;
    private Context context;

    /**
     * File name passed to getSharedPreferences; changing it points at a new, empty store, so every
     * getter would then return its fallback.
     */
    private final String DB_NAME = "Multi Window";
    private final String ADDBANNER = "addbanner";
    public final String PROMOTEDAPPDESC = "promotedappdesc";
    private final String PROMOTEDAPPURL = "promotedappurl";
    private final String PROMOTEDAPPIMAGE = "promotedappimage";
    private final String ADDBUDDIES = "addbuddies";
    private final String ADDMOB = "addmob";
    private final String SHOWBACKADS = "showbackads";
    private final String BACKCAMPAIGNAPPID = "backCampaignAppId";
    private final String WINDOW_THEME = "windowTheme";
    private final String BAR_SPEED = "barSpeed";
    private final String POLICY_READ = "policyRead";
    int windowTheme, barSpeed;
    boolean policyRead;


    public MyPref(Context context) {
        this.context = context;
        // Opened once per instance; every getter and setter below reads and writes this same
        // store.
        sharedPreferences = this.context.getSharedPreferences(DB_NAME, Context.MODE_PRIVATE);
    }

    public int getWindowTheme() {
        // Returns 0 until setWindowTheme has been called.
        return sharedPreferences.getInt(WINDOW_THEME, 0);
    }

    public void setWindowTheme(int windowTheme) {
        spEditor = sharedPreferences.edit();
        spEditor.putInt(WINDOW_THEME, windowTheme);
        // commit() writes synchronously on the calling thread, so the new value is stored before
        // the setter returns.
        spEditor.commit();
    }

    public int getBarSpeed() {
        // Returns a bar speed of 2 until setBarSpeed stores another value.
        return sharedPreferences.getInt(BAR_SPEED, 2);
    }

    public void setBarSpeed(int barSpeed) {
        spEditor = sharedPreferences.edit();
        spEditor.putInt(BAR_SPEED, barSpeed);
        spEditor.commit();
    }

    public boolean isPolicyRead() {
        // Stays false until setPolicyRead(true) has been committed.
        return sharedPreferences.getBoolean(POLICY_READ, false);
    }

    public void setPolicyRead(boolean policyRead) {
        spEditor = sharedPreferences.edit();
        spEditor.putBoolean(POLICY_READ, policyRead);
        spEditor.commit();
    }

    public String getAddmob() {
        return sharedPreferences.getString(ADDMOB, "ca-app-pub-0000000000000000/0000000000");
    }

    public void setAddmob(String addmob) {
        spEditor = sharedPreferences.edit();
        spEditor.putString(ADDMOB, addmob);
        spEditor.commit();
    }

    /**
     * This class has a setter but no getter for this key, so the value can only be read back
     * through the raw key.
     */
    public void setAddbuddies(String addbuddies) {
        spEditor = sharedPreferences.edit();
        spEditor.putString(ADDBUDDIES, addbuddies);
        spEditor.commit();
    }

    public String getAddbanner() {
        return sharedPreferences.getString(ADDBANNER, "ca-app-pub-0000000000000000/0000000000");
    }

    public void setAddbanner(String addbanner) {
        spEditor = sharedPreferences.edit();
        spEditor.putString(ADDBANNER, addbanner);
        spEditor.commit();
    }

    /**
     * Stored as a string, not a boolean, and like addbuddies it has no getter in this class.
     */
    public void setShowbackads(String showbackads) {
        spEditor = sharedPreferences.edit();
        spEditor.putString(SHOWBACKADS, showbackads);
        spEditor.commit();
    }

    //ad data
    public String getPromotedappimage() {
        return sharedPreferences.getString(PROMOTEDAPPIMAGE, "http://promo.example/images/bannercallrecorder.png");
    }

    public void setPromotedappimage(String promotedappimage) {
        spEditor = sharedPreferences.edit();
        spEditor.putString(PROMOTEDAPPIMAGE, promotedappimage);
        spEditor.commit();
    }

    public String getPromotedappdesc() {
        return sharedPreferences.getString(PROMOTEDAPPDESC, "For recording your calls,Download the app Now!");
    }

    public void setPromotedappdesc(String promotedappdesc) {
        spEditor = sharedPreferences.edit();
        spEditor.putString(PROMOTEDAPPDESC, promotedappdesc);
        spEditor.commit();
    }

    public String getPromotedappurl() {
        return sharedPreferences.getString(PROMOTEDAPPURL, "https://play.google.com/store/apps/details?id=com.example.callrecorder&hl=en");
    }

    public void setPromotedappurl(String promotedappurl) {
        spEditor = sharedPreferences.edit();
        spEditor.putString(PROMOTEDAPPURL, promotedappurl);
        spEditor.commit();
    }

    public String getBackCampaignAppId() {
        // The fallback is the string "1", not a number.
        return sharedPreferences.getString(BACKCAMPAIGNAPPID, "1");
    }

    public void setBackCampaignAppId(String campaignAppId) {
        spEditor = sharedPreferences.edit();
        spEditor.putString(BACKCAMPAIGNAPPID, campaignAppId);
        spEditor.commit();
    }

}
