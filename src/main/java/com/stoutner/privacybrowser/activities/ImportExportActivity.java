package com.stoutner.privacybrowser.activities;

import android.app.Activity;

/** The import and export screen, titled from the manifest. */
public class ImportExportActivity extends Activity {
}
