/*
 * Static subs are found by name through processBA's index and run as events. onCreate builds
 * processBA only on the first create, then polls until the layout has a size. afterFirstLayout
 * then builds the per-instance activityBA and runs all process globals, the globals sub,
 * activity_create and activity_resume, in that order. The public statics (sound flag, music
 * player, _hs, _shabbat, _backfromgame) outlive any one instance and are reset only by
 * _process_globals. Only the instance in mostCurrent gets these events, and onPause clears it.
 */
package www.sagitalmm.net;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;

import java.lang.ref.WeakReference;

/**
 * The menu screen: starts the game, turns the sound on and off and shows the high score.
 */
public class menu extends Activity implements B4AActivity{
	public static menu mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout has raised activity_create. It decides both whether
	 * onCreate builds processBA and the _firsttime argument, so the music loading and the Shabbat
	 * check happen once per process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;
    /**
     * Set by onPause only when the instance is not finishing, so the next instance's onCreate can
     * finish that older one; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
public static boolean _soundbl = false;
public static boolean _shabbat = false;
public static int _hs = 0;
public static MediaPlayerWrapper _backmusic = null;
public static boolean _backfromgame = false;
public anywheresoftware.b4a.objects.ButtonWrapper _soundb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _levellb = null;

public static Class<?> getObject() {
		return menu.class;
	}
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "www.sagitalmm.net", "www.sagitalmm.net.menu");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menu).");
				p.finish();
			}
		}
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size until Android's first layout pass, so WaitForLayout polls every 5
        // ms instead of running activity_create here.
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the callback so that a poll already queued returns at once instead of
			// creating a second activityBA.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "www.sagitalmm.net", "www.sagitalmm.net.menu");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // Must come before activity_create: _activity_create calls _backmusic.Initialize, and
        // _backmusic is null until _process_globals creates it.
        main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (menu) Create, isFirst = " + isFirst + " **");
        // allowDuringPause is true because the paused flag is still set at this point (it starts
        // true, and onPause sets it); it is cleared only below.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// onPause sets mostCurrent to null, so if this instance was paused or replaced during
		// activity_create, no resume is raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
   @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        BA.LogInfo("** Activity (menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // activityBA is null until afterFirstLayout, which raises the first resume itself; only
        // later resumes are posted from here.
        if (activityBA != null) {
			BA.handler.post(new ResumeMessage(mostCurrent));
		}
	}
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
    	public void run() {
            // The post runs later, so it is dropped if this instance was paused or replaced in
            // between.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menu) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("menu",mostCurrent.activityBA);
if (_firsttime) { 
_backmusic.Initialize();
_backmusic.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music.mp3");
// no ad is shown on Shabbat
_shabbat = b4a.example.hebrewcalendarutils._isshabbat(mostCurrent.activityBA,System.currentTimeMillis());
 };
// Needs _soundb bound by LoadLayout above, so it must stay after it.
_showsound();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Pause keeps the playback position, so activity_resume continues the track rather than restarting
// it.
_backmusic.Pause();
return "";
}
public static String  _activity_resume() throws Exception{
// Runs on every resume, so a high score raised in game shows when the menu comes back; for
// example, _hs 2 gives the text "2".
mostCurrent._levellb.setText(BA.ObjectToCharSequence(_hs));
if (_soundbl) { 
_backmusic.Play();
 };
return "";
}
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(game.getObject()));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._soundb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._levellb = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
_soundbl = anywheresoftware.b4a.keywords.Common.True;
_shabbat = anywheresoftware.b4a.keywords.Common.False;
_hs = 0;
_backmusic = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_backfromgame = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Shows on soundb whether the sound is on.
 */
public static String  _showsound() throws Exception{
if (_soundbl) { 
mostCurrent._soundb.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"soundon.png").getObject()));
 }else {
mostCurrent._soundb.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"soundoff.png").getObject()));
 };
return "";
}
public static String  _soundb_click() throws Exception{
// Toggles the flag and the music together, so the two never disagree; _showsound then swaps the
// icon.
if (_soundbl) { 
_soundbl = anywheresoftware.b4a.keywords.Common.False;
_backmusic.Pause();
 }else {
_soundbl = anywheresoftware.b4a.keywords.Common.True;
_backmusic.Play();
 };
_showsound();
return "";
}
}
