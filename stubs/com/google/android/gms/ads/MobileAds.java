// Stand-in for the Google Mobile Ads SDK: no ad service runs here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
  /**
   * The stand-in has nothing to set up.
   */
  public static void initialize(Context context, String appId) {
  }
}
