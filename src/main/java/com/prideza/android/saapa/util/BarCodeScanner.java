/*
 * An empty activity type whose behavior all comes from BaseActivity.
 */
package com.prideza.android.saapa.util;

import base.BaseActivity;

public class BarCodeScanner extends BaseActivity {
}
