// Stand-in for B4A's runtime library (not the maker's code): written from this project's callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import anywheresoftware.b4a.BA;

/** A view animation that raises EVENT_animationend when it ends. */
public class AnimationWrapper {
	public static final int REPEAT_REVERSE = Animation.REVERSE;
	private Animation animation;

	/** A rotation around the view's centre. */
	public void InitializeRotateCenter(final BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
		animation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		final String end = eventName.toLowerCase(BA.cul) + "_animationend";
		final AnimationWrapper self = this;
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation a) {
			}

			public void onAnimationRepeat(Animation a) {
			}

			public void onAnimationEnd(Animation a) {
				ba.raiseEvent(self, end);
			}
		});
	}

	public void setDuration(long duration) {
		animation.setDuration(duration);
	}

	public void setRepeatMode(int mode) {
		animation.setRepeatMode(mode);
	}

	public void setRepeatCount(int count) {
		animation.setRepeatCount(count);
	}

	public void Start(View view) {
		view.startAnimation(animation);
	}

	public void Stop(View view) {
		if (animation != null && view.getAnimation() == animation)
			view.clearAnimation();
	}
}
