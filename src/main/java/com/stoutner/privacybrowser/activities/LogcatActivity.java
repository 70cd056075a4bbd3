package com.stoutner.privacybrowser.activities;

import android.app.Activity;

/** The Logcat screen, titled from the manifest. */
public class LogcatActivity extends Activity {
}
