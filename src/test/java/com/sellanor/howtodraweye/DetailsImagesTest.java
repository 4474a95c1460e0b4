/*
 * Robolectric tests for DetailsImages, each opened through open with the style index as the string
 * extra item, the same form the list sends. One test walks the seven demon steps forward and back
 * with nextButton and previousButton. The other checks the chooser raised by the share button.
 */
package com.sellanor.howtodraweye;

import static com.sellanor.howtodraweye.CartoonsMainActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailsImagesTest {

	private DetailsImages open(String item) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsImages.class)
				.putExtra("item", item);
		return Robolectric.buildActivity(DetailsImages.class, intent).setup().get();
	}

	@Test
	public void nextAndPreviousWalkTheStylesSteps() {
		// Index 2 in the list is Demon, whose pictures run demon1 to demon7.
		int[] demon = { R.drawable.demon1, R.drawable.demon2, R.drawable.demon3,
				R.drawable.demon4, R.drawable.demon5, R.drawable.demon6, R.drawable.demon7 };
		DetailsImages details = open("2");
		assertEquals(demon[0], shown(details.photoImageView));
		for (int step = 1; step < demon.length; step++) {
			details.nextButton.performClick();
			assertEquals(demon[step], shown(details.photoImageView));
		}
		// At the last step next is still enabled. One more click keeps demon7 shown and only then
		// disables next, so the button turns off after a press past the end, not on reaching it.
		assertTrue(details.nextButton.isEnabled());
		details.nextButton.performClick();
		assertEquals(demon[6], shown(details.photoImageView));
		assertFalse(details.nextButton.isEnabled());

		// Walking back re-enables next at once. Previous behaves like next at the first step: it
		// disables only after a click past demon1.
		for (int step = demon.length - 2; step >= 0; step--) {
			details.previousButton.performClick();
			assertEquals(demon[step], shown(details.photoImageView));
			assertTrue(details.nextButton.isEnabled());
		}
		assertTrue(details.previousButton.isEnabled());
		details.previousButton.performClick();
		assertEquals(demon[0], shown(details.photoImageView));
		assertFalse(details.previousButton.isEnabled());
	}

	@Test
	public void shareOffersTheAppAsPlainText() {
		DetailsImages details = open("0");
		details.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(details).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("How to draw eyes", send.getStringExtra(Intent.EXTRA_SUBJECT));
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.startsWith("Wouldn't it be cool to know how to draw eyes"));
		// Only the start and the final line of the text are fixed; the wording between them is not
		// checked.
		assertTrue(text.endsWith("\nhttps://play.google.com/store/apps/details?id=com.sellanor.howtodraweye"));
	}
}
