/*
 * Robolectric tests drive CartoonsMainActivity through its list, its back-key exit dialog, its ad
 * requests and its options menu. open runs the activity through setup. pressBack sends a full back
 * key press and returns the dialog it raised. adRequests collects, in call order, the log lines
 * the ad calls write under the tag Airpush, so tests can compare which ads were asked for.
 */
package com.sellanor.howtodraweye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CartoonsMainActivityTest {

	private CartoonsMainActivity open() {
		return Robolectric.buildActivity(CartoonsMainActivity.class).setup().get();
	}

	/**
	 * Static and package-visible so DetailsImagesTest and SplashTest can reuse it; it returns the
	 * resource id Robolectric recorded when the image's drawable was created, letting tests
	 * compare pictures by id.
	 */
	static int shown(ImageView image) {
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	private AlertDialog pressBack(CartoonsMainActivity list) {
		// Both halves of the key press are sent, since the activity may react to either event. The
		// checks that follow require a showing dialog and an unfinished activity, so back must be
		// caught instead of closing the list.
		list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(list.isFinishing());
		return dialog;
	}

	private List<String> adRequests() {
		List<String> requests = new ArrayList<>();
		// The log items come back in logging order, which lets the tests compare whole ordered
		// lists of ad calls.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Airpush")) {
			requests.add(item.msg);
		}
		return requests;
	}

	@Test
	public void listShowsTheTwelveStylesWithTheirIcons() {
		CartoonsMainActivity list = open();
		String[] names = { "Cool", "Crying", "Demon", "Green", "Ninja", "Asian",
				"Dragon", "Easy", "Horus", "Scary", "Tribal", "Vampire" };
		ListView listView = list.listView;
		assertEquals(names.length, listView.getAdapter().getCount());
		for (int i = 0; i < names.length; i++) {
			// Each row is built straight from the adapter with no recycled view, so every call
			// inflates a fresh row. The icon is checked against the activity's own idsPhoto at the
			// same index.
			View row = listView.getAdapter().getView(i, null, listView);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.textView)).getText());
			assertEquals(list.idsPhoto[i], shown((ImageView) row.findViewById(R.id.imageView)));
		}
	}

	@Test
	public void tappingARowOpensThatStyle() {
		// The first and last rows check both ends of the twelve styles. The started intent must
		// carry the row index as the string extra item. Building DetailsImages from that same
		// intent must show the style's name and first picture.
		int[] rows = { 0, 11 };
		String[] names = { "Cool", "Vampire" };
		int[] firstPictures = { R.drawable.cool1, R.drawable.vampire_eye1 };
		CartoonsMainActivity list = open();
		ListView listView = list.listView;
		for (int k = 0; k < rows.length; k++) {
			View row = listView.getAdapter().getView(rows[k], null, listView);
			// Position and id are both the row index, matching the adapter's getItemId.
			listView.performItemClick(row, rows[k], rows[k]);
			Intent started = shadowOf(list).getNextStartedActivity();
			assertEquals(DetailsImages.class.getName(), started.getComponent().getClassName());
			assertEquals(String.valueOf(rows[k]), started.getStringExtra("item"));
			DetailsImages details = Robolectric.buildActivity(DetailsImages.class, started)
					.setup().get();
			assertEquals(names[k], details.nameTextView.getText().toString());
			assertEquals(firstPictures[k], shown(details.photoImageView));
		}
	}

	@Test
	public void backOpensTheExitDialogWhoseLinksFinishTheList() {
		int[] buttons = { R.id.btnRate, R.id.btnMoreapps };
		String[] links = { "market://details?id=com.sellanor.howtodraweye",
				"market://search?q=pub:Example Studio" };
		for (int k = 0; k < buttons.length; k++) {
			// Each button gets a fresh activity because its click finishes the list and closes the
			// dialog.
			CartoonsMainActivity list = open();
			AlertDialog dialog = pressBack(list);
			dialog.findViewById(buttons[k]).performClick();
			Intent started = shadowOf(list).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(links[k], started.getDataString());
			assertFalse(dialog.isShowing());
			assertTrue(list.isFinishing());
		}
	}

	@Test
	public void onlineTheListAsksForAdsAndExitForTheSmartWall() {
		CartoonsMainActivity list = open();
		// Opening while online logs the push setup with false and then the icon ad. Pressing exit
		// adds only the smart wall ad after them.
		assertEquals(List.of("startPushNotification false", "startIconAd"), adRequests());
		AlertDialog dialog = pressBack(list);
		dialog.findViewById(R.id.btnExit).performClick();
		assertEquals(List.of("startPushNotification false", "startIconAd", "startSmartWallAd"),
				adRequests());
		assertFalse(dialog.isShowing());
		assertTrue(list.isFinishing());
	}

	@Test
	public void offlineTheListAndExitAskForNoAd() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment
				.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clearing the active network takes the device offline. The test then expects no ad log
		// line at all, while exit still finishes the list.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		CartoonsMainActivity list = open();
		AlertDialog dialog = pressBack(list);
		dialog.findViewById(R.id.btnExit).performClick();
		assertEquals(List.of(), adRequests());
		assertTrue(list.isFinishing());
	}

	@Test
	public void optionsMenuHoldsTheSettingsItem() {
		CartoonsMainActivity list = open();
		// An empty RoboMenu lets the activity inflate its menu into it; exactly one item, the
		// settings entry, must result.
		Menu menu = new RoboMenu(list);
		assertTrue(list.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
		assertEquals(list.getString(R.string.action_settings),
				menu.findItem(R.id.action_settings).getTitle().toString());
	}
}
