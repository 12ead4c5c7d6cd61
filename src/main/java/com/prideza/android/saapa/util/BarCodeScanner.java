package com.prideza.android.saapa.util;

import com.prideza.android.saapa.BaseActivity;

/**
 * Adds no members; all behaviour comes from BaseActivity.
 */
public class BarCodeScanner extends BaseActivity {
}
