/*
 * Runs a memory game screen where a growing random sequence over four picture buttons is played
 * back and the player must tap it back in the same order. Process-wide timers drive every motion:
 * a button climbs (timerup/timerupx), slides toward the image b5 (timerside/timersidex), then tips
 * over with a rotate animation while a drop falls (tropfentimer). The animation-end event starts
 * waittimer, which calls _checkcheck to choose the next step. _list1 holds the whole sequence and
 * _list2 the part still to be repeated, and _watch and _repeat select which phase _checkcheck
 * handles. The Activity methods create the BA contexts, wait for the first layout, and forward
 * lifecycle, key, menu and permission callbacks to the runtime as events.
 */
package www.sagitalmm.net;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class game extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. onCreate and onResume set it and onPause clears
	 * it, and the static event handlers reach every view through it.
	 */
	public static game mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a measured width, and reset in each onCreate, so
	 * the create and resume events are raised once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first instance has raised activity_create. It decides whether onCreate builds
	 * a new process BA, and it is passed to the create event as firstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * An instance that was paused without finishing. The next onCreate finishes it if it is still
     * alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answers to whether the keypress and keyup subs exist, looked up on the first key
     * event; null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
public static MediaPlayerWrapper _mptropfen = null;
public static anywheresoftware.b4a.objects.Timer _startgametimer = null;
public static MediaPlayerWrapper _bombmp = null;
public static anywheresoftware.b4a.objects.Timer _eytimer = null;
public static anywheresoftware.b4a.objects.Timer _eytimer1 = null;
public static anywheresoftware.b4a.objects.Timer _waittimer = null;
public static anywheresoftware.b4a.objects.Timer _waittimer2 = null;
public static anywheresoftware.b4a.objects.Timer _timerup = null;
public static anywheresoftware.b4a.objects.Timer _timerside = null;
public static anywheresoftware.b4a.objects.Timer _tropfentimer = null;
public static anywheresoftware.b4a.objects.Timer _timerupx = null;
public static anywheresoftware.b4a.objects.Timer _timersidex = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _adpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _explospanel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _b1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _b2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _b3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _b4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _b5 = null;
/**
 * The button that is currently moving. _nextanimation points it at one of _b1 to _b4, and _b_click
 * points it at the tapped view.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _btimg = null;
/**
 * The moving button's position before it starts to move. The animation-end handlers restore it, so
 * the button goes back to its slot.
 */
public static int _lastx = 0;
public static int _lasty = 0;
public anywheresoftware.b4a.objects.AnimationWrapper _a1 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a2 = null;
/**
 * Starting top of the drop image, taken in _activity_create and used to reset the drop after every
 * fall.
 */
public static int _topfeny = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _tropfen = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pausebt = null;
/**
 * Countdown for startgametimer. Each tick lowers it by one and the tick that finds 0 acts, so from
 * 3 the action comes on the fourth 500 ms tick, about 2 s after the timer is enabled.
 */
public static int _sgtint = 0;
/**
 * _list1 holds the whole sequence of values 1 to 4. _list2 is a copy refilled each round, and
 * correct taps are removed from its front.
 */
public anywheresoftware.b4a.objects.collections.List _list1 = null;
public anywheresoftware.b4a.objects.collections.List _list2 = null;
/**
 * Phase flags: _watch is set while the sequence is shown and _repeat while the player taps it
 * back. _dogame and _checkcheck always set them as opposites.
 */
public static boolean _watch = false;
public static boolean _repeat = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _watchimg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _repeatimg = null;
/**
 * Index in _list1 of the item being shown during the watch phase.
 */
public static int _dogameint = 0;
/**
 * Set on a wrong tap. While it is true, the doanimation methods start no new move, and the
 * countdown opens the menu instead of starting a new round.
 */
public static boolean _explosion = false;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _handback = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _handfront = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _manimg = null;
public anywheresoftware.b4a.objects.LabelWrapper _levellb = null;
/**
 * Step of the two-tick blink run by eytimer1: at 0 the next tick shows m4, at 1 it restores m1 and
 * stops.
 */
public static int _ey1 = 0;
/**
 * Direction of the tap moves (_side) and the playback moves (_sidex): 1 moves right and drops to
 * the right, 0 moves left and drops to the left. The value 3, set after every animation, matches
 * neither branch in the timer handlers.
 */
public static int _side = 0;
public static int _sidex = 0;
/**
 * Set when the player leaves through the pause dialog, so _activity_pause does not flag
 * menu._backfromgame.
 */
public static boolean _backkey = false;
public b4a.example.hebrewcalendarutils _hebrewcalendarutils = null;
/**
 * False while a move runs. _b_click ignores taps until an animation-end handler sets it back to
 * true.
 */
public static boolean _finishedanimation = false;
public www.sagitalmm.net.main _main = null;
public www.sagitalmm.net.menu _menu = null;

/**
 * Lets callers such as StartActivity refer to this activity by its class.
 */
public static Class<?> getObject() {
		return game.class;
	}
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The first creation in a process builds the process-wide BA and records the display
		// density used to scale layouts. Later creations reuse both.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "www.sagitalmm.net", "www.sagitalmm.net.game");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			// A newer instance replaces the one kept in previousOne, which is finished unless it
			// is this very activity.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (game).");
				p.finish();
			}
		}
         processBA.runHook("oncreate", this, null);
		// includeTitle is false, so the title bar is always removed. requestFeature must be called
		// before setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
        // Drops the link to the old activity BA, so nothing reaches the previous instance's
        // context before afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to startFromActivity. It is posted here with a 5 ms delay only when that
        // call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then pins the layout params to the measured
	 * size and runs afterFirstLayout once. It stops early if layout is already done or if no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view is not measured yet, so the check is rescheduled instead
			// of building views on a zero-size screen.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs the process and instance globals, then raises
	 * activity_create and activity_resume. The first resume comes from here because onResume skips
	 * it while activityBA is null.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The activity BA belongs to this instance and its layout. processBA keeps only a weak
		// reference to it, so a finished activity is not held by the process context.
		activityBA = new BA(this, layout, processBA, "www.sagitalmm.net", "www.sagitalmm.net.game");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets a SHELL event (first time only) and a CREATE event, and
        // the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "www.sagitalmm.net.game", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then this instance's globals through _globals,
        // then the create event, which uses the lists and wrappers that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (game) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared only after the create event, so _activity_create sees true exactly
		// once per process.
		isFirst = false;
		// The create event runs user code and onPause clears mostCurrent, so resume is raised only
		// if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (game) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later, so
        // onCreateOptionsMenu runs again with any items added by addMenuItem.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects menu items lazily. The list stays null when none are added, and onCreateOptionsMenu
	 * then shows no menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled by reflection only when a handler for its
            // click exists. Any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        // A hook that returns true takes over the menu, and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				              android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises "<eventname>_click", with the event name lowercased in the runtime
			// culture.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
			
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here. Other items are served by the per-item listeners set
    // in onCreateOptionsMenu.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * Raises the item's click event with its title as sender, and always reports the click as
		 * handled.
		 */
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true takes the key before any sub sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is posted to the handler and reported as consumed
			// at once, so its event runs after onKeyDown returns. Other keys are handled inline
			// and fall through to the default when the sub declines them.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result consumes the key. Only an explicit false passes it on to the
			// default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	 @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the new intent from now on.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
   @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the activity pauses before its first layout, so no pause event is
        // raised.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (game) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent lets ResumeMessage and afterFirstLayout tell a stale instance from
        // the current one.
        mostCurrent = null;
        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before any resume is posted, so ResumeMessage accepts this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is still null on the first resume, which afterFirstLayout raises itself.
        // Later resumes are posted so they run after onResume returns.
        if (activityBA != null) {
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later, and only if the activity it was made for is still the current
     * one. The weak reference lets a finished instance be collected in the meantime.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
            
        }
    	public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (game) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the runtime first, then to any "onactivityresult" hook together with the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which reaches _globals, allocates this instance's view wrappers
	 * and resets the game state.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Calls the static initializeProcessGlobals of the package's main class by reflection. Any
 * failure, including a missing class or method, is rethrown as an unchecked exception.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
/**
 * Runs when the a1 rotation has finished its forward and reverse passes. It puts the button back
 * at _lastx/_lasty, hides the hand, stops and resets the drop, and sets _side and _sidex to the
 * neutral 3. It then starts waittimer, which calls _checkcheck after 50 ms. The buttons stay
 * disabled here; _checkcheck re-enables them when the player is to tap.
 */
public static String  _a1_animationend() throws Exception{
try{
mostCurrent._btimg.setLeft(_lastx);
mostCurrent._btimg.setTop(_lasty);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._handfront.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tropfentimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tropfen.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tropfen.setTop(_topfeny);
_side = (int) (3);
_sidex = (int) (3);
// DoEvents lets the screen redraw the reset button before the next step is scheduled.
anywheresoftware.b4a.keywords.Common.DoEvents();
_finishedanimation = anywheresoftware.b4a.keywords.Common.True;
_waittimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }
catch (Exception e) {
			// A failure is recorded on processBA and logged, and the handler still returns
			// normally. The other handlers with try blocks follow the same pattern.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("a1_animationEnd");
 };
return "";
}
/**
 * Same reset as _a1_animationend, for the counter-clockwise a2 rotation used by buttons 3 and 4.
 */
public static String  _a2_animationend() throws Exception{
try{
mostCurrent._btimg.setLeft(_lastx);
mostCurrent._btimg.setTop(_lasty);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._handfront.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tropfentimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tropfen.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tropfen.setTop(_topfeny);
_side = (int) (3);
_sidex = (int) (3);
anywheresoftware.b4a.keywords.Common.DoEvents();
_finishedanimation = anywheresoftware.b4a.keywords.Common.True;
_waittimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }
catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("a2_animationEnd");
 };
return "";
}
/**
 * Loads the "game" layout and sets the timer periods. It shows a banner ad unless menu._shabbat is
 * set, loads the two sounds and places the drop. Last, it starts the 500 ms countdown that leads
 * to the first round.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.DisableAccessibility(true);
mostCurrent._activity.LoadLayout("game",mostCurrent.activityBA);
try {
mostCurrent._list1.Initialize();
mostCurrent._list2.Initialize();
// Periods: eytimer blinks every 3 s, eytimer1 steps the blink every 200 ms, waittimer gives 50 ms
// before _checkcheck, tropfentimer moves the drop every 15 ms, and waittimer2 waits 500 ms before
// the next round.
_eytimer.Initialize(processBA,"eytimer",(long) (3000));
_eytimer1.Initialize(processBA,"eytimer1",(long) (200));
_waittimer.Initialize(processBA,"waittimer",(long) (50));
// A 25 ms tick that moves 2.5% of the height covers the full height in 40 ticks, about 1 s.
_timerup.Initialize(processBA,"timerup",(long) (25));
_timerside.Initialize(processBA,"timerside",(long) (25));
_tropfentimer.Initialize(processBA,"tropfentimer",(long) (15));
_waittimer2.Initialize(processBA,"waittimer2",(long) (500));
_timerupx.Initialize(processBA,"timerupx",(long) (25));
_timersidex.Initialize(processBA,"timersidex",(long) (25));
if (mostCurrent._menu._shabbat==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"Ad","YOUR_AD_UNIT_ID",mostCurrent._adview1.SIZE_SMART_BANNER);
 // banner height depends on screen size and orientation
int _h = 0;
// Example: a phone under 6 inches held in landscape (100%x wider than 100%y) gets a 32 dip banner.
// The same phone held upright gets 50 dip, and any screen of 6 inches or more gets 90 dip.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// The banner spans the full width from the top-left corner.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_h);
mostCurrent._adview1.LoadAd();
 };
// _globals has set _sgtint to 3, so _dogame runs about 2 s after create.
_startgametimer.Initialize(processBA,"sgt",(long) (500));
_startgametimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_mptropfen.Initialize();
_mptropfen.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"drop.mp3");
_bombmp.Initialize();
_bombmp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bomb3.mp3");
mostCurrent._btimg.Initialize(mostCurrent.activityBA,"btimg");
// The drop starts one button height above b5's top, plus 1% of the screen height. _topfeny keeps
// that top for later resets.
mostCurrent._tropfen.setTop((int) (mostCurrent._b5.getTop()-mostCurrent._b1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
_topfeny = mostCurrent._tropfen.getTop();
// Both lists start empty, so the first _dogame builds a sequence of length 1.
mostCurrent._list1.Clear();
mostCurrent._list2.Clear();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("game create");
 };
return "";
}
/**
 * Any other key returns false, and runDirectly then passes it on to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 // the back key is consumed; leaving the game goes through the pause button
return _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK;
}
/**
 * Stops the menu's music and every timer, and resets the countdown. It flags menu._backfromgame
 * when the level is above 1 and the player did not leave through the pause dialog. It then
 * finishes the activity, so every pause ends the game screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._menu._backmusic.Pause();
_startgametimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_eytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_eytimer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_waittimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerup.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerside.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tropfentimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerupx.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timersidex.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_sgtint = (int) (3);
// The level is read back from the label text. For example, "5" gives 5 > 1 and sets the flag,
// while "1" does not.
if (Double.parseDouble(mostCurrent._levellb.getText())>1 && _backkey==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._menu._backfromgame = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
// The music restarts only if it is stopped and sound is enabled in the menu.
if (mostCurrent._menu._backmusic.IsPlaying()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._menu._soundbl==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._menu._backmusic.Play();
 };
return "";
}
/**
 * The Ad events only write to the log.
 */
public static String  _ad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("screen dismissed");
return "";
}
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("failed: "+_errorcode);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("received");
return "";
}
/**
 * Tap handler shared by the four buttons. It acts only in the repeat phase and only between moves.
 * It records the tapped button's slot, disables all buttons and starts a move: tags "1" and "2"
 * move right through doanimation1, and "3" and "4" move left through doanimation2, each with its
 * own drop colour.
 */
public static String  _b_click() throws Exception{
try {
if (_repeat && _finishedanimation) { 
// _btimg gets a wrapper of its own, pointed at the tapped view itself, so the later moves act on
// the real button and the button wrapper that playback left in _btimg keeps its own view.
mostCurrent._btimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btimg.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The slot is saved before the move, so the animation-end handler can return the button there.
_lastx = mostCurrent._btimg.getLeft();
_lasty = mostCurrent._btimg.getTop();
mostCurrent._btimg.BringToFront();
mostCurrent._btimg.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._b1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_finishedanimation = anywheresoftware.b4a.keywords.Common.False;
if ((mostCurrent._btimg.getTag()).equals((Object)("1"))) { 
mostCurrent._tropfen.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tropfenred.png").getObject()));
_doanimation1();
 }else if((mostCurrent._btimg.getTag()).equals((Object)("2"))) { 
mostCurrent._tropfen.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tropfen.png").getObject()));
_doanimation1();
 }else if((mostCurrent._btimg.getTag()).equals((Object)("3"))) { 
mostCurrent._tropfen.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tropfenblue.png").getObject()));
_doanimation2();
 }else if((mostCurrent._btimg.getTag()).equals((Object)("4"))) { 
mostCurrent._tropfen.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tropfenyellow.png").getObject()));
_doanimation2();
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("b_Click");
 };
return "";
}
/**
 * Decides the next step after each finished move. While watching, it either shows the next item
 * or, after the last one, switches to the repeat phase. While repeating, a tap matching the head
 * of _list2 removes that item and an empty _list2 ends the round, while a mismatch ends the game.
 */
public static String  _checkcheck() throws Exception{
try {
if (_watch) { 
 // the whole sequence has been shown, the player repeats it now
if (_dogameint==mostCurrent._list1.getSize()-1) { 
// Example with three items: indexes 0, 1 and 2 are shown in turn, and the check after index 2
// finds 2 == 3 - 1 and hands over to the player.
_watch = anywheresoftware.b4a.keywords.Common.False;
_repeat = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._repeatimg.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._watchimg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_dogameint = (int) (0);
mostCurrent._b1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._b2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._b3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._b4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._handfront.setVisible(anywheresoftware.b4a.keywords.Common.False);
// eytimer runs only during the repeat phase; _dogame stops it again.
_eytimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._manimg.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"m1.png").getObject()));
mostCurrent._manimg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 }else {
_dogameint = (int) (_dogameint+1);
_watch = anywheresoftware.b4a.keywords.Common.True;
_repeat = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._watchimg.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._repeatimg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.DoEvents();
_nextanimation();
 };
 }else if(_repeat) { 
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._list2.Get((int) (0)))+" "+BA.ObjectToString(mostCurrent._btimg.getTag()));
// Both sides are compared as strings, so the integer 3 stored from Rnd equals the tag "3".
if (BA.ObjectToString(mostCurrent._list2.Get((int) (0))).equals(BA.ObjectToString(mostCurrent._btimg.getTag()))) { 
mostCurrent._list2.RemoveAt((int) (0));
if (mostCurrent._list2.getSize()==0) { 
_watch = anywheresoftware.b4a.keywords.Common.True;
_repeat = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._watchimg.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._repeatimg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_dogameint = (int) (0);
anywheresoftware.b4a.keywords.Common.DoEvents();
// After the 500 ms pause of waittimer2, _dogame adds one item and replays the longer sequence from
// index 0.
_waittimer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Items remain in _list2, so the buttons are re-enabled for the next tap.
mostCurrent._b1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._b2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._b3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._b4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
 // wrong button: game over
Phone.PhoneVibrate.Vibrate(processBA,(long) (800));
if (mostCurrent._menu._soundbl) { 
_bombmp.Play();
 };
mostCurrent._list1.Clear();
mostCurrent._list2.Clear();
_dogameint = (int) (0);
mostCurrent._watchimg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._repeatimg.setVisible(anywheresoftware.b4a.keywords.Common.False);
// _explosion blocks new moves and makes the countdown open the menu. With _sgtint at 3, the
// explosion panel shows for about 2 s first.
_explosion = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._explospanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_sgtint = (int) (3);
_startgametimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Stops any rotation still running on the tapped button.
mostCurrent._a1.Stop((android.view.View)(mostCurrent._btimg.getObject()));
mostCurrent._a2.Stop((android.view.View)(mostCurrent._btimg.getObject()));
_eytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("checkcheck");
 };
return "";
}
/**
 * Starts a tap move to the right. With _side at 1, timerup climbs, then timerside slides right and
 * rotates with a1. Does nothing after a wrong tap.
 */
public static String  _doanimation1() throws Exception{
try {
if (_explosion==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._b1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_side = (int) (1);
_timerup.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("doanimation1 ");
 };
return "";
}
/**
 * Rotates the moving button 90 degrees about its centre over 250 ms, then back over another 250
 * ms. The a1 AnimationEnd event fires after both passes.
 */
public static String  _doanimation1now() throws Exception{
try {
mostCurrent._a1.InitializeRotateCenter(mostCurrent.activityBA,"a1",(float) (0),(float) (90),(android.view.View)(mostCurrent._btimg.getObject()));
mostCurrent._a1.setDuration((long) (250));
mostCurrent._a1.setRepeatMode(mostCurrent._a1.REPEAT_REVERSE);
mostCurrent._a1.setRepeatCount((int) (1));
mostCurrent._a1.Start((android.view.View)(mostCurrent._btimg.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("dnim1");
 };
return "";
}
/**
 * Same rotation as _doanimation1now, also started on both hand images, so the hand tips with the
 * button during playback.
 */
public static String  _doanimation1nowx() throws Exception{
try {
mostCurrent._a1.InitializeRotateCenter(mostCurrent.activityBA,"a1",(float) (0),(float) (90),(android.view.View)(mostCurrent._btimg.getObject()));
mostCurrent._a1.setDuration((long) (250));
mostCurrent._a1.setRepeatMode(mostCurrent._a1.REPEAT_REVERSE);
mostCurrent._a1.setRepeatCount((int) (1));
mostCurrent._a1.Start((android.view.View)(mostCurrent._btimg.getObject()));
mostCurrent._a1.Start((android.view.View)(mostCurrent._handfront.getObject()));
mostCurrent._a1.Start((android.view.View)(mostCurrent._handback.getObject()));
} 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("anim1x");
 };
return "";
}
/**
 * Starts a playback move to the right. It swaps in the hand2 image, sets _sidex to 1 and enables
 * timerupx, which carries the hand panel along with the button.
 */
public static String  _doanimation1x() throws Exception{
try {
if (_explosion==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._handfront.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hand2.png").getObject()));
mostCurrent._handfront.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// DoEvents draws the new hand image before the move begins.
anywheresoftware.b4a.keywords.Common.DoEvents();
_sidex = (int) (1);
mostCurrent._b1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerupx.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("doanimation1x ");
 };
return "";
}
/**
 * Left-moving counterpart of _doanimation1, used for tags 3 and 4. With _side at 0, timerside
 * slides left and rotates with a2.
 */
public static String  _doanimation2() throws Exception{
try {
if (_explosion==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._b1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_side = (int) (0);
_timerup.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("doanimation2 ");
 };
return "";
}
/**
 * Mirror of _doanimation1now that rotates to -90 degrees, counter-clockwise, and raises the a2 end
 * event.
 */
public static String  _doanimation2now() throws Exception{
try {
mostCurrent._a2.InitializeRotateCenter(mostCurrent.activityBA,"a2",(float) (0),(float) (-90),(android.view.View)(mostCurrent._btimg.getObject()));
mostCurrent._a2.setDuration((long) (250));
mostCurrent._a2.setRepeatMode(mostCurrent._a2.REPEAT_REVERSE);
mostCurrent._a2.setRepeatCount((int) (1));
mostCurrent._a2.Start((android.view.View)(mostCurrent._btimg.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("anim2");
 };
return "";
}
/**
 * Mirror of _doanimation1nowx with the -90 degree rotation.
 */
public static String  _doanimation2nowx() throws Exception{
try {
mostCurrent._a2.InitializeRotateCenter(mostCurrent.activityBA,"a2",(float) (0),(float) (-90),(android.view.View)(mostCurrent._btimg.getObject()));
mostCurrent._a2.setDuration((long) (250));
mostCurrent._a2.setRepeatMode(mostCurrent._a2.REPEAT_REVERSE);
mostCurrent._a2.setRepeatCount((int) (1));
mostCurrent._a2.Start((android.view.View)(mostCurrent._btimg.getObject()));
mostCurrent._a2.Start((android.view.View)(mostCurrent._handfront.getObject()));
mostCurrent._a2.Start((android.view.View)(mostCurrent._handback.getObject()));
} 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("anim2x");
 };
return "";
}
/**
 * Left-moving counterpart of _doanimation1x, using the hand2b image and _sidex 0.
 */
public static String  _doanimation2x() throws Exception{
try {
if (_explosion==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._handfront.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hand2b.png").getObject()));
mostCurrent._handfront.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
anywheresoftware.b4a.keywords.Common.DoEvents();
_sidex = (int) (0);
mostCurrent._b1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerupx.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("doanimation2x ");
 };
return "";
}
/**
 * Starts a round. It enters the watch phase, extends the sequence by one and copies it to _list2
 * for checking. It shows the length as the level, raises menu._hs when the level beats it, and
 * plays the first item.
 */
public static String  _dogame() throws Exception{
try {
_watch = anywheresoftware.b4a.keywords.Common.True;
_repeat = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._watchimg.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._repeatimg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_eytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_dogameint = (int) (0);
 // extend the sequence by one random button (1 to 4)
mostCurrent._list1.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5))));
mostCurrent._list2.Clear();
{
final int step = 1;
// Copies indexes 0 to size - 1, so after three rounds _list2 holds all three items in order.
final int limit = (int) (mostCurrent._list1.getSize()-1);
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
mostCurrent._list2.Add(mostCurrent._list1.Get(_i));
 }
};
// NumberFormat with at least 1 integer digit and 0 fraction digits shows the length as a whole
// number, for example "4".
mostCurrent._levellb.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._list1.getSize(),(int) (1),(int) (0))));
// The level is parsed back from the label. A level of 4 over a stored 3 makes 4 the new high
// score.
if (mostCurrent._menu._hs<Double.parseDouble(mostCurrent._levellb.getText())) { 
mostCurrent._menu._hs = (int) (Double.parseDouble(mostCurrent._levellb.getText()));
 };
mostCurrent._manimg.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"m2.png").getObject()));
mostCurrent._manimg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._b1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_nextanimation();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("dogame");
 };
return "";
}
/**
 * Clicks on the explosion panel do nothing.
 */
public static String  _explospanel_click() throws Exception{
return "";
}
/**
 * Every 3 s, starts the two-step blink of the figure image.
 */
public static String  _eytimer_tick() throws Exception{
_ey1 = (int) (0);
_eytimer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The first 200 ms tick shows m4 and the second restores m1 and stops, so m4 is visible for about
 * 200 ms per blink.
 */
public static String  _eytimer1_tick() throws Exception{
if (_ey1==0) { 
_ey1 = (int) (1);
mostCurrent._manimg.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"m4.png").getObject()));
mostCurrent._manimg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 }else {
_eytimer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ey1 = (int) (0);
mostCurrent._manimg.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"m1.png").getObject()));
mostCurrent._manimg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 };
return "";
}
/**
 * Allocates this instance's view wrappers and lists and resets the game state. LoadLayout in
 * _activity_create then fills in the views.
 */
public static String  _globals() throws Exception{
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._adpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._explospanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._b1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._b2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._b3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._b4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._b5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lastx = 0;
_lasty = 0;
mostCurrent._a1 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a2 = new anywheresoftware.b4a.objects.AnimationWrapper();
_topfeny = 0;
mostCurrent._tropfen = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pausebt = new anywheresoftware.b4a.objects.ButtonWrapper();
// _sgtint starts at 3 and _watch starts true, so the first countdown leads to a watch round.
_sgtint = (int) (3);
mostCurrent._list1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list2 = new anywheresoftware.b4a.objects.collections.List();
_watch = anywheresoftware.b4a.keywords.Common.True;
_repeat = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._watchimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._repeatimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_dogameint = 0;
_explosion = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._handback = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._handfront = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._manimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._levellb = new anywheresoftware.b4a.objects.LabelWrapper();
_ey1 = (int) (0);
_side = 0;
_sidex = 0;
_backkey = false;
_finishedanimation = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Shows the sequence item at _dogameint. It points _btimg at the matching button, saves its slot
 * and raises it above the others. It then sets the drop colour and starts a playback move: right
 * for 1 and 2, left for 3 and 4.
 */
public static String  _nextanimation() throws Exception{
try {
// Items are compared as strings; Rnd stores integers, so 2 becomes "2".
String _item = BA.ObjectToString(mostCurrent._list1.Get(_dogameint));
if (_item.equals("1")) {
mostCurrent._btimg = mostCurrent._b1;
_lastx = mostCurrent._b1.getLeft();
_lasty = mostCurrent._b1.getTop();
mostCurrent._b1.BringToFront();
mostCurrent._b1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if (_item.equals("2")) {
mostCurrent._btimg = mostCurrent._b2;
_lastx = mostCurrent._b2.getLeft();
_lasty = mostCurrent._b2.getTop();
mostCurrent._b2.BringToFront();
mostCurrent._b2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if (_item.equals("3")) {
mostCurrent._btimg = mostCurrent._b3;
_lastx = mostCurrent._b3.getLeft();
_lasty = mostCurrent._b3.getTop();
mostCurrent._b3.BringToFront();
mostCurrent._b3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if (_item.equals("4")) {
mostCurrent._btimg = mostCurrent._b4;
_lastx = mostCurrent._b4.getLeft();
_lasty = mostCurrent._b4.getTop();
mostCurrent._b4.BringToFront();
mostCurrent._b4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._b1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_item.equals("1")) {
mostCurrent._tropfen.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tropfenred.png").getObject()));
_doanimation1x();
 }else if (_item.equals("2")) {
mostCurrent._tropfen.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tropfen.png").getObject()));
_doanimation1x();
 }else if (_item.equals("3")) {
mostCurrent._tropfen.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tropfenblue.png").getObject()));
_doanimation2x();
 }else if (_item.equals("4")) {
mostCurrent._tropfen.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tropfenyellow.png").getObject()));
_doanimation2x();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("nextanimation");
 };
return "";
}
/**
 * Asks for confirmation in a modal dialog. Yes marks the exit as intended and opens the menu
 * activity, which pauses this one and so finishes it through _activity_pause.
 */
public static String  _pausebt_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Go back to main screen?"),BA.ObjectToCharSequence(""),"Yes","Cancel","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_backkey = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._menu.getObject()));
 };
return "";
}
/**
 * Creates the players and timers that live as long as the process. _activity_create later gives
 * the timers their periods and event names.
 */
public static String  _process_globals() throws Exception{
_mptropfen = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_startgametimer = new anywheresoftware.b4a.objects.Timer();
_bombmp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_eytimer = new anywheresoftware.b4a.objects.Timer();
_eytimer1 = new anywheresoftware.b4a.objects.Timer();
_waittimer = new anywheresoftware.b4a.objects.Timer();
_waittimer2 = new anywheresoftware.b4a.objects.Timer();
_timerup = new anywheresoftware.b4a.objects.Timer();
_timerside = new anywheresoftware.b4a.objects.Timer();
_tropfentimer = new anywheresoftware.b4a.objects.Timer();
_timerupx = new anywheresoftware.b4a.objects.Timer();
_timersidex = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Countdown tick: lowers _sgtint until it reaches 0, then stops the timer. It then either opens
 * the menu after a wrong tap or starts a round.
 */
public static String  _sgt_tick() throws Exception{
try {
if (_sgtint==0) { 
_startgametimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_explosion) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._menu.getObject()));
 }else {
_dogame();
 };
 }else {
_sgtint = (int) (_sgtint-1);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("main sgt");
 };
return "";
}
/**
 * Slides the tapped button 3.2% of the width per 25 ms tick toward b5 until it is within 2% of it.
 * It then stops, releases the drop and starts the rotation. Example on a 1000 px wide screen with
 * b5 at left 400 and a 150 px button: moving right in 32 px steps, it stops once its left edge
 * reaches 400 - 20 - 150 = 230.
 */
public static String  _timerside_tick() throws Exception{
// All buttons are disabled on every tick, so no tap can start a second move.
mostCurrent._b1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_side==1) { 
if (mostCurrent._btimg.getLeft()>=mostCurrent._b5.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)-mostCurrent._btimg.getWidth()) { 
_timerside.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tropfentimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_doanimation1now();
 }else {
mostCurrent._btimg.setLeft((int) (mostCurrent._btimg.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.2),mostCurrent.activityBA)));
 };
 }else if(_side==0) { 
// Moving left, it stops once its left edge is at or left of b5's right edge plus 2% of the width.
if (mostCurrent._btimg.getLeft()<=mostCurrent._b5.getLeft()+mostCurrent._b5.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)) { 
_timerside.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tropfentimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_doanimation2now();
 }else {
mostCurrent._btimg.setLeft((int) (mostCurrent._btimg.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.2),mostCurrent.activityBA)));
 };
 };
return "";
}
/**
 * Playback counterpart of _timerside_tick. It moves the button 2.3% of the width per tick and
 * carries panel2 and the hand at fixed offsets above and beside it. It then starts the rotation
 * that includes the hand.
 */
public static String  _timersidex_tick() throws Exception{
try {
if (_sidex==1) { 
if (mostCurrent._btimg.getLeft()>=mostCurrent._b5.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)-mostCurrent._btimg.getWidth()) { 
_timersidex.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tropfentimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_doanimation1nowx();
 }else {
mostCurrent._panel2.setTop((int) (mostCurrent._btimg.getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA)));
mostCurrent._btimg.setLeft((int) (mostCurrent._btimg.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA)));
mostCurrent._panel2.setLeft((int) (mostCurrent._btimg.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.3),mostCurrent.activityBA)));
mostCurrent._handfront.setLeft(mostCurrent._panel2.getLeft());
mostCurrent._handfront.setTop((int) (mostCurrent._panel2.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA)));
 };
 }else if(_sidex==0) { 
if (mostCurrent._btimg.getLeft()<=mostCurrent._b5.getLeft()+mostCurrent._b5.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)) { 
_timersidex.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tropfentimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_doanimation2nowx();
 }else {
mostCurrent._panel2.setTop((int) (mostCurrent._btimg.getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA)));
mostCurrent._btimg.setLeft((int) (mostCurrent._btimg.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA)));
mostCurrent._panel2.setLeft((int) (mostCurrent._btimg.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.3),mostCurrent.activityBA)));
mostCurrent._handfront.setLeft((int) (mostCurrent._panel2.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.3),mostCurrent.activityBA)));
mostCurrent._handfront.setTop((int) (mostCurrent._panel2.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA)));
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("");
 };
return "";
}
/**
 * Raises the tapped button 2.5% of the height per tick until its bottom is at or above b5's top,
 * then hands over to timerside.
 */
public static String  _timerup_tick() throws Exception{
try {
mostCurrent._b1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._btimg.getTop()<=mostCurrent._b5.getTop()-mostCurrent._btimg.getHeight()) { 
_timerup.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerside.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btimg.setTop((int) (mostCurrent._btimg.getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA)));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("timerup");
 };
return "";
}
/**
 * Playback climb: raises the button 2.2% of the height per tick while showing panel2 and the hand
 * and keeping them above it. The hand sits 3% further right for a left move. When the climb ends
 * it hands over to timersidex.
 */
public static String  _timerupx_tick() throws Exception{
try {
if (mostCurrent._btimg.getTop()<=mostCurrent._b5.getTop()-mostCurrent._btimg.getHeight()) { 
_timerupx.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timersidex.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._handfront.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._handfront.BringToFront();
mostCurrent._panel2.setLeft((int) (mostCurrent._btimg.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._btimg.setTop((int) (mostCurrent._btimg.getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.2),mostCurrent.activityBA)));
mostCurrent._panel2.setTop((int) (mostCurrent._btimg.getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.9),mostCurrent.activityBA)));
if (_sidex==1) { 
mostCurrent._handfront.setLeft(mostCurrent._panel2.getLeft());}
else {
if (_sidex==0) { 
mostCurrent._handfront.setLeft((int) (mostCurrent._panel2.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
 }};
mostCurrent._handfront.setTop((int) (mostCurrent._panel2.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.2),mostCurrent.activityBA)));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("timerup");
 };
return "";
}
/**
 * Every 15 ms, moves the drop 1.6% of the height down beside the tilted button: on the right for
 * direction 1, on the left for 0. Once its top passes a point 6% above b5's bottom it stops, plays
 * the drop sound if sound is on, and is hidden and reset to _topfeny.
 */
public static String  _tropfentimer_tick() throws Exception{
try {
mostCurrent._tropfen.setVisible(anywheresoftware.b4a.keywords.Common.True);
// This order puts b5 over the drop, so the drop passes behind it.
mostCurrent._tropfen.BringToFront();
mostCurrent._b5.BringToFront();
// Example with a 1000 px high screen and b5 at top 600, 200 px high: the fall ends once the top
// reaches 600 + 200 - 60 = 740. The right-hand branch below is tested first, so _side 1 wins even
// when _sidex is 0, and the neutral 3 moves the drop in neither branch.
if (mostCurrent._tropfen.getTop()>=mostCurrent._b5.getTop()+(mostCurrent._b5.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA))) { 
_tropfentimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._menu._soundbl) { 
_mptropfen.Play();};
mostCurrent._tropfen.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tropfen.setTop(_topfeny);
 }else if(_side==1 || _sidex==1) { 
 // drop falls right of the tilted button
mostCurrent._tropfen.setTop((int) (mostCurrent._tropfen.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.6),mostCurrent.activityBA)));
mostCurrent._tropfen.setLeft((int) (mostCurrent._btimg.getLeft()+mostCurrent._btimg.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)));
 }else if(_side==0 || _sidex==0) { 
 // drop falls left of the tilted button
mostCurrent._tropfen.setTop((int) (mostCurrent._tropfen.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.6),mostCurrent.activityBA)));
mostCurrent._tropfen.setLeft((int) (mostCurrent._btimg.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA)));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("tropfen");
 };
return "";
}
/**
 * One-shot 50 ms delay after a move, before the next decision.
 */
public static String  _waittimer_tick() throws Exception{
_waittimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_checkcheck();
return "";
}
/**
 * One-shot 500 ms pause between a completed repeat and the next, longer round.
 */
public static String  _waittimer2_tick() throws Exception{
_waittimer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_dogame();
return "";
}

/**
 * Delivers a key to activity_keypress. A null or true result consumes it, and a false result for
 * back finishes the activity. Any other false result lets the caller fall back to the default
 * handling.
 */
private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
		// Each permission raises its own event, with true only when it was granted.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
			// The event is raised through the cross-thread path, with the permission name and the
			// grant flag as its arguments.
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}

}
