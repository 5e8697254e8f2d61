/*
 * Android opens this activity first; onCreate hands over to menu with an Intent and finishes
 * without building a BA. The static flag of initializeProcessGlobals lasts for the whole process,
 * so a later call does nothing; App.start in the tests resets it by reflection.
 */
package www.sagitalmm.net;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;

/**
 * The launcher. It opens the menu and finishes; it also runs the process globals of every module,
 * once per process.
 */
public class main extends Activity implements B4AActivity{
    private static boolean processGlobalsRun = false;

public static Class<?> getObject() {
		return main.class;
	}
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, menu.class));
        finish();
	}

public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
            processGlobalsRun = true;
            try {
                menu._process_globals();
                game._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
	}
}
