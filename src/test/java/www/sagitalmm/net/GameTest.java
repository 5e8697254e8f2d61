/*
 * Every test starts the app afresh through App.openGame or App.start, so statics such as menu._hs
 * begin at zero. Times are read from SystemClock.uptimeMillis, which Robolectric's paused looper
 * advances only through App.idle, so the tolerances cover the 5 ms steps. Probes set with
 * App.watch sample views every 5 ms while the animations run. Positions are checked as fractions
 * of the layout's pixel size.
 */
package www.sagitalmm.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.RotateAnimation;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** The game screen's jobs, each from the menu's button1 as a player goes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {
	/**
	 * Expected centre-pixel colour of the drop for buttons 1 to 4, read at index tag - 1.
	 */
	private static final int[] DROP_COLOURS = {0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFFFDD835};
	private static final int M1 = 0xFF8D6E63, M4 = 0xFFD7CCC8;

	private static boolean shown(anywheresoftware.b4a.objects.ViewWrapper<?> view) {
		return view.getObject().getVisibility() == View.VISIBLE;
	}

	/** A button that is not the next one of the sequence. */
	private static String wrongButton() {
		// The next button to tap is the head of _list2. n % 4 + 1 maps 1 to 2, 2 to 3, 3 to 4 and
		// 4 to 1, so the result is always another button.
		return String.valueOf(Integer.parseInt(String.valueOf(game.mostCurrent._list2.Get(0))) % 4 + 1);
	}

	@Test
	public void gameOpensPlacedByLsGameWithTheAdOnTopButNoneOnShabbat() throws Exception {
		game g = App.openGame();
		int w = g.layout.getWidth(), h = g.layout.getHeight();
		View b5 = g._b5.getObject();
		// The (int) cast truncates; for example, 0.4 of a 480 px width gives 192.
		assertEquals((int) (0.4 * w), b5.getLeft());
		assertEquals((int) (0.7258 * h), b5.getTop());
		assertEquals((int) (0.1389 * w), b5.getWidth());
		assertEquals((int) (0.0645 * h), g._pausebt.getObject().getHeight());
		View ad = g._adview1.getObject();
		assertSame(g.layout, ad.getParent());
		assertEquals(0, ad.getTop());
		assertEquals(w, ad.getWidth());
		assertEquals(Common.DipToCurrent(50), ad.getHeight());

		App.start();
		// Set after start, because menu's first activity_create overwrites _shabbat from the
		// calendar.
		menu._shabbat = true; // as the calendar says on a Saturday
		menu.mostCurrent._button1.getObject().performClick();
		g = (game) App.idle(50);
		assertNull(g._adview1.getObject());
		assertEquals(2, g.layout.getChildCount()); // panel1 and explospanel only
	}

	@Test
	public void firstRoundPlaysTheButtonBackIntoTheBowlThenWaitsForTaps() throws Exception {
		App.start();
		long tapped = SystemClock.uptimeMillis();
		menu.mostCurrent._button1.getObject().performClick();
		// idle(0) runs one follow without moving the clock, which is enough to bring game to the
		// front.
		final game g = (game) App.idle(0);
		assertEquals("0", g._levellb.getText());
		App.idleUntil(2500, () -> g._list1.getSize() == 1);
		assertEquals("countdown", 2000, SystemClock.uptimeMillis() - tapped, 100);
		assertEquals("1", g._levellb.getText());
		assertTrue(shown(g._watchimg));
		final String tag = String.valueOf(g._list1.Get(0));
		final View button = App.button(tag);
		// The home place is read before any movement, for the checks after the round.
		final int homeLeft = game._lastx, homeTop = game._lasty;
		final int w = g.layout.getWidth(), h = g.layout.getHeight();
		final View bowl = g._b5.getObject();
		final int[] seen = new int[6]; // lowest top, leftmost, rightmost, rotated, hand and arm, drop
		final int[] deepestDrop = {0};
		final boolean[] dropSound = {false};
		// The two minimums start high; the maximum and the counters start at 0.
		seen[0] = seen[1] = Integer.MAX_VALUE;
		App.watch(() -> {
			int left = g._btimg.getLeft();
			seen[0] = Math.min(seen[0], g._btimg.getTop());
			seen[1] = Math.min(seen[1], left);
			seen[2] = Math.max(seen[2], left);
			if (button.getAnimation() instanceof RotateAnimation)
				seen[3]++;
			if (shown(g._panel2) && shown(g._handfront)) {
				seen[4]++;
				// The hand panel stays 5 % of the width left of the button, within 1 px.
				assertEquals(left - Common.PerXToCurrent(5, g.activityBA), g._panel2.getLeft(), 1);
			}
			if (shown(g._tropfen)) {
				seen[5]++;
				assertEquals(DROP_COLOURS[Integer.parseInt(tag) - 1], App.colourOf(g._tropfen.getObject()));
				deepestDrop[0] = Math.max(deepestDrop[0], g._tropfen.getTop());
			}
			// |= keeps the value true once the drop sound was heard at any probe.
			dropSound[0] |= game._mptropfen.IsPlaying();
		});
		App.waitForRepeat();
		// At some point the button's top was at least its own height above the bowl.
		assertTrue("rises above the bowl", seen[0] <= bowl.getTop() - button.getHeight());
		// Buttons 1 and 2 move to the left of the bowl and buttons 3 and 4 to the right, each
		// within 2 % of the width.
		if (tag.equals("1") || tag.equals("2"))
			assertTrue("beside the bowl", seen[2] >= bowl.getLeft() - 0.02 * w - button.getWidth());
		else
			assertTrue("beside the bowl", seen[1] <= bowl.getRight() + 0.02 * w);
		assertTrue("tilts", seen[3] > 0);
		assertTrue("hand and arm follow", seen[4] > 0);
		assertTrue("drop falls", seen[5] > 0);
		// The drop's top got within 7 % of the height of the bowl's bottom.
		assertTrue("into the bowl", deepestDrop[0] >= bowl.getBottom() - 0.07 * h);
		assertTrue(dropSound[0]);
		// 20 ms more, so the return ends before the home place is checked.
		App.idle(20);
		assertEquals(homeLeft, button.getLeft());
		assertEquals(homeTop, button.getTop());
		assertFalse(shown(g._watchimg));
		assertFalse(shown(g._tropfen));
		for (int i = 1; i <= 4; i++)
			assertTrue(App.button("" + i).isEnabled());
	}

	@Test
	public void repeatingTheSequenceStartsTheNextLongerRound() throws Exception {
		game g = App.openGame();
		App.waitForRepeat();
		Object first = g._list1.Get(0);
		App.repeatSequence();
		// 400 ms after the last tap the round has not grown yet; within 150 ms more it has. So the
		// next round starts between 400 and 550 ms, and it keeps the old first entry.
		App.idle(400);
		assertEquals(1, g._list1.getSize());
		App.idle(150);
		assertEquals(2, g._list1.getSize());
		assertEquals(first, g._list1.Get(0));
		assertEquals("2", g._levellb.getText());
		assertEquals(2, menu._hs);
	}

	@Test
	public void aWrongTapVibratesExplodesAndGoesBackToTheMenuWithoutANewRound() throws Exception {
		game g = App.openGame();
		App.waitForRepeat();
		App.button(wrongButton()).performClick();
		for (int i = 1; i <= 4; i++)
			assertFalse("every button is held while the tapped one moves", App.button("" + i).isEnabled());
		App.idleUntil(2000, () -> shown(g._explospanel));
		Vibrator vibrator = (Vibrator) g.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(800, shadowOf(vibrator).getMilliseconds());
		assertTrue(game._bombmp.IsPlaying());
		assertEquals(0, g._list1.getSize());
		// The explosion stays in front for at least 1800 ms, and the menu returns within 300 ms
		// more.
		assertSame(g, App.idle(1800));
		assertTrue(App.idle(300) instanceof menu);
		assertEquals("1", g._levellb.getText());
		assertEquals(0, g._list1.getSize());
	}

	@Test
	public void theManBlinksEveryThreeSecondsWhileThePlayerMayRepeat() throws Exception {
		final game g = App.openGame();
		App.waitForRepeat();
		final long start = SystemClock.uptimeMillis();
		final java.util.ArrayList<Long> changes = new java.util.ArrayList<>(); // when the face turned m4, then m1, ...
		App.watch(() -> {
			// Records a change when the colour differs from the last recorded one: with an even
			// count it waits for M4, and with an odd count for any other colour.
			if ((App.colourOf(g._manimg.getObject()) == M4) == (changes.size() % 2 == 0))
				changes.add(SystemClock.uptimeMillis() - start);
		});
		App.idle(6500);
		assertEquals(M1, App.colourOf(g._manimg.getObject()));
		assertEquals(changes.toString(), 4, changes.size());
		assertEquals("first blink", 3200, changes.get(0), 100);
		assertEquals("blink lasts", 200, changes.get(1) - changes.get(0), 30);
		assertEquals("blinks again 3 s later", 3000, changes.get(2) - changes.get(0), 30);
	}

	@Test
	public void thePauseButtonAsksAndYesOpensTheMenuWhileCancelLeavesTheGame() throws Exception {
		game g = App.openGame();
		// 2200 ms passes the 2000 ms countdown, so the first round is under way when the dialog
		// opens.
		App.idle(2200);
		App.answerNextDialog(DialogInterface.BUTTON_NEUTRAL);
		g._pausebt.getObject().performClick();
		assertEquals("Go back to main screen?", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertSame(g, App.idle(50));
		assertFalse(g.isFinishing());
		App.waitForRepeat();
		assertEquals("1", g._levellb.getText());

		App.answerNextDialog(DialogInterface.BUTTON_POSITIVE);
		g._pausebt.getObject().performClick();
		assertTrue(App.idle(50) instanceof menu);
		// Yes finishes game, and follow destroyed it once the menu came up.
		assertTrue(g.isDestroyed());
	}

	@Test
	public void theBackKeyIsSwallowed() throws Exception {
		game g = App.openGame();
		g.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		g.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertSame(g, App.idle(100));
		assertFalse(g.isFinishing());
	}

	private static game reachLevelTwo() throws Exception {
		game g = App.openGame();
		App.waitForRepeat();
		App.repeatSequence();
		App.idleUntil(1000, () -> game.mostCurrent._list1.getSize() == 2);
		return g;
	}

	@Test
	public void leavingStopsTheTimersAndFinishesAndPastLevelOneTellsTheMenu() throws Exception {
		game g = reachLevelTwo();
		App.leave();
		assertTrue(g.isDestroyed());
		assertTrue(menu._backfromgame);
		ShadowLog.clear();
		// BA logs a refused event as "ignoring event (paused): " plus its name, so this check
		// catches timer ticks refused while the game is paused.
		App.idle(4000);
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
			assertFalse(item.msg, item.msg.contains("_tick"));

		// openGame calls start, whose _process_globals resets _backfromgame to false before this
		// level-1 run.
		g = App.openGame();
		App.idle(2500);
		App.leave();
		assertTrue(g.isDestroyed());
		assertFalse("level 1", menu._backfromgame);

		g = reachLevelTwo();
		App.answerNextDialog(DialogInterface.BUTTON_POSITIVE);
		g._pausebt.getObject().performClick();
		App.idle(50);
		assertTrue(g.isDestroyed());
		// Leaving through the pause button's yes leaves the flag false, unlike the home key at
		// level 2.
		assertFalse("left through the pause button", menu._backfromgame);
	}

	@Test
	public void theMusicPlaysWhenTheGameShowsWithSoundOn() throws Exception {
		App.openGame();
		assertTrue(menu._backmusic.IsPlaying());

		App.start();
		menu.mostCurrent._soundb.getObject().performClick();
		menu.mostCurrent._button1.getObject().performClick();
		assertTrue(App.idle(50) instanceof game);
		assertFalse(menu._backmusic.IsPlaying());
	}

	@Test
	public void tapsAreIgnoredDuringPlaybackAndWhileAButtonMoves() throws Exception {
		game g = App.openGame();
		App.idleUntil(2200, () -> g._list1.getSize() == 1);
		String played = String.valueOf(g._list1.Get(0));
		View other = App.button(played.equals("1") ? "2" : "1");
		int otherTop = other.getTop();
		other.performClick();
		App.idle(100);
		assertEquals(otherTop, other.getTop());
		App.waitForRepeat();
		// One entry is left to tap, so the tap during playback was not counted.
		assertEquals(1, g._list2.getSize());

		App.button(played).performClick();
		App.idle(30);
		// This tap comes 30 ms after the right one, while that button still moves. The test passes
		// only if this tap is dropped, as round 2 then starts without an explosion.
		App.button(wrongButton()).performClick(); // while the right one moves
		App.idleUntil(3000, () -> g._list1.getSize() == 2);
		assertFalse(shown(g._explospanel));
	}

	@Test
	public void theHighScoreIsNeverLowered() throws Exception {
		reachLevelTwo();
		App.waitForRepeat();
		App.button(wrongButton()).performClick();
		// The condition itself idles 0 ms so that follow can swap the front; the outer 5 ms steps
		// advance the clock.
		App.idleUntil(5000, () -> App.idle(0) instanceof menu);
		assertEquals(2, menu._hs);
		menu.mostCurrent._button1.getObject().performClick();
		game g = (game) App.idle(50);
		App.idleUntil(2500, () -> g._list1.getSize() == 1);
		assertEquals("1", g._levellb.getText());
		assertEquals(2, menu._hs);
	}
}
