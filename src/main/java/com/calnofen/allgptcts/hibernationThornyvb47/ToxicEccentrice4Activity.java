/*
 * Displays R.layout.is: onCreate hands the saved Bundle to the base Activity, then makes that
 * layout its content view.
 */
package com.calnofen.allgptcts.hibernationThornyvb47;

import android.app.Activity;
import android.os.Bundle;

import com.calnofen.allgptcts.R;

public class ToxicEccentrice4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is);
    }
}
