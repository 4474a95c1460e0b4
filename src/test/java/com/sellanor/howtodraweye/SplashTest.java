/*
 * Tests the app's start through Splash. The package's launch intent picks the activity, and the
 * first child of its content view must show the splash drawable. The test then polls for the next
 * started activity and builds the list from that intent. A second test recreates Splash mid-wait,
 * as on rotation, and checks that only the new instance starts the list.
 */
package com.sellanor.howtodraweye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app's start in its host: the launcher's intent opens Splash, which then opens the list. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void launcherOpensSplashThenTheList() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class),
				launch).setup().get();
		ViewGroup content = (ViewGroup) splash.findViewById(android.R.id.content);
		assertEquals(R.drawable.splash,
				CartoonsMainActivityTest.shown((ImageView) content.getChildAt(0)));

		Intent next = null;
		// Polls every 50 ms for up to ten seconds, since the list opens only after a wait, not
		// during setup. If nothing starts in time, next stays null and the class-name check fails.
		for (long end = System.currentTimeMillis() + 10000; next == null
				&& System.currentTimeMillis() < end; Thread.sleep(50)) {
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertTrue(splash.isFinishing());
		assertEquals(CartoonsMainActivity.class.getName(), next.getComponent().getClassName());
		CartoonsMainActivity list = Robolectric.buildActivity(CartoonsMainActivity.class, next)
				.setup().get();
		// 12 is the number of styles the list test names.
		assertEquals(12, list.listView.getCount());
	}

	@Test
	public void rotatingDuringTheSplashOpensTheListOnce() throws Exception {
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		Splash first = controller.get();
		controller.recreate();
		// The four-second sleep must outlast Splash's wait. Afterwards the recreated instance must
		// have started the list, and the first instance nothing.
		Thread.sleep(4000);
		Intent next = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(CartoonsMainActivity.class.getName(), next.getComponent().getClassName());
		assertNull(shadowOf(first).getNextStartedActivity());
	}
}
