/*
 * Shows the R.layout.j2 screen; onCreate calls super.onCreate before setContentView and keeps no
 * fields, listeners or other state.
 */
package com.calnofen.allgptcts.hystericalMalpracticeeb30;

import android.app.Activity;
import android.os.Bundle;

import com.calnofen.allgptcts.R;

public class RetaliationCarvingc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j2);
    }
}
