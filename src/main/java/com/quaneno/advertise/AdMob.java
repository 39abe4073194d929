/*
 * Wraps a Google Mobile Ads interstitial so that an ad is loaded at construction, loaded again
 * after each close, and shown only after a load has succeeded. The ad listener sets a shared ready
 * flag to true on load and to false on a failed load or on open. showInterstitial checks that flag
 * through isInterstitialReady before it shows anything. Messages go to the Android log, tagged
 * with the package name, only when logging is enabled.
 */
package com.quaneno.advertise;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdMob {
  private String      mPackageName;
  private boolean      mEnableLog       = false;
  /**
   * The listener callbacks write this flag. It starts false, so nothing is shown before the first
   * load completes.
   */
  private boolean      mIsReady         = false;
  private InterstitialAd  mInterstitialAd  = null;
  
public AdMob(Context context, String packageName, String appId, String adId, boolean bEnableLog) {
  this.mPackageName = packageName;
  this.mEnableLog = bEnableLog;

  MobileAds.initialize(context, appId);
  this.mIsReady = false;
  this.mInterstitialAd = new InterstitialAd(context);
  this.mInterstitialAd.setAdUnitId(adId);
  this.mInterstitialAd.setAdListener(new AdListener() {
    public void onAdLoaded() {
      AdMob.this.logMessage("onAdLoaded()");
      AdMob.this.mIsReady = true;
    }
    
    public void onAdFailedToLoad(int errorCode) {
      AdMob.this.logMessage("onAdFailedToLoad(" + errorCode + ")");
      AdMob.this.mIsReady = false;
    }
    
    public void onAdOpened() {
      AdMob.this.logMessage("onAdOpened()");
      // Cleared on open so that a second show call cannot replay the ad already on screen.
      AdMob.this.mIsReady = false;
    }
    
    public void onAdLeftApplication() {
      AdMob.this.logMessage("onAdLeftApplication()");
    }
    
    public void onAdClosed() {
      AdMob.this.logMessage("onAdClosed()");
      // Starts the next load, so a later showInterstitial call finds a fresh ad.
      AdMob.this.cacheInterstitial();
    }
  });
  // Runs after the listener is attached, so the result of this first load updates mIsReady.
  cacheInterstitial();
}

public boolean isInterstitialReady() {
  boolean bOK = (this.mInterstitialAd != null) && (this.mIsReady);
  logMessage("isInterstitialReady(" + bOK + ")");
  return bOK;
}

public void showInterstitial() {
  boolean bOK = isInterstitialReady();
  logMessage("showInterstitial(" + bOK + ")");
  if (bOK) {
    this.mInterstitialAd.show();
  }
}

public void cacheInterstitial() {
  logMessage("cacheInterstitial()");
  AdRequest adRequest = new AdRequest.Builder()
      .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
      .build();
  this.mInterstitialAd.loadAd(adRequest);

}

private void logMessage(String Msg) {
  if (this.mEnableLog) {
    Log.i(this.mPackageName, "(AdMob) " + Msg);
  }
}
}
