/*
 * Shows the R.layout.ij screen; onCreate runs the superclass setup first, then inflates the
 * layout, with no other logic.
 */
package com.calnofen.allgptcts.hibernationThornyvb47;

import android.app.Activity;
import android.os.Bundle;

import com.calnofen.allgptcts.R;

public class CurtailPatriotl11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ij);
    }
}
