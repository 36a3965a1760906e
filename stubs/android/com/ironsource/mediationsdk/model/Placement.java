/* Stand-in for IronSource's Placement (see IronSource). */
package com.ironsource.mediationsdk.model;

/**
 * Empty, unlike IronSource's Placement, which names the reward and its amount.
 */
public class Placement {
}
