/*
 * Extends WebView with what one tab records. It holds the owning fragment id, the page's resource
 * request URLs with a seven-slot counter array, the current and pinned IP addresses, a pinned
 * certificate, and the URL held back for the proxy. clearResourceRequests resets the list and the
 * counters together. pinsMismatch compares the pins with the web view's current certificate and
 * the current addresses set by setCurrentIpAddresses.
 */
package com.stoutner.privacybrowser.views;

import android.net.http.SslCertificate;
import java.util.Arrays;
import java.util.Objects;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The web view of one browser tab, with what the browser records about its page. */
public class NestedScrollWebView extends WebView {
   public boolean hasPinnedSslCertificate;
   private long webViewFragmentId;
   private final List<String> resourceRequests = new ArrayList<>();
   /** Request counts: 0 all, 1 UltraPrivacy, 2 UltraList, 3 EasyList, 4 EasyPrivacy, 5 Fanboy's Annoyance, 6 blocked third-party. */
   private final int[] requestCounts = new int[7];
   private boolean blockAllThirdPartyRequests;
   /**
    * Empty until setCurrentIpAddresses is called; pinsMismatch compares it with the pinned
    * addresses as a whole string.
    */
   private String currentIpAddresses = "";
   private String waitingForProxyUrlString = "";
   /**
    * Stays -1 until setDomainSettingsDatabaseId is called.
    */
   private int domainSettingsDatabaseId = -1;
   /**
    * Empty means no address pin, and pinsMismatch then skips the address check.
    */
   private String pinnedIpAddresses = "";
   public String[] pinnedSslCertificateNames;
   public Date pinnedSslStartDate;
   public Date pinnedSslEndDate;

   public NestedScrollWebView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /** The id of the tab fragment that owns this web view. */
   public long getWebViewFragmentId() {
      return webViewFragmentId;
   }

   public void setWebViewFragmentId(long id) {
      webViewFragmentId = id;
   }

   /** The page's resource requests, as URLs. */
   public List<String> getResourceRequestsDataClassList() {
      // Returns the live list, not a copy, so callers see later additions and clears.
      return resourceRequests;
   }

   /** Records a resource request and counts it in request count 0. */
   public void addResourceRequest(String url) {
      resourceRequests.add(url);
      // Only slot 0 is increased anywhere in this class; the other slots are only read or reset
      // here.
      requestCounts[0]++;
   }

   /** Forgets the requests of the previous page. */
   public void clearResourceRequests() {
      resourceRequests.clear();
      // Resets all seven counters, so counts start again from zero with the next page.
      java.util.Arrays.fill(requestCounts, 0);
   }

   public int getRequestCount(int index) {
      // index must be 0 to 6; anything else throws ArrayIndexOutOfBoundsException.
      return requestCounts[index];
   }

   public boolean getBlockAllThirdPartyRequests() {
      return blockAllThirdPartyRequests;
   }

   /** The current host's IP addresses, as one string. */
   public String getCurrentIpAddresses() {
      return currentIpAddresses;
   }

   public void setCurrentIpAddresses(String addresses) {
      currentIpAddresses = addresses;
   }

   /** The URL held back until the proxy is ready, "" when none. */
   public String getWaitingForProxyUrlString() {
      return waitingForProxyUrlString;
   }

   public void setWaitingForProxyUrlString(String url) {
      // Null is stored as "", so the getter never returns null.
      waitingForProxyUrlString = url == null ? "" : url;
   }

   public int getDomainSettingsDatabaseId() {
      return domainSettingsDatabaseId;
   }

   public String getPinnedIpAddresses() {
      return pinnedIpAddresses;
   }

   public void setPinnedIpAddresses(String addresses) {
      pinnedIpAddresses = addresses;
   }

   public void setPinnedSslCertificate(String toCName, String toOName, String toUName, String byCName, String byOName, String byUName, Date start, Date end) {
      // Order is issued-to common, organization and unit names, then the issued-by ones.
      // pinsMismatch builds its array in the same order, so the two arrays compare element by
      // element.
      pinnedSslCertificateNames = new String[] {toCName, toOName, toUName, byCName, byOName, byUName};
      pinnedSslStartDate = start;
      pinnedSslEndDate = end;
      hasPinnedSslCertificate = true;
   }

   public void setDomainSettingsDatabaseId(int databaseId) {
      domainSettingsDatabaseId = databaseId;
   }

   /**
    * Whether the loaded page differs from the pins: another certificate than the pinned one (none
    * counts as another), or other IP addresses than the pinned ones.
    */
   public boolean pinsMismatch() {
      // The web view's certificate for the current page, which is null when the page has none.
      SslCertificate certificate = getCertificate();
      // Without a pin this is false. With a pin, the certificate differs when none is present,
      // when any of the six names differs, or when either validity date differs. Arrays.equals and
      // Objects.equals treat two nulls as equal.
      boolean certificateDiffers = hasPinnedSslCertificate && (certificate == null || !Arrays.equals(pinnedSslCertificateNames, new String[] {
            certificate.getIssuedTo().getCName(), certificate.getIssuedTo().getOName(), certificate.getIssuedTo().getUName(),
            certificate.getIssuedBy().getCName(), certificate.getIssuedBy().getOName(), certificate.getIssuedBy().getUName()})
            || !Objects.equals(pinnedSslStartDate, certificate.getValidNotBeforeDate()) || !Objects.equals(pinnedSslEndDate, certificate.getValidNotAfterDate()));
      // && binds tighter than ||, so the address check applies only when addresses are pinned. The
      // strings are compared whole, so a pinned "A" against a current "A, B" counts as a mismatch.
      return certificateDiffers || !pinnedIpAddresses.isEmpty() && !pinnedIpAddresses.equals(currentIpAddresses);
   }
}
