/*
 * Tests the info screen's back button and back key, its rate button, its sound button and the
 * volume keys, reusing the helpers of MuslimMainAzkarActivityTest. The fake clock is moved on a
 * second before each open and between taps that are meant to count, because the rate test expects
 * a second tap straight after the first to start nothing. That test first expects the market link.
 * It then registers a browser for the web listing and turns on checkActivities, so the market
 * intent, which nothing resolves, fails to start and the web link is expected instead.
 */
package com.application.qasas_ul_quran_mp3;

import static com.application.qasas_ul_quran_mp3.MuslimMainAzkarActivityTest.assertVolumeKeysChangeMusicVolume;
import static com.application.qasas_ul_quran_mp3.MuslimMainAzkarActivityTest.image;
import static com.application.qasas_ul_quran_mp3.MuslimMainAzkarActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class MuslimAzkarInfoTest {
	private final MuslimGlobalvAzkar app = (MuslimGlobalvAzkar) RuntimeEnvironment.getApplication();

	/** Opens the info screen a second after the last tap, as a user would. */
	private ActivityController<MuslimAzkarInfo> open() {
		ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
		return Robolectric.buildActivity(MuslimAzkarInfo.class).setup();
	}

	@Test
	public void backButtonAndBackKeyCloseIt() {
		MuslimAzkarInfo info = open().get();
		info.BackMainMenu.performClick();
		assertTrue(info.isFinishing());

		info = open().get();
		info.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(info.isFinishing());
	}

	@Test
	public void rateOpensTheStoreElseTheWebListingAndIgnoresQuickTaps() {
		MuslimAzkarInfo info = open().get();
		info.info2Btn.performClick();
		assertEquals("market://details?id=" + app.getPackageName(), started().getDataString());
		info.info2Btn.performClick();
		// started() gives null when nothing was started since its last call, so null here means
		// the quick second tap was ignored.
		assertNull(started());

		Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName());
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
		shadowOf(app).checkActivities(true);
		ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
		info.info2Btn.performClick();
		assertEquals(web, started().getData());
	}

	@Test
	public void soundButtonFlipsTheFlagAndRestartShowsIt() {
		ActivityController<MuslimAzkarInfo> controller = open();
		MuslimAzkarInfo info = controller.get();
		info.SoundBtn.performClick();
		assertEquals(1, app.getNumS());
		assertEquals(R.drawable.rightbuttonsoundoff, image(info.SoundBtn));
		// The clock is moved so that the second click is not a quick repeat of the first.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
		info.SoundBtn.performClick();
		assertEquals(0, app.getNumS());
		assertEquals(R.drawable.rightbuttonsoundon, image(info.SoundBtn));

		// The flag is set while the screen is stopped, and restart() must redraw the icon from it.
		controller.pause().stop();
		app.setNumS(1);
		controller.restart().resume();
		assertEquals(R.drawable.rightbuttonsoundoff, image(info.SoundBtn));
	}

	@Test
	public void volumeKeysChangeMusicVolume() {
		assertVolumeKeysChangeMusicVolume(open().get());
	}
}
