/*
 * Displays R.layout.il as its content; onCreate must call super.onCreate before setContentView,
 * and adds no further behavior.
 */
package com.calnofen.allgptcts.hibernationThornyvb47;

import android.app.Activity;
import android.os.Bundle;

import com.calnofen.allgptcts.R;

public class ExtinctionSeriala0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.il);
    }
}
