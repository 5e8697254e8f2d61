// Stand-in for B4A's runtime library (not the maker's code): written from this project's callers.
package anywheresoftware.b4a;

import android.app.AlertDialog;

/** The message box that is open, if any (see Common.Msgbox2). */
public class Msgbox {
	public static boolean isDismissing;
	public static AlertDialog open;

	/** Closes an open message box; its answer is Cancel. */
	public static void dismiss(boolean onlyMessageBoxes) {
		if (open != null)
			open.dismiss();
	}
}
