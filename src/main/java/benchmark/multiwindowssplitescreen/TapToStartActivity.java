/*
 * The launcher screen routes both buttons to one click handler, which tells them apart by view id.
 */
package benchmark.multiwindowssplitescreen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Start screen: one button starts the multi-window service, the other opens the theme picker.
 */
public class TapToStartActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taptostart);

        findViewById(R.id.btnStart).setOnClickListener(this);
        findViewById(R.id.btnThemes).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Calling startService on a service that is already running does not call onCreate again,
        // so a second tap adds no second bar; it only delivers another start command.
        switch (view.getId()) {
            case R.id.btnStart:
                startService(new Intent(getApplicationContext(), Bench_MultiWindowService.class));
                break;
            case R.id.btnThemes:
                startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                break;
            default:
                break;
        }
    }
}
