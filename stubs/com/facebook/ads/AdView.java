/* Stand-in for the Facebook Audience Network banner (an ad service, not served and not rebuilt): a field type only. */
package com.facebook.ads;

public class AdView {
}
