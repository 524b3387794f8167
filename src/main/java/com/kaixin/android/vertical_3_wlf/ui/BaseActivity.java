/*
 * Empty activity base that MainTabActivity and PlayActivity extend.
 */
package com.kaixin.android.vertical_3_wlf.ui;

import android.app.Activity;

public class BaseActivity extends Activity {
}
