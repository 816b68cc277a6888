/*
 * onCreate builds the bar, attaches it through WindowManager and only then raises
 * isServiceRunning; onDestroy lowers the flag before detaching. The static fields are the only way
 * other classes reach the live view, so they are valid just while the service lives.
 */
package benchmark.multiwindowssplitescreen;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * The multi-window service. While it runs it shows its bar, llMultiWindow, along the top of the
 * screen over other apps; ThemeActivity sets the bar's background.
 */
public class Bench_MultiWindowService extends Service {

    public static LinearLayout llMultiWindow;
    /**
     * True from the service's creation until it is destroyed.
     */
    public static boolean isServiceRunning = false;
    private WindowManager windowManager;

    @Override
    public void onCreate() {
        super.onCreate();
        llMultiWindow = new LinearLayout(this);
        // ThemeActivity.appliedTheme starts at 0, so the bar starts with theme0.
        llMultiWindow.setBackgroundResource(R.drawable.theme0);
        // The bar spans the full width and is 48 dp tall, so a density of 2.0 gives 96 px.
        // FLAG_NOT_FOCUSABLE keeps key input going to the windows below it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                (int) (48 * getResources().getDisplayMetrics().density),
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // A TYPE_APPLICATION_OVERLAY window needs the draw-over-other-apps permission; without it
        // addView throws, and isServiceRunning stays false.
        windowManager.addView(llMultiWindow, params);
        isServiceRunning = true;
    }

    @Override
    public void onDestroy() {
        isServiceRunning = false;
        // llMultiWindow is static and is not cleared here, so after destruction it still points at
        // the detached view.
        windowManager.removeView(llMultiWindow);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
