/*
 * Opens MuslimAzkarActivity under Robolectric with the same "type" extra the home screen sends. It
 * checks that the list comes from the array named, that the back button and the back key both
 * finish the screen, and how the player follows the sound button and the pause/restart cycle. The
 * clip's media info is registered before each test, because Robolectric's MediaPlayer cannot
 * prepare a data source it has no info for.
 */
package com.application.qasas_ul_quran_mp3;

import static com.application.qasas_ul_quran_mp3.MuslimMainAzkarActivityTest.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MuslimAzkarActivityTest {
	private final MuslimGlobalvAzkar app = (MuslimGlobalvAzkar) RuntimeEnvironment.getApplication();

	@Before
	public void describeTheClip() {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.azkar),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/**
	 * setup() runs create, start and resume, so the player has already been started when this
	 * returns if NumS is 0.
	 */
	private ActivityController<MuslimAzkarActivity> open(int type) {
		return Robolectric.buildActivity(MuslimAzkarActivity.class,
				new Intent(app, MuslimAzkarActivity.class).putExtra("type", type)).setup();
	}

	@Test
	public void showsTheListThatTypeNamesAndBackCloses() {
		MuslimAzkarActivity azkar = open(ResourcePool.ADKARMO7).get();
		ListView list = azkar.findViewById(R.id.list);
		assertEquals("Azkar MO 7: 1 of 2", list.getItemAtPosition(0));
		azkar.BackMainMenu.performClick();
		assertTrue(azkar.isFinishing());

		azkar = open(ResourcePool.ADKAR2).get();
		assertEquals("Evening azkar: 1 of 2", ((ListView) azkar.findViewById(R.id.list)).getItemAtPosition(0));
		azkar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		azkar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(azkar.isFinishing());
	}

	@Test
	public void playsWhileInFrontWithSoundOnAndTheButtonPausesOrStartsIt() {
		ActivityController<MuslimAzkarActivity> controller = open(ResourcePool.ADKAR1);
		MuslimAzkarActivity azkar = controller.get();
		// This holds because each Robolectric test gets a fresh application, so NumS starts at 0.
		assertTrue(azkar.mPlayer.isPlaying());
		azkar.SoundBtn.performClick();
		assertFalse(azkar.mPlayer.isPlaying());
		assertEquals(1, app.getNumS());
		assertEquals(R.drawable.rightbuttonsoundoff, image(azkar.SoundBtn));
		azkar.SoundBtn.performClick();
		assertTrue(azkar.mPlayer.isPlaying());
		assertEquals(0, app.getNumS());
		controller.pause();
		assertFalse(azkar.mPlayer.isPlaying());
		controller.stop();
		// The flag is turned off while the screen is stopped, as another screen's sound button
		// would do. restart() must then redraw the icon, and resume() must leave the clip silent.
		app.setNumS(1);
		controller.restart().resume();
		assertEquals(R.drawable.rightbuttonsoundoff, image(azkar.SoundBtn));
		assertFalse(azkar.mPlayer.isPlaying());
	}
}
