package com.stoutner.privacybrowser.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view of one browser tab. */
public class NestedScrollWebView extends WebView {
   /** Request counts: 0 all, 1 UltraPrivacy, 2 UltraList, 3 EasyList, 4 EasyPrivacy, 5 Fanboy's Annoyance, 6 blocked third-party. */
   private final int[] requestCounts = new int[7];

   public NestedScrollWebView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public int getRequestCount(int index) {
      return requestCounts[index];
   }
}
