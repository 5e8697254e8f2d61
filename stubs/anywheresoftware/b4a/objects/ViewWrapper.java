// Stand-in for B4A's runtime library (not the maker's code): written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Wraps a view; its position and size live in its BALayout.LayoutParams. */
public abstract class ViewWrapper<T extends View> {
	public static int lastId;
	private T object;

	protected abstract T makeView(Context context);

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	/** Makes the view; a tap on it raises EVENT_click where the module has that sub. */
	public void Initialize(final BA ba, String eventName) {
		object = makeView(ba.context);
		object.setLayoutParams(new BALayout.LayoutParams(0, 0, 0, 0));
		// Only EVENT_click is wired here; B4A also raises EVENT_longclick, and a Panel also raises
		// EVENT_touch.
		final String click = eventName.toLowerCase(BA.cul) + "_click";
		if (ba.subExists(click)) {
			object.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, click);
				}
			});
		}
	}

	private BALayout.LayoutParams params() {
		return (BALayout.LayoutParams) object.getLayoutParams();
	}

	public int getLeft() {
		return params().left;
	}

	public void setLeft(int left) {
		params().left = left;
		object.requestLayout();
	}

	public int getTop() {
		return params().top;
	}

	public void setTop(int top) {
		params().top = top;
		object.requestLayout();
	}

	public int getWidth() {
		return params().width;
	}

	public void setWidth(int width) {
		params().width = width;
		object.requestLayout();
	}

	public int getHeight() {
		return params().height;
	}

	public void setHeight(int height) {
		params().height = height;
		object.requestLayout();
	}

	public void setVisible(boolean visible) {
		object.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public void setEnabled(boolean enabled) {
		object.setEnabled(enabled);
	}

	public void BringToFront() {
		object.bringToFront();
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		object.setBackground(new BitmapDrawable(object.getResources(), bitmap));
	}

	public Object getTag() {
		return object.getTag();
	}
}
