/*
 * start resets the process-level statics, builds main with Robolectric and lets idle run. idle
 * advances the main looper in steps of 5 ms and calls follow between the steps. follow turns each
 * started Intent into a new ActivityController and destroys those that finish. It keeps front as
 * the resumed screen or null, and alive as every controller not yet destroyed.
 */
package www.sagitalmm.net;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Plays Android's part: starts the app from main, switches the screens it starts and ends those that finish. */
final class App {
	private static final ArrayList<ActivityController<? extends Activity>> alive = new ArrayList<>();
	private static ActivityController<? extends Activity> front;

	/** Starts the app in a new process. */
	static Activity start() throws Exception {
		// Gives every data source an empty MediaInfo, so the shadow MediaPlayer accepts music.mp3
		// and the game's sounds.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		java.lang.reflect.Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
		globalsRun.setAccessible(true);
		// The flag is private and outlives a test; resetting it makes main run both modules'
		// _process_globals again.
		globalsRun.set(null, false);
		// With isFirst true, menu builds a new processBA and runs its first-time branch again.
		menu.isFirst = true;
		game.isFirst = true;
		alive.clear();
		front = Robolectric.buildActivity(main.class).setup();
		alive.add(front);
		return idle(100);
	}

	/** Lets the clock run, switching screens as the app asks; returns the screen in front. */
	static Activity idle(long millis) {
		// follow runs at t = 0, 5, and so on, so idle(50) makes 11 calls and 10 steps of 5 ms,
		// ending with a follow, and idle(0) only follows. For idle(12), the last step is 2 ms and
		// comes after the last follow.
		for (long t = 0; t <= millis; t += 5) {
			follow();
			if (t < millis)
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(5, millis - t)));
		}
		return front == null ? null : front.get();
	}

	/** Runs idle() until the test holds, or fails after the given time. */
	static void idleUntil(long millis, java.util.function.BooleanSupplier test) {
		// The test is checked before each 5 ms step, so a failure comes after at most millis + 5
		// ms of app time.
		for (long t = 0; !test.getAsBoolean(); t += 5) {
			if (t > millis)
				throw new AssertionError("not reached in " + millis + " ms");
			idle(5);
		}
	}

	/** Runs the probe every 5 ms of the app's clock, between the app's own messages (an animation runs within one idle step). */
	static void watch(final Runnable probe) {
		final Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			public void run() {
				probe.run();
				handler.postDelayed(this, 5);
			}
		});
	}

	/** The player leaves the app (the home key): the screen in front pauses and stops. */
	static void leave() {
		front.pause().stop();
		front = null;
		follow();
	}

	/** Answers the next dialog with the given button once the app shows it (Msgbox2 waits in a nested loop). */
	static void answerNextDialog(int which) {
		// Call it before the click: the post waits in the queue and runs only when the looper
		// turns inside the dialog's wait, when the dialog is the latest one.
		new Handler(Looper.getMainLooper()).post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick());
	}

	static int colourOf(View view) {
		Bitmap bitmap = ((BitmapDrawable) view.getBackground()).getBitmap();
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	/** From a new start: the menu's button1, and the game screen in front. */
	static game openGame() throws Exception {
		start();
		menu.mostCurrent._button1.getObject().performClick();
		return (game) idle(50);
	}

	static View button(String tag) {
		return game.mostCurrent.layout.findViewWithTag(tag);
	}

	/** Waits until the game takes taps (repeatimg shows). */
	static void waitForRepeat() {
		idleUntil(30000, () -> game.mostCurrent._repeatimg.getObject().getVisibility() == View.VISIBLE);
	}

	/** Taps the sequence as shown, each tap once the previous button is home. */
	static void repeatSequence() {
		game g = game.mostCurrent;
		for (int i = 0; i < g._list1.getSize(); i++) {
			button(String.valueOf(g._list1.Get(i))).performClick();
			idleUntil(3000, () -> game._finishedanimation && game._side == 3);
			idle(60);
		}
	}

	private static void follow() {
		Intent next;
		// The old front pauses before the new one is set up and stops after it, as Android orders
		// the switch.
		while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			ActivityController<? extends Activity> previous = front;
			previous.pause();
			try {
				front = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
			} catch (ClassNotFoundException e) {
				throw new AssertionError(e);
			}
			alive.add(front);
			previous.stop();
		}
		for (ActivityController<? extends Activity> c : new ArrayList<>(alive)) {
			if (c.get().isFinishing()) {
				if (c == front) {
					// A finishing front that is still resumed is paused and stopped first, so
					// destroy follows the order Android allows.
					c.pause().stop();
					front = null;
				}
				c.destroy();
				alive.remove(c);
			}
		}
	}
}
