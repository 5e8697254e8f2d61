// Stand-in for the ad library's B4A wrapper: no ad network is reached. Its view only marks the ad's
// place, and every ad request fails.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	public static final String SIZE_SMART_BANNER = "SMART_BANNER";
	private BA ba;
	private String eventName;
	private TextView view;

	/**
	 * adUnitId and adSize are ignored.
	 */
	public void Initialize2(BA ba, String eventName, String adUnitId, String adSize) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		view = new TextView(ba.context);
		view.setText("Ad");
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(Color.LTGRAY);
	}

	public TextView getObject() {
		return view;
	}

	/** Answers later that no ad came. */
	public void LoadAd() {
		ba.raiseEventFromUI(this, eventName + "_failedtoreceivead", "no ad network");
	}
}
