package com.stoutner.privacybrowser.views;

import android.content.Context;
import android.net.http.SslCertificate;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.Date;
import java.util.Objects;

/** The web view of one browser tab. */
public class NestedScrollWebView extends WebView {
   /** The domains row whose settings apply to the loaded URL, -1 for none. */
   private int domainSettingsDatabaseId = -1;
   /** The pinned certificate's names (issued to, then by) and validity, while hasPinnedSslCertificate. */
   public boolean hasPinnedSslCertificate;
   private String[] pinnedSslNames;
   private Date pinnedSslStartDate, pinnedSslEndDate;
   /** The pinned IP addresses, "" for none; the current ones are those the host resolved to. */
   private String pinnedIpAddresses = "";
   private String currentIpAddresses = "";

   public NestedScrollWebView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public int getDomainSettingsDatabaseId() {
      return domainSettingsDatabaseId;
   }

   public void setDomainSettingsDatabaseId(int databaseId) {
      domainSettingsDatabaseId = databaseId;
   }

   public void setPinnedSslCertificate(String toCName, String toOName, String toUName, String byCName, String byOName, String byUName, Date start, Date end) {
      hasPinnedSslCertificate = true;
      pinnedSslNames = new String[] {toCName, toOName, toUName, byCName, byOName, byUName};
      pinnedSslStartDate = start;
      pinnedSslEndDate = end;
   }

   /** Drops the pins, as for a URL whose domain has no settings. */
   public void clearPins() {
      hasPinnedSslCertificate = false;
      pinnedIpAddresses = "";
   }

   public String getPinnedIpAddresses() {
      return pinnedIpAddresses;
   }

   public void setPinnedIpAddresses(String ipAddresses) {
      pinnedIpAddresses = ipAddresses;
   }

   public String getCurrentIpAddresses() {
      return currentIpAddresses;
   }

   public void setCurrentIpAddresses(String ipAddresses) {
      currentIpAddresses = ipAddresses;
   }

   /**
    * Whether the loaded page differs from the pins: another certificate than the pinned one (none
    * counts as another), or other IP addresses than the pinned ones.
    */
   public boolean pinsMismatch() {
      SslCertificate certificate = getCertificate();
      boolean certificateDiffers = hasPinnedSslCertificate && (certificate == null || !java.util.Arrays.equals(pinnedSslNames, new String[] {
            certificate.getIssuedTo().getCName(), certificate.getIssuedTo().getOName(), certificate.getIssuedTo().getUName(),
            certificate.getIssuedBy().getCName(), certificate.getIssuedBy().getOName(), certificate.getIssuedBy().getUName()})
            || !Objects.equals(pinnedSslStartDate, certificate.getValidNotBeforeDate()) || !Objects.equals(pinnedSslEndDate, certificate.getValidNotAfterDate()));
      return certificateDiffers || !pinnedIpAddresses.isEmpty() && !pinnedIpAddresses.equals(currentIpAddresses);
   }
}
