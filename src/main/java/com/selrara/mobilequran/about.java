/*
 * Shows a fixed about screen by inflating activity_about; it keeps no state and reads no extras.
 */
package com.selrara.mobilequran;

import android.app.Activity;
import android.os.Bundle;

/**
 * About screen: a short text on the app.
 */
public class about extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
