/*
 * Shows the main settings screen full-screen, lets the user switch portal images on or off, and
 * opens the skin settings screen. Both preferences, "screen_shots" and "portal_images", live in
 * the app's default SharedPreferences. onCreate reads them once. The toggle's click listener
 * writes "portal_images" back through one editor that it captures. The secure flag is set before
 * the layout is inflated and cleared only when "screen_shots" is true.
 */
package pogo.rocks.pogomaps;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ToggleButton;

public class SettingsMainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Blocks screenshots of this window until the preference below is read.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // This single editor is captured by the click listener below, so every click reuses it.
        // apply() commits the change in the background without blocking the click.
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        // A missing "screen_shots" key reads as false.
        if(sharedPreferences.getBoolean("screen_shots", false)){
            // Clearing the flag lets the system capture this window again, for example in
            // screenshots and the recent-apps preview.
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }else {
            this.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        // This is applied together with the secure flag, before setContentView, so the window
        // already has its flags when the layout first appears.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.settings_main);

        final ToggleButton portalImageToggleButton = (ToggleButton) findViewById(R.id.portalImageToggleButton);
        portalImageToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the ToggleButton has already flipped, so isChecked()
                // is the new state the user sees.
                editor.putBoolean("portal_images", portalImageToggleButton.isChecked());
                editor.apply();
            }
        });
        // setChecked does not fire the OnClickListener, so restoring the saved state here writes
        // nothing back.
        portalImageToggleButton.setChecked(sharedPreferences.getBoolean("portal_images", false));

        final Button profileButton = (Button) findViewById(R.id.profileButton);
        profileButton.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View v) {
                                                       // Starts the skin chooser on top of this activity.
                                                       // Pressing back returns here.
                                                       Intent profileButton_intent = new Intent(SettingsMainActivity.this, SettingsSkinActivity.class);
                                                       startActivity(profileButton_intent);
                                                   }
                                               }
        );
    }
}
