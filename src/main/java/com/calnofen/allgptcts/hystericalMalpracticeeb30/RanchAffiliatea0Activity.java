/*
 * Displays R.layout.j1: onCreate hands the saved Bundle to the base Activity, then makes that
 * layout the content view.
 */
package com.calnofen.allgptcts.hystericalMalpracticeeb30;

import android.app.Activity;
import android.os.Bundle;

import com.calnofen.allgptcts.R;

public class RanchAffiliatea0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j1);
    }
}
