package com.stoutner.privacybrowser.activities;

import android.app.Activity;

/** The About screen, titled from the manifest. */
public class AboutActivity extends Activity {
}
