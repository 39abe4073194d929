/*
 * Robolectric tests that check AdMob by the messages it logs under the package-name tag, read back
 * through ShadowLog, and by isInterstitialReady. Each test builds an AdMob with the application
 * context and fixed ids, drives it, then compares the logged messages with an exact expected
 * sequence. The log keeps growing across calls, so tests either clear it before the step they
 * check or slice it by position.
 */
package com.quaneno.advertise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdMobTest {
  private static final String PACKAGE_NAME = "com.quaneno.game";
  private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
  private static final String AD_ID = "ca-app-pub-0000000000000000/0000000000";

  private final Context mContext = RuntimeEnvironment.getApplication();

  /**
   * Keeps only message text for the package tag, in logged order, so assertions compare exact
   * sequences.
   */
  private static List<String> logLines() {
    List<String> lines = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(PACKAGE_NAME)) {
      lines.add(item.msg);
    }
    return lines;
  }

  @Test
  public void creatingLoadsTheFirstAdAndCachingLoadsAnother() {
    AdMob adMob = new AdMob(this.mContext, PACKAGE_NAME, APP_ID, AD_ID, true);
    assertEquals(Arrays.asList("(AdMob) cacheInterstitial()", "(AdMob) onAdLoaded()"), logLines());
    assertTrue(adMob.isInterstitialReady());

    adMob.cacheInterstitial();
    // Positions 3 and 4 skip the two constructor lines and the isInterstitialReady(true) line
    // logged by the check above.
    assertEquals(Arrays.asList("(AdMob) cacheInterstitial()", "(AdMob) onAdLoaded()"), logLines().subList(3, 5));
    assertTrue(adMob.isInterstitialReady());
  }

  @Test
  public void showingOpensTheAdAndClosingLoadsTheNext() {
    AdMob adMob = new AdMob(this.mContext, PACKAGE_NAME, APP_ID, AD_ID, true);
    // Drops the constructor's load lines so the sequence starts at the show call.
    ShadowLog.clear();
    adMob.showInterstitial();
    assertEquals(Arrays.asList(
        "(AdMob) isInterstitialReady(true)",
        "(AdMob) showInterstitial(true)",
        "(AdMob) onAdOpened()",
        "(AdMob) onAdClosed()",
        "(AdMob) cacheInterstitial()",
        "(AdMob) onAdLoaded()"), logLines());
    assertTrue(adMob.isInterstitialReady());
  }

  @Test
  public void aFailedLoadLeavesNothingToShow() {
    // An empty ad unit id makes loadAd fail with error code 1 instead of loading.
    AdMob adMob = new AdMob(this.mContext, PACKAGE_NAME, APP_ID, "", true);
    assertEquals(Arrays.asList("(AdMob) cacheInterstitial()", "(AdMob) onAdFailedToLoad(1)"), logLines());
    assertFalse(adMob.isInterstitialReady());

    ShadowLog.clear();
    adMob.showInterstitial();
    assertEquals(Arrays.asList("(AdMob) isInterstitialReady(false)", "(AdMob) showInterstitial(false)"), logLines());
  }

  @Test
  public void withLoggingOffNothingIsLogged() {
    AdMob adMob = new AdMob(this.mContext, PACKAGE_NAME, APP_ID, AD_ID, false);
    adMob.showInterstitial();
    // Still ready after showing because closing the ad loads the next one; only logging is turned
    // off.
    assertTrue(adMob.isInterstitialReady());
    assertTrue(logLines().isEmpty());
  }
}
