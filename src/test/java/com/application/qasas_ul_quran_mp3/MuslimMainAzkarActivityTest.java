/*
 * Drives the home screen from the launcher intent. It checks what each button starts, how the
 * shared count Num decides when the interstitial comes first, the consent and banner callbacks,
 * the sound flag, the exit dialog and the volume keys. The static helpers here are also used by
 * the other test classes. The consent and ad classes post their callbacks to the main looper, so
 * start() idles once before returning the controller, and later steps idle again where a callback
 * must run first.
 */
package com.application.qasas_ul_quran_mp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MuslimMainAzkarActivityTest {
	/** Each home button and the list that goToActive() opens for it. */
	static final int[][] BUTTONS = {
			{R.id.button_saba, ResourcePool.ADKAR1}, {R.id.button_mass, ResourcePool.ADKAR2},
			{R.id.button_az1, ResourcePool.ADKARMO2}, {R.id.button_az2, ResourcePool.ADKARMO5},
			{R.id.button_az3, ResourcePool.ADKARMO4}, {R.id.button_az4, ResourcePool.ADKARMO6},
			{R.id.button_az5, ResourcePool.ADKARMO7}, {R.id.button_az6, ResourcePool.ADKARMO8},
			{R.id.button_az7, ResourcePool.ADKAR3}, {R.id.button_az8, ResourcePool.ADKARMO9},
			{R.id.button_az9, ResourcePool.ADKARMO10}, {R.id.button_az10, ResourcePool.ADKARMO16},
			{R.id.button_az11, ResourcePool.ADKARMO3}, {R.id.button_az12, ResourcePool.ADKARMO14},
			{R.id.button_az13, ResourcePool.ADKARMO13}, {R.id.button_az14, ResourcePool.ADKARMO1},
			{R.id.button_az15, ResourcePool.ADKARMO11}, {R.id.button_az16, ResourcePool.ADKARMO12},
			{R.id.button_az17, ResourcePool.ADKARMO15}};

	private final MuslimGlobalvAzkar app = (MuslimGlobalvAzkar) RuntimeEnvironment.getApplication();

	private ActivityController<MuslimMainAzkarActivity> start() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails early if the manifest's launcher entry is not the home screen, since everything
		// after it assumes it is.
		assertEquals(MuslimMainAzkarActivity.class.getName(), launch.getComponent().getClassName());
		ActivityController<MuslimMainAzkarActivity> home = Robolectric.buildActivity(MuslimMainAzkarActivity.class, launch).setup();
		idle();
		return home;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static int image(ImageView view) {
		// getCreatedFromResId gives 0 for a drawable that was not loaded from a resource id.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	static Intent started() {
		// Each call removes the intent it returns, so two calls after one click give that intent
		// and then null.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(owner);
	}

	@Test
	public void startsFromLauncherWithEveryButtonAndTheSoundFlag() {
		// The flag is set before start, so the icon drawn when the screen first shows must already
		// read sound off.
		app.setNumS(1);
		MuslimMainAzkarActivity home = start().get();
		for (int[] button : BUTTONS) {
			assertTrue(home.findViewById(button[0]).isShown());
		}
		assertEquals(R.drawable.rightbuttonsoundoff, image(home.SoundBtn));
		home.MenuBtn.performClick();
		assertEquals(MuslimAzkarInfo.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void eachButtonOpensItsOwnList() {
		MuslimMainAzkarActivity home = start().get();
		List<Integer> types = new ArrayList<>();
		for (int[] button : BUTTONS) {
			home.findViewById(button[0]).performClick();
			idle();
			Intent intent = started();
			assertEquals(MuslimAzkarActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(button[1], intent.getIntExtra("type", 0));
			// Also checks that no two buttons share a list, which the BUTTONS table alone does not
			// enforce.
			assertFalse(types.contains(button[1]));
			types.add(button[1]);
		}
	}

	@Test
	public void everyThirdNavigationShowsTheInterstitialFirst() {
		// With Num at 1, the first click raises it to 2 and opens the list at once. The second
		// click, at 2, starts nothing until idle() runs the posted ad callbacks, after which the
		// list opens and Num is back to 0. The third click opens directly and counts 1.
		app.setNum(1);
		MuslimMainAzkarActivity home = start().get();
		home.AzkarSabahBtn.performClick();
		assertEquals(ResourcePool.ADKAR1, started().getIntExtra("type", 0));
		assertEquals(2, app.getNum());
		home.AzkarMassaBtn.performClick();
		assertNull(started());
		idle();
		assertEquals(ResourcePool.ADKAR2, started().getIntExtra("type", 0));
		assertEquals(0, app.getNum());
		home.Azkar1Btn.performClick();
		assertEquals(ResourcePool.ADKARMO2, started().getIntExtra("type", 0));
		assertEquals(1, app.getNum());
	}

	@Test
	public void anAdThatFailsToShowStillOpensTheScreen() throws Exception {
		app.setNum(2);
		MuslimMainAzkarActivity home = start().get();
		home.Azkar7Btn.performClick();
		// The interstitial's callback is taken out by reflection and failed by hand. The test
		// expects the list to open anyway, with Num left at 2 rather than reset.
		FullScreenContentCallback callback = field(field(home, "mInterstitialAd"), "callback");
		callback.onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
		assertEquals(ResourcePool.ADKAR3, started().getIntExtra("type", 0));
		assertEquals(2, app.getNum());
	}

	@Test
	public void consentFormIsShownOnlyWithoutAStatus() {
		start();
		List<String> steps = new ArrayList<>();
		// The screen logs each consent step under this tag. With nothing stored, the update
		// reports UNKNOWN, ConsentInformation's default, and the form is loaded and opened.
		ShadowLog.getLogsForTag("MainArabicActivity").forEach(item -> steps.add(item.msg));
		assertTrue(steps.containsAll(List.of("UNKNOWN", "onConsentFormLoaded", "show ok", "onConsentFormOpened")));

		ShadowLog.clear();
		// Stored in the same preferences the update reads, which Robolectric keeps for the rest of
		// this test, so the second start sees it and loads no form.
		ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
		start();
		steps.clear();
		ShadowLog.getLogsForTag("MainArabicActivity").forEach(item -> steps.add(item.msg));
		assertTrue(steps.contains("NON_PERSONALIZED"));
		assertFalse(steps.contains("onConsentFormLoaded"));
	}

	@Test
	public void aFailedBannerAsksAgain() throws Exception {
		MuslimMainAzkarActivity home = start().get();
		AdListener listener = field(home.findViewById(R.id.adView), "listener");
		listener.onAdFailedToLoad(new LoadAdError(3, "no fill"));
		// The test takes a pending main-looper task as the sign that the screen scheduled another
		// banner request.
		assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
	}

	@Test
	public void soundButtonFlipsTheFlagAndRestartShowsIt() {
		ActivityController<MuslimMainAzkarActivity> controller = start();
		MuslimMainAzkarActivity home = controller.get();
		home.SoundBtn.performClick();
		assertEquals(1, app.getNumS());
		assertEquals(R.drawable.rightbuttonsoundoff, image(home.SoundBtn));
		controller.pause().stop();
		// The flag is turned back on while the screen is stopped, and restart() must redraw the
		// icon as sound on.
		app.setNumS(0);
		controller.restart().resume();
		assertEquals(R.drawable.rightbuttonsoundon, image(home.SoundBtn));
	}

	@Test
	public void backShowsTheExitDialog() {
		MuslimMainAzkarActivity home = start().get();
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(home.getString(R.string.app_name), shadowOf(dialog).getTitle());
		// The negative button opens the store listing rather than closing anything. The screen
		// stays, and a later back press shows the dialog again.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals("market://details?id=" + app.getPackageName(), started().getDataString());
		assertFalse(home.isFinishing());
		home.onBackPressed();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertFalse(home.isFinishing());

		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Positive is the exit choice: once it is clicked and the looper has run, the home screen
		// is finishing.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(home.isFinishing());
	}

	@Test
	public void volumeKeysChangeMusicVolume() {
		assertVolumeKeysChangeMusicVolume(start().get());
	}

	/** Volume up and down on the screen move the music stream a step and are consumed. */
	static void assertVolumeKeysChangeMusicVolume(Activity screen) {
		AudioManager audio = (AudioManager) screen.getSystemService(Context.AUDIO_SERVICE);
		// Starting from 5 keeps both the step up to 6 and the step back down to 5 inside the music
		// stream's range.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
