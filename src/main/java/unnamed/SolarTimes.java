package unnamed;

import static java.lang.Math.PI;
import static java.lang.Math.acos;
import static java.lang.Math.asin;
import static java.lang.Math.cos;
import static java.lang.Math.round;
import static java.lang.Math.sin;

public final class SolarTimes {
	
	public static SolarTimes instance;
	
	/**
	 * Epoch milliseconds of the -6 degree crossings, or -1 for both when the sun never crosses
	 * that altitude on this day.
	 */
	public long sunset, sunrise;
	/**
	 * 0 means day and 1 means night; every call sets it.
	 */
	public int status;
	
	/**
	 * Noon, January 1st 2000 (UTC), in milliseconds
	 */
	private static final long SUN_EPOCH_MILLIS = 946728000000L;
	
	/**
	 * Calculate sunset and sunrise times for the given <code>lat</code> and <code>lon</code> location<br>
	 */
	@SuppressWarnings("JavaDoc")
	public final void calculate(double lat, double lon, long time) {
		// Calculate the number of days since 2000
		float d = (time - SUN_EPOCH_MILLIS) / 86400000F;
		
		// Mean anomaly
		float meanAnomaly = 0.01720197F * d + 6.24006F;
		double M = meanAnomaly;
		
		// Mean anomaly plus equation of center
		double C = sin(M) * 0.03341960161924362 + M;
		C = sin(2.0F * meanAnomaly) * 0.00034906598739326 + C;
		
		// Ecliptic longitude
		double L = sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + C + 1.796593063 + PI;
		
		float _J0 = 0.0009F;
		double Js = -lon / 360.0;
		// Whole-day index of the transit nearest to d, shifted by longitude; for lon 90, Js is
		// -0.25.
		long _n = round(d - _J0 - Js);
		double _J_ = _n + _J0 + Js;
		
		// Solar transit
		double Jtransit = sin(M) * 0.0053 + _J_;
		Jtransit = sin(2.0 * L) * -0.0069 + Jtransit;
		
		double declination = asin(sin(0.4092797040939331) * sin(L));
		
		double _latRadians = 0.01745329238474369 * lat;
		
		// Altitude of -6 degrees (civil twilight) in radians
		double _h = -0.10471975803375244;
		// Cosine of the hour angle; at or beyond ±1 there is no crossing.
		double _n_m1 = (sin(_h) - sin(declination) * sin(_latRadians)) / (cos(declination) * cos(_latRadians));
		
		// The sun never gets up to the altitude: night all day
		if (_n_m1 >= 1) {
			status = (1);
			sunrise = -1;
			sunset = -1;
			return;
		
		// The sun never gets down to the altitude: day all day
		} else if (_n_m1 <= -1) {
			status = (0);
			sunrise = -1;
			sunset = -1;
			return;
		}
		
		// Half the time between the crossings, as a fraction of a day; an acos of PI/2 gives 0.25,
		// which is six hours on either side of transit.
		double _h_ = (float) (acos(_n_m1) / (2 * PI));
		
		sunset = round((Jtransit + _h_) * 86400000) + SUN_EPOCH_MILLIS;
		sunrise = round((Jtransit - _h_) * 86400000) + SUN_EPOCH_MILLIS;
		
		if (sunrise < time && sunset > time) {
			// Day
			status = (0);
		} else {
			// Night
			status = (1);
		}
	}
}
