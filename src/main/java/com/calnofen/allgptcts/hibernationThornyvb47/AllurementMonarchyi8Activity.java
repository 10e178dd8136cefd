/*
 * Shows the R.layout.ig screen: onCreate lets the base Activity restore its state first, then
 * inflates that layout.
 */
package com.calnofen.allgptcts.hibernationThornyvb47;

import android.app.Activity;
import android.os.Bundle;

import com.calnofen.allgptcts.R;

public class AllurementMonarchyi8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ig);
    }
}
