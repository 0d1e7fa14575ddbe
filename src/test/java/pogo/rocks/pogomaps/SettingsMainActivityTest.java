/*
 * Robolectric tests that run SettingsMainActivity through its real lifecycle and check its
 * launcher entry, its window flags, how its portal-image toggle writes and shows the
 * "portal_images" preference, and that its profile button starts SettingsSkinActivity. Each test
 * builds a fresh activity, so preferences set before launch are what it reads when created.
 */
package pogo.rocks.pogomaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SettingsMainActivityTest {

    /**
     * Taken from the same application the activity runs in, so values written by either side are
     * seen by the other.
     */
    private final SharedPreferences preferences =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private SettingsMainActivity launch() {
        return Robolectric.buildActivity(SettingsMainActivity.class).setup().get();
    }

    @Test
    public void launcherOpensSecureFullScreen() {
        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("pogo.rocks.pogomaps");
        assertEquals(SettingsMainActivity.class.getName(), RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(launcher, 0).activityInfo.name);

        // Built from the launcher intent itself, so the flags checked belong to the activity as
        // the home screen would start it.
        int flags = Robolectric.buildActivity(SettingsMainActivity.class, launcher).setup().get()
                .getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void portalImageToggleSavesEachClick() {
        ToggleButton toggle = launch().findViewById(R.id.portalImageToggleButton);
        assertFalse(toggle.isChecked());
        toggle.performClick();
        // Default false makes a missing key fail, so this passes only if the first click wrote
        // true.
        assertTrue(preferences.getBoolean("portal_images", false));
        toggle.performClick();
        // Default true for the same reason: only a written false passes.
        assertFalse(preferences.getBoolean("portal_images", true));
    }

    @Test
    public void portalImageToggleShowsSavedState() {
        // Committed synchronously before launch so the activity reads it while being created.
        preferences.edit().putBoolean("portal_images", true).commit();
        ToggleButton toggle = launch().findViewById(R.id.portalImageToggleButton);
        assertTrue(toggle.isChecked());
        assertEquals("Portal images: on", toggle.getText().toString());
    }

    @Test
    public void profileButtonOpensSkinScreen() {
        SettingsMainActivity activity = launch();
        activity.findViewById(R.id.profileButton).performClick();
        // The shadow records started intents without running them, so this reads what the click
        // asked to open.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsSkinActivity.class.getName(), next.getComponent().getClassName());
    }
}
