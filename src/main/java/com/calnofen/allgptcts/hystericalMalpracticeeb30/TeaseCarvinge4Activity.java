/*
 * Displays R.layout.j4 as its content; onCreate runs the superclass setup first and contains no
 * other logic.
 */
package com.calnofen.allgptcts.hystericalMalpracticeeb30;

import android.app.Activity;
import android.os.Bundle;

import com.calnofen.allgptcts.R;

public class TeaseCarvinge4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j4);
    }
}
