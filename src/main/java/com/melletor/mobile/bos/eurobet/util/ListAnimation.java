/*
 * Sets a layout animation on a ListView in which each row fades in over 400 ms while sliding down
 * from one row height above into place.
 */
package com.melletor.mobile.bos.eurobet.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;

public class ListAnimation {

	public static void setListAnimation(ListView listView) {
		AnimationSet set = new AnimationSet(true);
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(400L);
		set.addAnimation(animation);
		animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
		        Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(400L);
		set.addAnimation(animation);
		// The delay 0.5 is a fraction of the 400 ms duration, so each row starts 200 ms after the
		// previous one.
		LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
		listView.setLayoutAnimation(controller);
	}
}
