/*
 * Starts the launcher activity under Robolectric before each test and checks its rows, background,
 * topic dialogs and PDF hand-off against the test assets. Because every test launches a fresh
 * activity, a dialog or started intent from one test does not leak into another. The tap helper
 * clicks a row and drains the main looper so that any dialog is already showing when it returns.
 */
package com.solsarix.zeemish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListAdapter;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	ListActivity activity;

	@Before
	public void start() throws Exception {
		activity = (ListActivity) Launcher.launch();
	}

	AlertDialog tap(int position) {
		// The view argument is null and the id equals the position, matching how onListItemClick
		// ignores both and uses only the position.
		activity.getListView().performItemClick(null, position, position);
		shadowOf(Looper.getMainLooper()).idle();
		// Returns the most recent dialog, so a tap that shows none, such as a theory row, can
		// still return an earlier dialog.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static ListAdapter items(AlertDialog dialog) {
		return dialog.getListView().getAdapter();
	}

	@Test
	public void startShowsTheHeadingsThenTheTheoryOnTheBackground() throws Exception {
		assertTrue(activity.getApplication() instanceof AdMobAppClass);
		ListAdapter rows = activity.getListAdapter();
		// There are 49 topic headings at positions 0 to 48 and 2 theory entries at 49 and 50.
		assertEquals(51, rows.getCount());
		assertEquals("Numbers", rows.getItem(0));
		assertEquals("Vowels", rows.getItem(3));
		assertEquals("100 Common Words", rows.getItem(24));
		assertEquals("Greetings", rows.getItem(25));
		assertEquals("House", rows.getItem(48));
		assertEquals("Noun Genders", rows.getItem(49));
		assertEquals("Word Order", rows.getItem(50));
		Bitmap background = ((BitmapDrawable) activity.getListView().getBackground()).getBitmap();
		Bitmap asset = BitmapFactory.decodeStream(activity.getAssets().open("images/background.png"));
		// The drawable must be the asset scaled to half its width and height, so decoding it at
		// full size would fail these checks.
		assertEquals(asset.getWidth() / 2, background.getWidth());
		assertEquals(asset.getHeight() / 2, background.getHeight());
	}

	@Test
	public void tappingATopicShowsItsWordsAndOkClosesTheDialog() {
		AlertDialog numbers = tap(0);
		assertEquals("Numbers", shadowOf(numbers).getTitle());
		// The numbers topic has two entries, each shown as its "english" value, then " - ", then
		// its "spanish" value.
		assertEquals(2, items(numbers).getCount());
		assertEquals("one - eins", items(numbers).getItem(0));
		assertEquals("two - zwei", items(numbers).getItem(1));
		numbers.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The dismissal runs through the main looper, so the queue must be drained before
		// isShowing reports false.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(numbers.isShowing());

		// Position 25 is still a topic row, since topics run up to index 48.
		AlertDialog greetings = tap(25);
		assertEquals("Greetings", shadowOf(greetings).getTitle());
		assertEquals("good morning - guten Morgen", items(greetings).getItem(1));

		AlertDialog vowels = tap(3);
		assertEquals("Vowels", shadowOf(vowels).getTitle());
		// The vowels dialog uses the separate vowel parser and shows 8 text-only rows.
		assertEquals(8, items(vowels).getCount());
		assertEquals("a", items(vowels).getItem(0));
		assertEquals("ü", items(vowels).getItem(7));
	}

	@Test
	public void tappingATheoryEntryCopiesItsPdfAndOffersAViewer() throws Exception {
		// Position 49 is the first theory row, so it maps to theoryList index 0, whose file is
		// genders.pdf.
		tap(49);
		File copy = new File(Environment.getExternalStorageDirectory(), "genders.pdf");
		// The copy must match the asset under pdf/ byte for byte.
		assertArrayEquals(activity.getAssets().open("pdf/genders.pdf").readAllBytes(), Files.readAllBytes(copy.toPath()));
		// The activity starts a chooser whose extra is a VIEW intent for the copied file typed as
		// application/pdf.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.fromFile(copy), view.getData());
		assertEquals("application/pdf", view.getType());
	}
}
