/*
 * ShadowLog.stream echoes every Log call, including the BA's "B4A" lines, to standard output;
 * after 5 s of app time the run prints the front screen's class name.
 */
package www.sagitalmm.net;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start command of the README (not a test): starts the app from main and runs it some seconds, printing its log. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		App.start();
		System.out.println("Screen in front after 5 s: " + App.idle(5000).getClass().getSimpleName());
	}
}
