package com.stoutner.privacybrowser.activities;

import android.app.Activity;

/** The Guide screen, titled from the manifest. */
public class GuideActivity extends Activity {
}
