/*
 * Shows R.layout.ik: onCreate hands any saved Bundle to the base Activity, then makes that layout
 * the content view.
 */
package com.calnofen.allgptcts.hibernationThornyvb47;

import android.app.Activity;
import android.os.Bundle;

import com.calnofen.allgptcts.R;

public class DetentionDwellerc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ik);
    }
}
