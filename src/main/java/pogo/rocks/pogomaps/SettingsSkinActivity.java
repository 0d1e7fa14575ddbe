/*
 * Shows a group of skin radio buttons and, when Save is pressed, shows a toast with the label of
 * the checked button. onCreate inflates the layout, then wires the Save button's listener. The
 * listener looks up the checked button on each click.
 */
package pogo.rocks.pogomaps;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

public class SettingsSkinActivity extends Activity {

    // Radio Buttons
    private RadioGroup radioSkinGroup;
    /**
     * This is reassigned on every Save click to whichever button is checked at that moment.
     */
    private RadioButton radioSkinButton;

    // Buttons
    private Button btnSave;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_skin);
        // This must come after setContentView, because the method finds its views by id in the
        // inflated layout.
        addListenerOnButton();
    }

    public void addListenerOnButton() {

        radioSkinGroup = (RadioGroup) findViewById(R.id.radioSkin);
        btnSave = (Button) findViewById(R.id.btnSave);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // get selected radio button from radioGroup
                int selectedId = radioSkinGroup.getCheckedRadioButtonId();

                // find the radiobutton by returned id
                radioSkinButton = (RadioButton) findViewById(selectedId);

                // Shows the chosen skin's label briefly as confirmation of the selection.
                Toast.makeText(SettingsSkinActivity.this,
                        radioSkinButton.getText(), Toast.LENGTH_SHORT).show();

            }

        });
    }
}
