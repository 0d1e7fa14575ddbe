/*
 * Robolectric test that the skin screen's save button toasts the name of whichever skin option is
 * checked.
 */
package pogo.rocks.pogomaps;

import static org.junit.Assert.assertEquals;

import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsSkinActivityTest {

    @Test
    public void saveShowsCheckedSkin() {
        SettingsSkinActivity activity = Robolectric.buildActivity(SettingsSkinActivity.class).setup().get();
        activity.findViewById(R.id.btnSave).performClick();
        // Nothing has been chosen yet, so this expects the layout to start with Classic checked.
        assertEquals("Classic", ShadowToast.getTextOfLatestToast());

        ((RadioGroup) activity.findViewById(R.id.radioSkin)).check(R.id.radioDark);
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals("Dark", ShadowToast.getTextOfLatestToast());
    }
}
