/*
 * Shows the R.layout.it screen and nothing more; onCreate calls the superclass first, as Android
 * requires, then inflates that layout.
 */
package com.calnofen.allgptcts.hystericalMalpracticeeb30;

import android.app.Activity;
import android.os.Bundle;

import com.calnofen.allgptcts.R;

public class AmmunitionNegligibleg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.it);
    }
}
