/*
 * Inflates R.layout.j0 as the screen content; onCreate calls the superclass first, as Android
 * requires, and adds no other behavior.
 */
package com.calnofen.allgptcts.hystericalMalpracticeeb30;

import android.app.Activity;
import android.os.Bundle;

import com.calnofen.allgptcts.R;

public class PsychiatricVentilaionf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j0);
    }
}
