/*
 * Displays R.layout.iu as its content, inflated in onCreate right after the base Activity has
 * restored any saved state.
 */
package com.calnofen.allgptcts.hystericalMalpracticeeb30;

import android.app.Activity;
import android.os.Bundle;

import com.calnofen.allgptcts.R;

public class AnecdoteOrdeall11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iu);
    }
}
