/*
 * Shows the R.layout.iv screen: onCreate passes the saved Bundle to the superclass, then sets that
 * layout, with no other behavior.
 */
package com.calnofen.allgptcts.hystericalMalpracticeeb30;

import android.app.Activity;
import android.os.Bundle;

import com.calnofen.allgptcts.R;

public class ConspireCompassionatei8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iv);
    }
}
