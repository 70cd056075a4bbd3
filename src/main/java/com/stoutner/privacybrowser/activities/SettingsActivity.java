package com.stoutner.privacybrowser.activities;

import android.app.Activity;

/** The Settings screen, titled from the manifest. */
public class SettingsActivity extends Activity {
}
