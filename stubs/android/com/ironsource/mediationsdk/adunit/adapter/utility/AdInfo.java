/* Stand-in for IronSource's AdInfo (see IronSource). */
package com.ironsource.mediationsdk.adunit.adapter.utility;

/**
 * Empty, unlike IronSource's AdInfo, which carries network and revenue data.
 */
public class AdInfo {
}
