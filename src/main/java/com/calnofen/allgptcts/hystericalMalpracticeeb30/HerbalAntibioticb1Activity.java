/*
 * Displays the R.layout.iy screen, set as the content view in onCreate after the required call to
 * the superclass.
 */
package com.calnofen.allgptcts.hystericalMalpracticeeb30;

import android.app.Activity;
import android.os.Bundle;

import com.calnofen.allgptcts.R;

public class HerbalAntibioticb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iy);
    }
}
