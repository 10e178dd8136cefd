/*
 * Inflates R.layout.iw as the whole screen; onCreate must call super.onCreate before
 * setContentView and holds no state of its own.
 */
package com.calnofen.allgptcts.hystericalMalpracticeeb30;

import android.app.Activity;
import android.os.Bundle;

import com.calnofen.allgptcts.R;

public class DeregulateMourningd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iw);
    }
}
