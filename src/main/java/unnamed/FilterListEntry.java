/*
 * Holds one parsed filter-list entry: the raw entry and option strings, the lists derived from
 * them, three match flags, a size count and four classification values. Equality, hashing and the
 * string form each cover all thirteen fields, so two entries with the same content compare equal
 * and hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FilterListEntry {
	
	public String originalEntryString = "";
	public String originalFilterOptionsString = "";
	/**
	 * Starts as EmptyList.INSTANCE, so fresh entries share that one object until a list is
	 * assigned.
	 */
	public List appliedEntryList = EmptyList.INSTANCE;
	/**
	 * The field can't be reassigned, so option entries are changed in place on this one list.
	 */
	public final List appliedFilterOptionsList = new ArrayList();
	public List domainList = EmptyList.INSTANCE;
	public boolean finalMatch = false;
	public boolean initialMatch = false;
	public boolean singleAppliedEntry = false;
	/**
	 * Stored on its own rather than computed from appliedEntryList, and compared and hashed like
	 * any other field.
	 */
	public int sizeOfAppliedEntryList = 0;
	public FilterDomain domain = FilterDomain.Null;
	public FilterType filterList = FilterType.UltraPrivacy;
	public FilterSublist sublist = FilterSublist.MainAllowList;
	public FilterDomain thirdParty = FilterDomain.Null;
	
	@Override
	public final boolean equals(Object o) {
		// Returns true at once for the same reference. Otherwise every field must match: strings
		// and lists through BaseExecutor.areEqual, and flags, the count and classification values
		// by ==. The first mismatch falls through to false.
		if (this != o) {
			if (o instanceof FilterListEntry) {
				FilterListEntry filterListEntry = (FilterListEntry) o;
				if (BaseExecutor.areEqual(originalEntryString, filterListEntry.originalEntryString)) {
					if (BaseExecutor.areEqual(originalFilterOptionsString, filterListEntry.originalFilterOptionsString)) {
						if (BaseExecutor.areEqual(appliedEntryList, filterListEntry.appliedEntryList)) {
							if (BaseExecutor.areEqual(appliedFilterOptionsList, filterListEntry.appliedFilterOptionsList)) {
								if (BaseExecutor.areEqual(domainList, filterListEntry.domainList)) {
									if (finalMatch == filterListEntry.finalMatch) {
										if (initialMatch == filterListEntry.initialMatch) {
											if (singleAppliedEntry == filterListEntry.singleAppliedEntry) {
												if (sizeOfAppliedEntryList == filterListEntry.sizeOfAppliedEntryList) {
													if (domain == filterListEntry.domain) {
														if (filterList == filterListEntry.filterList) {
															if (sublist == filterListEntry.sublist) {
																return thirdParty == filterListEntry.thirdParty;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			return false;
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		// Folds each field into result with the multiply-by-31 step, in the same order equals
		// checks them, so equal entries hash alike. With field hashes a and b, the second step
		// gives (a*31 + b)*31. Overflow wraps silently. Each field is dereferenced, so a null
		// field makes this throw NullPointerException.
		int result = originalEntryString.hashCode() * 31;
		result = (originalFilterOptionsString.hashCode() + result) * 31;
		result = (appliedEntryList.hashCode() + result) * 31;
		result = (appliedFilterOptionsList.hashCode() + result) * 31;
		result = (domainList.hashCode() + result) * 31;
		// Boolean.hashCode contributes 1231 for true and 1237 for false.
		result = (Boolean.hashCode(finalMatch) + result) * 31;
		result = (Boolean.hashCode(initialMatch) + result) * 31;
		result = (Boolean.hashCode(singleAppliedEntry) + result) * 31;
		result = (Integer.hashCode(sizeOfAppliedEntryList) + result) * 31;
		result = (domain.hashCode() + result) * 31;
		result = (filterList.hashCode() + result) * 31;
		result = (sublist.hashCode() + result) * 31;
		return thirdParty.hashCode() + result;
	}
	
	@Override
	public final String toString() {
		// Labels the text FilterListEntryDataClass rather than the class name and lists all fields
		// in declaration order.
		return "FilterListEntryDataClass(originalEntryString=" + originalEntryString + ", originalFilterOptionsString=" + originalFilterOptionsString + ", appliedEntryList=" + appliedEntryList + ", appliedFilterOptionsList=" + appliedFilterOptionsList + ", domainList=" + domainList + ", finalMatch=" + finalMatch + ", initialMatch=" + initialMatch + ", singleAppliedEntry=" + singleAppliedEntry + ", sizeOfAppliedEntryList=" + sizeOfAppliedEntryList + ", domain=" + domain + ", filterList=" + filterList + ", sublist=" + sublist + ", thirdParty=" + thirdParty + ')';
	}
	
}
