// Stand-in for the Google Mobile Ads SDK: no ad service runs here.
// A load succeeds at once when an ad unit id is set, and a shown ad closes at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
  private static final int ERROR_CODE_INVALID_REQUEST = 1;

  private String      mAdUnitId;
  private AdListener  mAdListener;
  private boolean     mLoaded = false;

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
    this.mAdUnitId = adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    this.mAdListener = adListener;
  }

  public void loadAd(AdRequest adRequest) {
    this.mLoaded = (this.mAdUnitId != null) && !this.mAdUnitId.isEmpty();
    if (this.mLoaded) {
      this.mAdListener.onAdLoaded();
    } else {
      this.mAdListener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
    }
  }

  /**
   * Each ad is shown once: it is used up before the listener hears of it.
   */
  public void show() {
    if (this.mLoaded) {
      this.mLoaded = false;
      this.mAdListener.onAdOpened();
      this.mAdListener.onAdClosed();
    }
  }
}
