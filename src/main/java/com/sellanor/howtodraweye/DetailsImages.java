/*
 * Shows the step images for one eye style and lets the user step through them with Next and
 * Previous, or share a fixed text through a chooser. onCreate parses the "item" extra into cartn,
 * then addAllToList sets max to that style's image count and fills cartoons in cartoonNames order,
 * so cartoons.get(cartn) and cartoonNames[cartn] name the same style. item_No is the shown
 * position; the two button handlers keep it within 0 to max - 1 and enable each other.
 */
package com.sellanor.howtodraweye;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DetailsImages extends Activity {

	TextView nameTextView;

	ImageView photoImageView;

	Button nextButton, previousButton;

	String cartoonNames[] = { "Cool", "Crying", "Demon", "Green", "Ninja",
			"Asian", "Dragon", "Easy", "Horus", "Scary", "Tribal", "Vampire" };

	int[] cool = { R.drawable.cool1, R.drawable.cool2, R.drawable.cool3,
			R.drawable.cool4, R.drawable.cool5, R.drawable.cool6,
			R.drawable.cool7, R.drawable.cool8, R.drawable.cool9,
			R.drawable.cool10, R.drawable.cool11 };
	int[] crying = { R.drawable.crying1, R.drawable.crying2,
			R.drawable.crying3, R.drawable.crying4, R.drawable.crying5,
			R.drawable.crying6, R.drawable.crying7, R.drawable.crying8,
			R.drawable.crying9 };
	int[] demon = { R.drawable.demon1, R.drawable.demon2, R.drawable.demon3,
			R.drawable.demon4, R.drawable.demon5, R.drawable.demon6,
			R.drawable.demon7 };
	int[] green = { R.drawable.green1, R.drawable.green2, R.drawable.green3,
			R.drawable.green4, R.drawable.green5, R.drawable.green6 };
	int[] ninja = { R.drawable.ninja1, R.drawable.ninja2, R.drawable.ninja3,
			R.drawable.ninja4, R.drawable.ninja5, R.drawable.ninja6,
			R.drawable.ninja7, R.drawable.ninja8, R.drawable.ninja9 };
	int[] asian_eyes = { R.drawable.asian_eyes1, R.drawable.asian_eyes2,
			R.drawable.asian_eyes3, R.drawable.asian_eyes4,
			R.drawable.asian_eyes5 };
	int[] dragon_eye = { R.drawable.dragon_eye1, R.drawable.dragon_eye2,
			R.drawable.dragon_eye3, R.drawable.dragon_eye4,
			R.drawable.dragon_eye5, R.drawable.dragon_eye6,
			R.drawable.dragon_eye7, R.drawable.dragon_eye8 };
	int[] easy_eye = { R.drawable.easy_eye1, R.drawable.easy_eye2,
			R.drawable.easy_eye3, R.drawable.easy_eye4, R.drawable.easy_eye5,
			R.drawable.easy_eye6, R.drawable.easy_eye7 };
	int[] horus_eye = { R.drawable.horus_eye1, R.drawable.horus_eye2,
			R.drawable.horus_eye3, R.drawable.horus_eye4, R.drawable.horus_eye5,
			R.drawable.horus_eye6 };
	int[] scary_eye = { R.drawable.scary_eye1, R.drawable.scary_eye2,
			R.drawable.scary_eye3, R.drawable.scary_eye4, R.drawable.scary_eye5,
			R.drawable.scary_eye6, R.drawable.scary_eye7, R.drawable.scary_eye8 };
	int[] tribal_eye = { R.drawable.tribal_eye1, R.drawable.tribal_eye2,
			R.drawable.tribal_eye3, R.drawable.tribal_eye4,
			R.drawable.tribal_eye5, R.drawable.tribal_eye6 };
	int[] vampire_eye = { R.drawable.vampire_eye1, R.drawable.vampire_eye2,
			R.drawable.vampire_eye3, R.drawable.vampire_eye4,
			R.drawable.vampire_eye5, R.drawable.vampire_eye6,
			R.drawable.vampire_eye7 };

	List<int[]> cartoons = new ArrayList<>();
	/**
	 * item_No is the position within the chosen array, cartn the style index, and max that array's
	 * length.
	 */
	int item_No = 0;
	int cartn = 0;

	int max = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.details_images);
		// The index must be 0 to 11: for example 12 leaves max at 0 in addAllToList, and
		// cartoonNames[cartn] then throws ArrayIndexOutOfBoundsException.
		cartn = Integer.parseInt(getIntent().getExtras().getString("item"));
		// Runs after cartn is parsed, because max is chosen from cartn, and before the first image
		// is shown, because that reads cartoons.
		addAllToList();

		System.out.println(max + "    " + cartn + "   " + item_No);

		nameTextView = (TextView) findViewById(R.id.textViewName);
		nameTextView.setText(cartoonNames[cartn]);

		photoImageView = (ImageView) findViewById(R.id.imageViewPhoto);
		photoImageView.setImageResource(cartoons.get(cartn)[item_No]);

		nextButton = (Button) findViewById(R.id.btnNext);
		nextButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				item_No++;
				// Next stays enabled on the last image; the press after it clamps back. With
				// cool's 11 images, item_No 10 becomes 11, is reset to 10, the same image is
				// redrawn and Next is disabled.
				if (item_No >= max) {
					item_No = max - 1;
					nextButton.setEnabled(false);
				}
				// previousButton is assigned further down in onCreate, but this handler only runs
				// after onCreate returns, so the field is set by then.
				previousButton.setEnabled(true);

				System.out.println(max + "    " + cartn + "   " + item_No);
				photoImageView.setImageResource(cartoons.get(cartn)[item_No]);
			}
		});

		Button shareButton = (Button) findViewById(R.id.share);
		shareButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// This listener is attached only to the share button, so the id check matches.
				if (v.getId() == R.id.share) {
					Intent sendIntent = new Intent(Intent.ACTION_SEND);
					sendIntent.setType("text/plain");
					sendIntent.putExtra(Intent.EXTRA_SUBJECT,
							"How to draw eyes");
					sendIntent
							.putExtra(
									Intent.EXTRA_TEXT,
									"Wouldn't it be cool to know how to draw eyes in just a few steps? The step-by-step app is easy to follow, and show you how to sketch, draw, and then color your way to the completed work.....\nhttps://play.google.com/store/apps/details?id=com.sellanor.howtodraweye");

					startActivity(Intent
							.createChooser(sendIntent, "Share"));
				}

			}
		});

		previousButton = (Button) findViewById(R.id.btnPrevious);
		previousButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				item_No--;
				// Mirrors Next: from item_No 0 a press gives -1, which is reset to 0, disables
				// Previous and redraws the first image.
				if (item_No < 0) {
					previousButton.setEnabled(false);
					item_No = 0;
				}
				nextButton.setEnabled(true);

				System.out.println(max + "    " + cartn + "   " + item_No);
				photoImageView.setImageResource(cartoons.get(cartn)[item_No]);
			}
		});

	}

	/**
	 * Each if sets max only for its own cartn. The arrays are then appended in cartoonNames order,
	 * because onCreate indexes both with cartn. Each call appends all twelve arrays again, so it
	 * is called once, from onCreate.
	 */
	public void addAllToList() {

		if (cartn == 0) {
			max = cool.length;
		}

		if (cartn == 1) {
			max = crying.length;
		}

		if (cartn == 2) {
			max = demon.length;
		}

		if (cartn == 3) {
			max = green.length;
		}

		if (cartn == 4) {
			max = ninja.length;
		}

		if (cartn == 5) {
			max = asian_eyes.length;
		}

		if (cartn == 6) {
			max = dragon_eye.length;
		}

		if (cartn == 7) {
			max = easy_eye.length;
		}

		if (cartn == 8) {
			max = horus_eye.length;
		}

		if (cartn == 9) {
			max = scary_eye.length;
		}

		if (cartn == 10) {
			max = tribal_eye.length;
		}

		if (cartn == 11) {
			max = vampire_eye.length;
		}

		cartoons.add(cool);
		cartoons.add(crying);
		cartoons.add(demon);
		cartoons.add(green);
		cartoons.add(ninja);
		cartoons.add(asian_eyes);
		cartoons.add(dragon_eye);
		cartoons.add(easy_eye);
		cartoons.add(horus_eye);
		cartoons.add(scary_eye);
		cartoons.add(tribal_eye);
		cartoons.add(vampire_eye);

	}

}
