package com.stoutner.privacybrowser.activities;

import android.app.Activity;

/** The Domains screen, titled from the manifest. */
public class DomainsActivity extends Activity {
}
