package com.quaneno.advertise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * What a game does with AdMob; Robolectric does Android's part. Run it with
 * {@code mvn -q test -Dtest=AdMobExample}: AdMob's log lines go to the console.
 */
@RunWith(RobolectricTestRunner.class)
public class AdMobExample {
  @Test
  public void run() {
    ShadowLog.stream = System.out;
    AdMob adMob = new AdMob(RuntimeEnvironment.getApplication(), "com.quaneno.game",
        "ca-app-pub-0000000000000000~0000000000", "ca-app-pub-0000000000000000/0000000000", true);
    if (adMob.isInterstitialReady()) {
      adMob.showInterstitial();
    }
  }
}
