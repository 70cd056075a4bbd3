/*
 * Six filter list constants, and their declaration order fixes their ordinal values.
 */
package unnamed;

/** The filter lists, in the order of their request counts' menu items. */
public enum FilterType {
   UltraPrivacy, UltraList, EasyPrivacy, EasyList, FanboysAnnoyance, ThirdParty
}
