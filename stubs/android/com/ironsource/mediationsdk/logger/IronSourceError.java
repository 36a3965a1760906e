/* Stand-in for IronSource's IronSourceError (see IronSource). */
package com.ironsource.mediationsdk.logger;

/**
 * Empty, unlike IronSource's error, which carries a code and message.
 */
public class IronSourceError {
}
