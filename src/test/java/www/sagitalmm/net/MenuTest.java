/*
 * Each test starts the app through App.start and reads the menu's views from menu.mostCurrent or
 * the returned screen. Colours are compared at the centre pixel of the background, and places as
 * truncated fractions of the layout size. The last test calls _isshabbat directly, with no BA.
 */
package www.sagitalmm.net;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start and the menu's jobs, as a player goes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
	/**
	 * Centre-pixel colours of soundon.png and soundoff.png, the two backgrounds _showsound chooses
	 * from.
	 */
	private static final int SOUND_ON = 0xFF66BB6A, SOUND_OFF = 0xFF9E9E9E;

	@Test
	public void theAppStartsFromMainIntoTheMenuPlacedByLsMenu() throws Exception {
		Activity front = App.start();
		assertTrue(front instanceof menu);
		menu m = (menu) front;
		int w = m.layout.getWidth(), h = m.layout.getHeight();
		View play = m._button1.getObject();
		assertEquals((int) (0.6389 * w), play.getLeft());
		assertEquals((int) (0.5161 * h), play.getTop());
		assertEquals((int) (0.3056 * w), play.getWidth());
		assertEquals((int) (0.0968 * h), play.getHeight());
		View sound = m._soundb.getObject();
		// Width and height both come from the layout height, so the button is square.
		assertEquals((int) (0.0645 * h), sound.getWidth());
		assertEquals((int) (0.0645 * h), sound.getHeight());
		assertEquals((int) (0.8611 * w), sound.getLeft());
		// _hs is 0 after start's _process_globals, and activity_resume writes it into levellb.
		assertEquals("0", m._levellb.getText());
	}

	@Test
	public void button1OpensTheGame() throws Exception {
		App.start();
		menu.mostCurrent._button1.getObject().performClick();
		assertTrue(App.idle(50) instanceof game);
	}

	@Test
	public void soundbTurnsTheSoundAndTheMusicOffAndOn() throws Exception {
		menu m = (menu) App.start();
		View sound = m._soundb.getObject();
		assertTrue(menu._soundbl);
		// The music plays at once, since _soundbl starts true and activity_resume plays when it is
		// set.
		assertTrue(menu._backmusic.IsPlaying());
		assertEquals(SOUND_ON, App.colourOf(sound));
		sound.performClick();
		assertFalse(menu._soundbl);
		assertFalse(menu._backmusic.IsPlaying());
		assertEquals(SOUND_OFF, App.colourOf(sound));
		sound.performClick();
		assertTrue(menu._soundbl);
		assertTrue(menu._backmusic.IsPlaying());
		assertEquals(SOUND_ON, App.colourOf(sound));
	}

	@Test
	public void theHighScoreShowsInLevellbOnResume() throws Exception {
		App.openGame();
		App.idleUntil(2500, () -> game.mostCurrent._list1.getSize() == 1);
		App.answerNextDialog(DialogInterface.BUTTON_POSITIVE);
		game.mostCurrent._pausebt.getObject().performClick();
		menu m = (menu) App.idle(50);
		// Reaching level 1 raised _hs to 1, and the menu's resume shows it.
		assertEquals("1", m._levellb.getText());
	}

	@Test
	public void shabbatIsSaturdayInLocalTimeAndNotFridayOrSunday() throws Exception {
		Calendar c = Calendar.getInstance();
		// set keeps the current milliseconds, which cannot carry 23:59:59 into the next day.
		c.set(2026, Calendar.DECEMBER, 19, 0, 0, 0);
		assertTrue(b4a.example.hebrewcalendarutils._isshabbat(null, c.getTimeInMillis()));
		c.set(2026, Calendar.DECEMBER, 19, 23, 59, 59);
		assertTrue(b4a.example.hebrewcalendarutils._isshabbat(null, c.getTimeInMillis()));
		// Brackets the Saturday: its first and last second count, while the last second before it
		// and the first second after it do not.
		c.set(2026, Calendar.DECEMBER, 18, 23, 59, 59);
		assertFalse(b4a.example.hebrewcalendarutils._isshabbat(null, c.getTimeInMillis()));
		c.set(2026, Calendar.DECEMBER, 20, 0, 0, 0);
		assertFalse(b4a.example.hebrewcalendarutils._isshabbat(null, c.getTimeInMillis()));
	}
}
