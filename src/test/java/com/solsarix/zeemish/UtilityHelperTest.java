/*
 * Checks UtilityHelper directly against the test assets, without any activity. It covers reading a
 * study list by its file name, looking up names by key and kind, and how each kind of missing
 * asset is reported to the caller.
 */
package com.solsarix.zeemish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilityHelperTest {

	UtilityHelper hp = new UtilityHelper();
	Context context = RuntimeEnvironment.getApplication();

	@Test
	public void parseStudyListOnlySpaVocabsReadsAStudyListByItsFileName() {
		// This method takes a file name that includes ".xml", while MainActivity passes bare topic
		// keys to the other study-list parsers.
		ArrayList<HashMap<String, String>> greetings = hp.parseStudyListOnlySpaVocabs(context, "greetings.xml");
		assertEquals(2, greetings.size());
		assertEquals("hello", greetings.get(0).get("english"));
		assertEquals("hallo", greetings.get(0).get("spanish"));
		// Each record also names a sound file next to its two word fields.
		assertEquals("greetings_de1.mp3", greetings.get(0).get("spanishsound"));
		assertEquals("guten Morgen", greetings.get(1).get("spanish"));
	}

	@Test
	public void returnCorrectNameGivesAlphaQOnlyAHeadingAndAnUnknownKeyNothing() {
		// "alphaQ" only has a heading, and every other kind or unknown key gives an empty string,
		// not null.
		assertEquals("Alphabets Quiz", hp.returnCorrectName("alphaQ", "heading"));
		assertEquals("", hp.returnCorrectName("alphaQ", "studylist"));
		assertEquals("", hp.returnCorrectName("alphaQ", "theory"));
		assertEquals("", hp.returnCorrectName("unknown", "studylist"));
		assertEquals("", hp.returnCorrectName("unknown", "heading"));
		assertEquals("", hp.returnCorrectName("unknown", "theory"));
	}

	@Test
	public void missingAssetsGiveAnEmptyListAnExceptionOrNoViewer() throws Exception {
		// A study list that does not exist gives an empty list instead of an exception.
		assertTrue(hp.parseStudyList(context, "unknown").isEmpty());
		try {
			// A missing image throws IOException to the caller, which MainActivity catches and
			// only logs.
			hp.getAssetImageDrawAble(context, "images/missing.png");
			fail("a missing image must reach the caller");
		} catch (IOException expected) {
		}
		// A missing PDF returns null and leaves no file behind in external storage.
		assertNull(hp.CopyAssetAndShowPdf("missing.pdf", context));
		assertFalse(new File(Environment.getExternalStorageDirectory(), "missing.pdf").exists());
	}
}
