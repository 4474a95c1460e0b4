/*
 * Shows the twelve eye styles as a full-screen list and opens DetailsImages for the tapped row,
 * passing the row's view tag as the "item" extra. The Airpush object is built and started only
 * when Connection reports a network at creation, so the field stays null otherwise. The back key
 * is intercepted to show a custom dialog whose three buttons each dismiss it and finish this
 * activity, after opening a market details page, a market search, or, for exit when still online,
 * calling startSmartWallAd.
 */
package com.sellanor.howtodraweye;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;

import com.XpkhFUbCt.PBZGynCMk146817.Airpush;

public class CartoonsMainActivity extends Activity {

	Intent intent;

	Airpush airpush;

	ListView listView;

	CustomAdaptor customAdaptor;

	/**
	 * cartoonNames and idsPhoto are parallel, so index i gives row i's label and icon; that index
	 * is also what DetailsImages uses to pick the title and image set, so the order must match its
	 * arrays.
	 */
	String cartoonNames[] = { "Cool", "Crying", "Demon", "Green", "Ninja",
			"Asian", "Dragon", "Easy", "Horus", "Scary", "Tribal", "Vampire" };

	int idsPhoto[] = { R.drawable.icon1, R.drawable.icon2, R.drawable.icon3,
			R.drawable.icon4, R.drawable.icon5, R.drawable.icon6,
			R.drawable.icon7, R.drawable.icon8, R.drawable.icon9,
			R.drawable.icon10, R.drawable.icon11, R.drawable.icon12 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_cartoons_main);
		listView = (ListView) findViewById(R.id.listViewCartoons);

		if (Connection.checkInternetConnection(getApplicationContext())) {
			airpush = new Airpush(getApplicationContext());
			airpush.startPushNotification(false);
			airpush.startIconAd();
		}
		customAdaptor = new CustomAdaptor(CartoonsMainActivity.this,
				cartoonNames, idsPhoto);

		listView.setAdapter(customAdaptor);

		listView.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				Intent intent = new Intent(CartoonsMainActivity.this,
						DetailsImages.class);
				// DetailsImages parses this string with Integer.parseInt and indexes its arrays
				// with it, so the adapter must tag each row with its decimal index from 0 to 11; a
				// row with no tag throws a NullPointerException here.
				intent.putExtra("item", view.getTag().toString());
				startActivity(intent);
			}

		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.cartoons_main, menu);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the first press reacts, because auto-repeat events have a repeat count above 0 and
		// fall through to the default handling. Returning true consumes the key, so the activity
		// stays open until a dialog button calls finish().
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					CartoonsMainActivity.this);

			View dialogView = LayoutInflater.from(CartoonsMainActivity.this)
					.inflate(R.layout.dialog, null);

			Button btnRate = (Button) dialogView.findViewById(R.id.btnRate);
			Button btnMoreApps = (Button) dialogView
					.findViewById(R.id.btnMoreapps);
			Button btnExit = (Button) dialogView.findViewById(R.id.btnExit);
			alertDialogBuilder.setView(dialogView);

			// The dialog is created before the listeners are set so that each handler can capture
			// it and dismiss it before finishing.
			final AlertDialog alertDialog = alertDialogBuilder.create();

			btnRate.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Assigns the intent field rather than a local; the Rate and More apps
					// handlers both overwrite it.
					intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri
							.parse("market://details?id=com.sellanor.howtodraweye"));
					startActivity(intent);
					alertDialog.dismiss();
					finish();
				}
			});

			btnMoreApps.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("market://search?q=pub:Example Studio"));
					startActivity(intent);
					alertDialog.dismiss();
					finish();
				}
			});

			btnExit.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// airpush is only created when a connection existed at startup
					if (Connection
							.checkInternetConnection(getApplicationContext())
							&& airpush != null) {
						airpush.startSmartWallAd();
					}
					alertDialog.dismiss();
					finish();
				}
			});

			alertDialog.show();
			return true;

		}

		// Reached for every other key.
		return super.onKeyDown(keyCode, event);
	}

}
