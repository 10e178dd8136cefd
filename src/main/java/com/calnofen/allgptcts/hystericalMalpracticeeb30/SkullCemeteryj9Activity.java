/*
 * Inflates R.layout.j3 as the whole screen once onCreate has passed the saved state to the base
 * Activity.
 */
package com.calnofen.allgptcts.hystericalMalpracticeeb30;

import android.app.Activity;
import android.os.Bundle;

import com.calnofen.allgptcts.R;

public class SkullCemeteryj9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j3);
    }
}
