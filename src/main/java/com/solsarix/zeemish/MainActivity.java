/*
 * Fills a list screen with one row per topic key's heading, followed by one row per theory entry
 * read from theory.xml. The tap handler relies on that order: positions below topicKeys.length are
 * topics and the rest are theory entries, offset by that count. A topic tap collects that topic's
 * words and shows them in a dialog, while a theory tap asks the helper for a PDF intent and starts
 * it only when one comes back. Both handlers share topicKeys and theoryList, which onCreate fills.
 */
package com.solsarix.zeemish;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The launcher screen: one row per topic heading, then one per theory entry. A topic opens a
 * dialog with its study list; a theory entry opens its PDF.
 */
public class MainActivity extends ListActivity {

	UtilityHelper hp = new UtilityHelper();
	String[] topicKeys;
	ArrayList<HashMap<String, String>> theoryList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		topicKeys = getResources().getStringArray(R.array.topic_keys);
		// Each entry maps "text" to its row label and "filename" to the PDF opened on tap.
		theoryList = hp.parseTheory(this, "theory.xml");
		ArrayList<String> rows = new ArrayList<String>();
		for (String key : topicKeys)
			rows.add(hp.returnCorrectName(key, "heading"));
		for (HashMap<String, String> theory : theoryList)
			rows.add(theory.get("text"));
		// Row index equals list position, so the heading rows must be added before the theory rows
		// for onListItemClick's arithmetic to hold.
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
		try {
			// A missing or unreadable image only logs its stack trace, and the list still shows
			// without a background.
			getListView().setBackground(hp.getAssetImageDrawAble(this, "images/background.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// With the tested assets' 49 topic keys and 2 theory entries (51 rows), position 50 reads
		// theoryList index 1.
		if (position >= topicKeys.length)
		{
			Intent pdf = hp.CopyAssetAndShowPdf(theoryList.get(position - topicKeys.length).get("filename"), this);
			// A null intent, such as the one given for a PDF asset that does not exist, starts
			// nothing.
			if (pdf != null)
				startActivity(pdf);
			return;
		}
		String key = topicKeys[position];
		ArrayList<String> words = new ArrayList<String>();
		// Vowel entries carry only a "text" value, so each row is just that, e.g. "a".
		if (key.equals("vowels"))
		{
			for (HashMap<String, String> vowel : hp.parseVowelsXMLFile(this))
				words.add(vowel.get("text"));
		}
		else
		{
			// The numbered topics' files hold no English sounds.
			ArrayList<HashMap<String, String>> studyList = key.startsWith("class") ? hp.parseStudyListOnlySpa(this, key) : hp.parseStudyList(this, key);
			// Each row joins the two fields with " - ", e.g. "one - eins".
			for (HashMap<String, String> word : studyList)
				words.add(word.get("english") + " - " + word.get("spanish"));
		}
		new AlertDialog.Builder(this)
			.setTitle(hp.returnCorrectName(key, "heading"))
			.setItems(words.toArray(new String[0]), null)
			.setPositiveButton(android.R.string.ok, new NoOpClickListener(hp))
			.show();
	}
}
