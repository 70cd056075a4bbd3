package com.stoutner.privacybrowser.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view of one browser tab. */
public class NestedScrollWebView extends WebView {
   public NestedScrollWebView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
