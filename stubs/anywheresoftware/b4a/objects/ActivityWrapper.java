// Stand-in for B4A's runtime library (not the maker's code): written from this project's callers.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** The activity as the program sees it: its root layout. */
public class ActivityWrapper {
	private final BA ba;

	/**
	 * The event name is ignored, so no Activity_Touch or Activity_Click is ever raised, as they
	 * are in B4A.
	 */
	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
	}

	public void LoadLayout(String layoutName, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutName, ba, this.ba.vg);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		ba.vg.addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void Finish() {
		ba.activity.finish();
	}

	public void DisableAccessibility(boolean disable) {
		ba.vg.setImportantForAccessibility(disable ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
	}

	/** There is no debugger shell, so there is nothing to do again. */
	public void reinitializeForShell(BA ba, String eventName) {
	}
}
