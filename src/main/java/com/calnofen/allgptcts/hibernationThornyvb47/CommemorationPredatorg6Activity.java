/*
 * Displays R.layout.ih and does nothing else: onCreate calls the superclass first, as Android
 * requires, then sets that layout.
 */
package com.calnofen.allgptcts.hibernationThornyvb47;

import android.app.Activity;
import android.os.Bundle;

import com.calnofen.allgptcts.R;

public class CommemorationPredatorg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ih);
    }
}
