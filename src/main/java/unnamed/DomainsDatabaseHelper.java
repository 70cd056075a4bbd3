/*
 * Keeps per-domain settings in one SQLite table and supplies the cursors and updates the domain
 * screens use. Every write goes through update, keyed by _id, so an unknown id changes no row. The
 * database is opened through the helper on demand, and each returned cursor is the caller's to
 * close.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The domains database: one row per domain in table domains. A row pins a certificate when
 * pinnedsslcertificate is 1 and pins IP addresses when ipaddresses is not empty.
 */
public class DomainsDatabaseHelper extends SQLiteOpenHelper {
   public DomainsDatabaseHelper(Context context) {
      // Version 1 of domains.db; onCreate runs only when the file does not exist yet.
      super(context, "domains.db", null, 1);
   }

   @Override
   public void onCreate(SQLiteDatabase db) {
      // Callers read rows by index, so the column order matters. The empty-string default of
      // ipaddresses is the value an unpinned row holds.
      db.execSQL("CREATE TABLE domains (_id INTEGER PRIMARY KEY, domainname TEXT, pinnedsslcertificate INTEGER DEFAULT 0, "
            + "sslissuedtocommonname TEXT, sslissuedtoorganization TEXT, sslissuedtoorganizationalunit TEXT, sslissuedbycommonname TEXT, "
            + "sslissuedbyorganization TEXT, sslissuedbyorganizationalunit TEXT, sslstartdate INTEGER DEFAULT 0, sslenddate INTEGER DEFAULT 0, "
            + "ipaddresses TEXT DEFAULT '')");
   }

   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
   }

   /** Adds a domain with nothing pinned and returns its database id. */
   public int addDomain(String domainName) {
      ContentValues values = new ContentValues();
      values.put("domainname", domainName);
      // insert returns the new row id as a long, or -1 when the insert fails, and the cast keeps
      // that -1.
      return (int) getWritableDatabase().insert("domains", null, values);
   }

   /** _id and domainname of every domain, sorted by name. */
   public Cursor getDomainNameCursorOrderedByDomain() {
      return getReadableDatabase().rawQuery("SELECT _id, domainname FROM domains ORDER BY domainname ASC", null);
   }

   /**
    * The row of the domain settings that apply to host: its exact name, else a wildcard name
    * "*.example.com" that matches example.com and its subdomains. Empty when none applies.
    */
   public Cursor getCursorForHost(String host) {
      String parent = host.indexOf('.') < 0 ? host : host.substring(host.indexOf('.') + 1);
      return getReadableDatabase().rawQuery("SELECT * FROM domains WHERE domainname IN (?, ?, ?) ORDER BY domainname = ? DESC LIMIT 1",
            new String[] {host, "*." + host, "*." + parent, host});
   }

   /** Every column of the domain with that id. */
   public Cursor getCursorForId(int databaseId) {
      return getReadableDatabase().rawQuery("SELECT * FROM domains WHERE _id = ?", new String[] {String.valueOf(databaseId)});
   }

   /** Stops pinning a certificate for the domain. */
   public void clearPinnedSslCertificate(int databaseId) {
      ContentValues values = new ContentValues();
      // Only the flag goes back to 0; the stored certificate fields stay in the row.
      values.put("pinnedsslcertificate", 0);
      update(databaseId, values);
   }

   /**
    * Sets the flag and overwrites all eight certificate columns in one update; the two dates are
    * stored as the given longs.
    */
   public void updatePinnedSslCertificate(int databaseId, String toCName, String toOName, String toUName, String byCName, String byOName, String byUName, long startMs, long endMs) {
      ContentValues values = new ContentValues();
      values.put("pinnedsslcertificate", 1);
      values.put("sslissuedtocommonname", toCName);
      values.put("sslissuedtoorganization", toOName);
      values.put("sslissuedtoorganizationalunit", toUName);
      values.put("sslissuedbycommonname", byCName);
      values.put("sslissuedbyorganization", byOName);
      values.put("sslissuedbyorganizationalunit", byUName);
      values.put("sslstartdate", startMs);
      values.put("sslenddate", endMs);
      update(databaseId, values);
   }

   /**
    * An empty string unpins; any other text is stored as given and pins.
    */
   public void updatePinnedIpAddresses(int databaseId, String ipAddresses) {
      ContentValues values = new ContentValues();
      values.put("ipaddresses", ipAddresses);
      update(databaseId, values);
   }

   private void update(int databaseId, ContentValues values) {
      // Changes at most the one row whose _id matches. Nothing is returned, so an unknown id
      // passes without notice.
      getWritableDatabase().update("domains", values, "_id = ?", new String[] {String.valueOf(databaseId)});
   }
}
