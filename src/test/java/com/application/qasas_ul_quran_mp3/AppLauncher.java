/*
 * Robolectric only records the intents an activity starts and launches nothing, so this class
 * keeps its own stack of activity controllers. settle() builds a controller for each recorded
 * in-app intent and pushes it over the current screen. It pops finishing screens and brings back
 * the one beneath. run() opens the launcher activity and then works through each comma-separated
 * step. A step sends a key down and up to the front activity, or clicks the view found by its id
 * name in the showing dialog, or else in the front window. Names are looked up in the app's
 * package first and then in android's, so a step such as button1 reaches an AlertDialog's buttons.
 */
package com.application.qasas_ul_quran_mp3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app as the system would, under Robolectric as its host: the manifest's launcher
 * activity, then each step of -Dtaps (a view's id name in the front window, or key:N), printing
 * the front screen after each. Not a test: surefire's default patterns leave it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
	/**
	 * The head is the front screen, so peek() always gives the controller whose activity receives
	 * the next step.
	 */
	private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
	private Application app;

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		app = RuntimeEnvironment.getApplication();
		// Robolectric decodes no audio: the clip is described to it before any screen plays it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.azkar),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		settle();
		for (String step : System.getProperty("taps", "").split(",")) {
			// With -Dtaps unset, "".split(",") yields one empty step, which is skipped here. So
			// are all steps left over after the last screen has closed.
			if (step.isEmpty() || screens.isEmpty()) {
				continue;
			}
			System.out.println("> " + step);
			Activity front = screens.peek().get();
			// The dialog is read before acting, so a click goes to a dialog that is still showing
			// rather than to the activity behind it.
			Dialog dialog = dialog();
			if (step.startsWith("key:")) {
				int code = Integer.parseInt(step.substring(4));
				front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
				front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
			} else {
				View root = dialog != null ? dialog.getWindow().getDecorView() : front.getWindow().getDecorView();
				int id = app.getResources().getIdentifier(step, "id", app.getPackageName());
				View view = root.findViewById(id != 0 ? id : app.getResources().getIdentifier(step, "id", "android"));
				if (view == null) {
					System.out.println("no view " + step + " in the front window");
					continue;
				}
				view.performClick();
			}
			settle();
		}
	}

	/** Runs the main looper a second on, then brings started screens to the front and closes finished ones. */
	private void settle() throws Exception {
		// idleFor also moves the fake clock a second on, so posts delayed up to a second run
		// before the screens are checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
			// Only intents naming a component of this package become screens. Market links and
			// other implicit intents are printed instead.
			if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
				ActivityController<? extends Activity> under = screens.peek();
				// The covered screen is paused before the new one is set up and stopped after it,
				// the order the system uses when one activity covers another.
				under.pause();
				open(intent);
				under.stop();
			} else {
				System.out.println("started outside the app: " + intent.getAction() + " " + intent.getDataString());
			}
		}
		while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
			screens.pop().pause().stop().destroy();
			if (screens.isEmpty()) {
				System.out.println("app closed");
				return;
			}
			screens.peek().restart().resume();
			shadowOf(Looper.getMainLooper()).idle();
		}
		print();
	}

	@SuppressWarnings("unchecked")
	private void open(Intent intent) throws Exception {
		// The class comes from the intent's component, so open() needs an explicit intent.
		// settle() checks this first, and the launch intent from the package manager names its
		// activity.
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		screens.push(Robolectric.buildActivity(type, intent).setup());
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Dialog dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A dismissed dialog stays the latest one recorded, so isShowing is what filters it out.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	private void print() {
		Activity front = screens.peek().get();
		System.out.println("== " + front.getClass().getSimpleName());
		Dialog dialog = dialog();
		if (dialog instanceof AlertDialog) {
			AlertDialog alert = (AlertDialog) dialog;
			System.out.println("dialog: " + shadowOf(alert).getTitle() + " / " + shadowOf(alert).getMessage()
					+ " [button1: " + alert.getButton(AlertDialog.BUTTON_POSITIVE).getText()
					+ "] [button2: " + alert.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
		}
		print(front.findViewById(android.R.id.content));
	}

	private void print(View view) {
		if (!view.isShown()) {
			return;
		}
		// Views without an id have no entry name to print, but their children are still walked
		// below.
		if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
			StringBuilder line = new StringBuilder(app.getResources().getResourceEntryName(view.getId()));
			line.append(" (").append(view.getClass().getSimpleName()).append(")");
			if (view instanceof TextView) {
				line.append(": ").append(((TextView) view).getText());
			} else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
				int image = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
				line.append(": ").append(image != 0 ? app.getResources().getResourceEntryName(image) : "?");
			} else if (view instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) view;
				for (int i = 0; i < list.getCount(); i++) {
					line.append(i == 0 ? ": " : " | ").append(list.getItemAtPosition(i));
				}
			}
			System.out.println(line);
		}
		// Children of lists are not walked, since their rows were already printed from the
		// adapter.
		if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
