/*
 * Shows R.layout.iz and nothing else: onCreate lets the base Activity restore its saved state,
 * then inflates that layout.
 */
package com.calnofen.allgptcts.hystericalMalpracticeeb30;

import android.app.Activity;
import android.os.Bundle;

import com.calnofen.allgptcts.R;

public class PerpetualAnnexationm12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iz);
    }
}
