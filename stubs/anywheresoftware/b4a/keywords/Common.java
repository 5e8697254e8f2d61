// Stand-in for B4A's runtime library (not the maker's code): written from this project's callers.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.DisplayMetrics;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.function.BooleanSupplier;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.streams.File;

/** The keywords of B4A programs. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final File File = new File();
	private static final Random random = new Random();

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static class Gravity {
		public static final int FILL = android.view.Gravity.FILL;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}

	public static class BitmapWrapper {
		private final Bitmap bitmap;

		BitmapWrapper(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		public Bitmap getObject() {
			return bitmap;
		}
	}

	public static class LayoutValues {
		private final DisplayMetrics metrics;

		LayoutValues(DisplayMetrics metrics) {
			this.metrics = metrics;
		}

		/** The screen's diagonal in inches. */
		public double getApproximateScreenSize() {
			return Math.hypot(metrics.widthPixels, metrics.heightPixels) / (160 * metrics.density);
		}
	}

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	/** Runs the messages that are already due, then returns. */
	public static void DoEvents() {
		final boolean[] reached = {false};
		BA.handler.post(new Runnable() {
			public void run() {
				reached[0] = true;
			}
		});
		runMessagesUntil(() -> reached[0]);
	}

	/** A nested message loop of the main thread. */
	private static void runMessagesUntil(BooleanSupplier done) {
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
			recycle.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (!done.getAsBoolean()) {
				Message m = (Message) next.invoke(queue);
				m.getTarget().dispatchMessage(m);
				recycle.invoke(m);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** A bitmap from the assets (the only folder that the program reads). */
	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		// The dir argument is ignored and the file is always opened from the assets, whereas B4A's
		// LoadBitmap reads it from the given folder.
		try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
			return new BitmapWrapper(BitmapFactory.decodeStream(in));
		}
	}

	/** Shows a modal message box: returns the DialogResponse of the answer once it is given. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		final int[] answer = {DialogResponse.CANCEL};
		DialogInterface.OnClickListener listener = (dialog, which) -> answer[0] = which;
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title);
		if (positive.length() > 0)
			builder.setPositiveButton(positive, listener);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, listener);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, listener);
		if (icon != null)
			builder.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon));
		final AlertDialog dialog = builder.show();
		Msgbox.open = dialog;
		runMessagesUntil(() -> !dialog.isShowing());
		Msgbox.open = null;
		return answer[0];
	}

	public static void StartActivity(BA ba, Object activityClass) {
		// Only a Class is accepted here, and anything else fails the cast; B4A's StartActivity
		// also takes an Intent or the activity's name as a string.
		ba.context.startActivity(new Intent(ba.context, (Class<?>) activityClass));
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return new LayoutValues(ba.context.getResources().getDisplayMetrics());
	}

	/** A random whole number from min (included) to max (excluded). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat format = java.text.NumberFormat.getInstance(BA.cul);
		format.setMinimumIntegerDigits(minimumIntegers);
		format.setMaximumFractionDigits(maximumFractions);
		// B4A's NumberFormat groups thousands (12345.678 with 0 and 2 gives "12,345.68"), but this
		// stub turns grouping off, so the same call gives "12345.68".
		format.setGroupingUsed(false);
		return format.format(number);
	}

	/** The object whose event is being raised. */
	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}
}
