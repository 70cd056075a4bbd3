/*
 * Pairs a favorite icon bitmap with a URL and gives the pair value equality and hashing over both
 * fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class HistoryEntry {
	
	public final Bitmap favoriteIcon;
	public final String url;
	
	public HistoryEntry(Bitmap favoriteIcon, String url) {
		this.favoriteIcon = favoriteIcon;
		this.url = url;
	}
	
	@Override
	public final String toString() {
		return "HistoryDataClass(favoriteIcon=" + this.favoriteIcon + ", url=" + this.url + ')';
	}
	
	@Override
	public final int hashCode() {
		// Example: an icon hash of 2 and a URL hash of 5 give 2*31+5 = 67. Both fields are
		// dereferenced here and in equals, so a null icon or URL throws.
		return this.favoriteIcon.hashCode() * 31 + this.url.hashCode();
	}
	
	@Override
	public final boolean equals(Object object) {
		if (this != object) {
			if (object instanceof HistoryEntry) {
				HistoryEntry dataClass = (HistoryEntry) object;
				if (this.favoriteIcon.equals(dataClass.favoriteIcon)) {
					return this.url.equals(dataClass.url);
				}
				return false;
			}
			return false;
		}
		return true;
	}
}
