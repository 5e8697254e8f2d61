// Stand-in for B4A's runtime library (not the maker's code): written from this project's callers.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Loads a layout from the asset NAME.bal: one view a line, "Type name key=value ... text=rest of the
 * line"; '#' starts a comment. Type is Panel, ImageView, Button or Label; the keys are parent= (an
 * earlier Panel), event=, tag=, color=#RRGGBB, image=file.png, hidden, and text= last. The views are
 * then placed by designerscripts.LS_NAME.
 */
public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	public static void loadLayout(String name, BA ba, BALayout parent) throws Exception {
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		// The layout is read as lines of text, unlike B4A's designer files, which are binary.
		BufferedReader reader = new BufferedReader(new InputStreamReader(BA.applicationContext.getAssets().open(name + ".bal"), "UTF-8"));
		for (String line; (line = reader.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			int textAt = line.indexOf(" text=");
			String text = textAt < 0 ? null : line.substring(textAt + 6);
			String[] words = (textAt < 0 ? line : line.substring(0, textAt)).split("\\s+");
			String type = words[0], viewName = words[1].toLowerCase(BA.cul);
			LinkedHashMap<String, String> keys = new LinkedHashMap<String, String>();
			for (int i = 2; i < words.length; i++) {
				int eq = words[i].indexOf('=');
				keys.put(eq < 0 ? words[i] : words[i].substring(0, eq), eq < 0 ? "" : words[i].substring(eq + 1));
			}
			ViewWrapper<? extends View> vw = type.equals("Panel") ? new PanelWrapper() : type.equals("ImageView") ? new ImageViewWrapper()
					: type.equals("Button") ? new ButtonWrapper() : new LabelWrapper();
			vw.Initialize(ba, keys.containsKey("event") ? keys.get("event") : viewName);
			View view = vw.getObject();
			if (keys.containsKey("tag"))
				view.setTag(keys.get("tag"));
			if (keys.containsKey("color"))
				view.setBackgroundColor(Color.parseColor(keys.get("color")));
			if (keys.containsKey("image"))
				vw.SetBackgroundImage(Common.LoadBitmap(Common.File.getDirAssets(), keys.get("image")).getObject());
			if (keys.containsKey("hidden"))
				vw.setVisible(false);
			if (view instanceof TextView) {
				((TextView) view).setPadding(0, 0, 0, 0);
				((TextView) view).setMaxLines(1);
				((TextView) view).setAutoSizeTextTypeUniformWithConfiguration(4, 200, 1, TypedValue.COMPLEX_UNIT_PX);
			}
			if (text != null)
				((TextView) view).setText(text);
			(keys.containsKey("parent") ? (BALayout) views.get(keys.get("parent")).vw.getObject() : parent).addView(view);
			views.put(viewName, new ViewWrapperAndAnchor(vw));
			try {
				Field field = ba.activity.getClass().getField("_" + viewName);
				field.set(ba.activity, vw);
			} catch (NoSuchFieldException e) {
				// the module does not bind this view
			}
		}
		reader.close();
		Class.forName(ba.activity.getClass().getPackage().getName() + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, parent.getWidth(), parent.getHeight(), BALayout.getDeviceScale());
	}
}
