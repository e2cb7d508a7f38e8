/*
 * Reads bundled assets: decodes images at half size into drawables, copies a PDF to external
 * storage and builds a chooser to view it, and parses XML lists under data/ into lists of string
 * maps. The XML readers share one scheme: they count non-blank text nodes other than the exact
 * words "text" and "sound", store chosen counts as map fields, and add the map and reset the count
 * at a record's last slot. returnCorrectName turns a topic key and a kind into a file name or
 * title, and two readers use it to find their file. No fields are kept between calls.
 */
package com.solsarix.zeemish;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class UtilityHelper {
	
	/**
	 * Opens strName relative to the asset root, decodes it with the options below and wraps the
	 * bitmap in a drawable. An IOException from open reaches the caller; if the bytes cannot be
	 * decoded, decodeStream returns null and that null is passed to the drawable unchanged.
	 */
	public Drawable getAssetImageDrawAble(Context ctx, String strName) throws IOException {
		BitmapFactory.Options bfOptions= new BitmapFactory.Options();
		// A sample size of 2 keeps every second pixel in each direction, so a 1024x768 asset
		// decodes to 512x384, about a quarter of the memory.
		bfOptions.inSampleSize = 2;
		bfOptions.inDither=false;                     //Disable Dithering mode
		bfOptions.inPurgeable=true;                   //Tell to gc that whether it needs free memory, the Bitmap can be cleared
		bfOptions.inInputShareable=true;              //Which kind of reference will be used to recover the Bitmap data after being clear, when it will be used in the future
		AssetManager assets = ctx.getResources().getAssets();
		InputStream stream = new BufferedInputStream(assets.open(strName));
		
		Bitmap bmp = BitmapFactory.decodeStream(stream,null,bfOptions);
		// Closed only after decodeStream has read the whole image into the bitmap.
		stream.close();
		// Passing the resources lets the drawable take the screen density into account when it
		// sizes the bitmap.
		return new BitmapDrawable(ctx.getResources(), bmp);
	}
	
	/**
	 * Copies "pdf/" + name from the assets to the root of external storage under the same name,
	 * then returns a chooser for viewing it. If the copy fails, the error is logged, both streams are
	 * closed and null is returned, so no viewer is offered for a missing or partial file.
	 */
	public Intent CopyAssetAndShowPdf(String fileName, Context c) {
	    AssetManager assetManager = c.getAssets();

	    // Declared outside the try so the catch block can close whichever stream was opened before
	    // a failure.
	    InputStream in = null;
	    OutputStream out = null;
	    try {
	      in = assetManager.open("pdf/"+fileName);
	      // FileOutputStream creates or overwrites the target; for example "guide.pdf" is read
	      // from assets/pdf/guide.pdf and written as guide.pdf directly under the external storage
	      // root.
	      out = new FileOutputStream(Environment.getExternalStorageDirectory()+File.separator + fileName);
	      // copyFile leaves both streams open, so they are closed here.
	      copyFile(in, out);
	      // Each stream is set to null as soon as it is closed, so if a later step throws, the
	      // catch block does not close it a second time.
	      in.close();
	      in = null;
	      out.flush();
	      out.close();
	      out = null;
	    } catch(Exception e) {
	        // The tag "tag" is what to filter on in the log to find copy failures.
	        Log.e("tag", e.getMessage());
	        // Closing is best effort: a failure here is only printed, and null is still returned.
	        try {
	          if (in != null) in.close();
	          if (out != null) out.close();
	        } catch (IOException e1) {
	          e1.printStackTrace();
	        }
	        return null;
	    }
	    // showPdfFile rebuilds the same external storage path from fileName, so the two path
	    // expressions must stay in step.
	    return showPdfFile(fileName,c);
	}
	
	/**
	 * Copies in 1024-byte chunks until read returns -1. Only the bytes actually read are written,
	 * so a 2500-byte asset is copied as 1024, 1024 and 452 bytes. Neither stream is closed here;
	 * the caller owns both.
	 */
	private void copyFile(InputStream in, OutputStream out) throws IOException {
	    byte[] buffer = new byte[1024];
	    int read;
	    // read returns how many bytes it filled, which may be fewer than the buffer size on any
	    // call, not only the last.
	    while((read = in.read(buffer)) != -1){
	      out.write(buffer, 0, read);
	    }
	  }
	
	/**
	 * Points a view intent at the file CopyAssetAndShowPdf wrote, using the same external root
	 * plus separator plus name.
	 */
	private Intent showPdfFile(String fileName, Context c)
	{
		File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() 
				+ File.separator + fileName);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The PDF MIME type limits the chooser to apps that declare they handle application/pdf.
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		// FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the back stack, so leaving it does not
		// return to the viewer later.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		// The chooser lets the user pick a viewer each time, under the title "Open File".
		return Intent.createChooser(intent, "Open File");
	}

	/**
	 * Reads the study list named by returnCorrectName(passed, "studylist"), e.g. "numbers" opens
	 * data/numbers.xml. Each record takes eight counted text nodes and keeps only the even ones as
	 * english, spanish, englishsound and spanishsound. Parse and IO errors are printed and the
	 * records completed so far are returned, so a bad or absent file yields a short or empty list
	 * rather than a thrown checked exception.
	 */
	public ArrayList<HashMap<String, String  >> parseStudyList(Context c,String passed) {
		ArrayList<HashMap<String, String>> entryList = new ArrayList<HashMap<String,String>>();
		AssetManager assets = c.getAssets();
    	// text holds the latest counted node; textCounter is its 1-based position in the current
    	// record, reset to 0 after the last slot.
    	String text = null;
    	int textCounter = 0;
    	// Replaced by a fresh map at count 2 before any put, so maps already added to entryList
    	// are never written again.
    	HashMap<String, String> tempMap = new HashMap<String, String>();
    	InputStream stream=null;
		try {
			// The name comes from returnCorrectName, so only keys it knows give a real file; e.g.
			// "class7" opens data/time.xml.
			stream = assets.open("data/"+returnCorrectName(passed,"studylist"));
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	        XmlPullParser xpp = factory.newPullParser();
	        // A null encoding lets the parser detect the document's encoding itself.
	        xpp.setInput(stream, null);
	        int eventType = xpp.getEventType();
	        // Only TEXT events are looked at; tag names and attributes are not read, so a field's
	        // meaning comes purely from node order.
	        while (eventType != XmlPullParser.END_DOCUMENT) {
	        	
	        	if (eventType == XmlPullParser.TEXT)
	        	{	
	        		// Whitespace-only text, such as indentation between tags, is skipped so layout
	        		// does not shift the count.
	        		if (!xpp.getText().trim().equals(""))
	        		{
	        			// Nodes exactly equal to "text" or "sound" are not counted; the match is
	        			// untrimmed, so " text " would be counted. Stored values keep any
	        			// surrounding whitespace.
	        			if (!xpp.getText().equals("text") && !xpp.getText().equals("sound"))
	        			{
	        				textCounter = textCounter + 1;
			        		text = xpp.getText();
			        		// For counted nodes A to H in order the record is english=B,
			        		// spanish=D, englishsound=F, spanishsound=H; A, C, E and G are read
			        		// but not stored.
			        		if (textCounter == 2)
			        		{
			        			tempMap = new HashMap<String, String>();
			        			tempMap.put("english", text);
			        		}
			        		if (textCounter == 4)
			        		{
			        			tempMap.put("spanish", text);
			        		}
			        		if (textCounter == 6)
			        		{
			        			tempMap.put("englishsound", text);
			        		}
			        		// The map is added only at count 8, so a record cut short at the end
			        		// of the file is dropped.
			        		if (textCounter == 8)
			        		{
			        			tempMap.put("spanishsound", text);
			        			entryList.add(tempMap);
			        			// Reset to 0 so the next counted node is slot 1 of a new record.
			        			textCounter = 0;
			        		}
	        			}
	        		}
	        	}
	        	eventType = xpp.next();
	        }
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Runs on success and failure alike, closing the asset stream if open succeeded.
			if (stream != null)
				try { stream.close(); } catch (IOException e) { e.printStackTrace(); }
		}
		return entryList;
    }
	
	
	// No english sounds required
	public ArrayList<HashMap<String, String  >> parseStudyListOnlySpaVocabs(Context c,String passed) {
		// Same scheme as parseStudyList, but passed is used as the file name itself and each
		// record spans six counted nodes: english at 2, spanish at 4, spanishsound at 6, with no
		// englishsound key.
		ArrayList<HashMap<String, String>> entryList = new ArrayList<HashMap<String,String>>();
		AssetManager assets = c.getAssets();
    	String text = null;
    	int textCounter = 0;
    	HashMap<String, String> tempMap = new HashMap<String, String>();
    	InputStream stream=null;
		try {
			// No lookup here: passing "numbers.xml" opens data/numbers.xml, while a topic key such
			// as "numbers" opens data/numbers.
			stream = assets.open("data/"+passed);
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	        XmlPullParser xpp = factory.newPullParser();
	        xpp.setInput(stream, null);
	        int eventType = xpp.getEventType();
	        while (eventType != XmlPullParser.END_DOCUMENT) {
	        	
	        	if (eventType == XmlPullParser.TEXT)
	        	{	
	        		if (!xpp.getText().trim().equals(""))
	        		{
	        			if (!xpp.getText().equals("text") && !xpp.getText().equals("sound"))
	        			{
	        				textCounter = textCounter + 1;
			        		text = xpp.getText();
			        		if (textCounter == 2)
			        		{
			        			tempMap = new HashMap<String, String>();
			        			tempMap.put("english", text);
			        		}
			        		if (textCounter == 4)
			        		{
			        			tempMap.put("spanish", text);
			        		}
			        		// Count 6 closes the record: nodes A to F give english=B, spanish=D,
			        		// spanishsound=F, and the counter restarts for the next record.
			        		if (textCounter == 6)
			        		{
			        			tempMap.put("spanishsound", text);
			        			entryList.add(tempMap);
			        			textCounter = 0;
			        		}
	        			}
	        		}
	        	}
	        	eventType = xpp.next();
	        }
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (stream != null)
				try { stream.close(); } catch (IOException e) { e.printStackTrace(); }
		}
		return entryList;
    }
	
	
	
	//No English sounds required
	public ArrayList<HashMap<String, String  >> parseStudyListOnlySpa(Context c,String passed) {
		// Same six-node records as parseStudyListOnlySpaVocabs, but the file is found through
		// returnCorrectName as in parseStudyList, so passed here is a topic key.
		ArrayList<HashMap<String, String>> entryList = new ArrayList<HashMap<String,String>>();
		AssetManager assets = c.getAssets();
    	String text = null;
    	int textCounter = 0;
    	HashMap<String, String> tempMap = new HashMap<String, String>();
    	InputStream stream=null;
		try {
			// For example "class5" resolves to calendar.xml and opens data/calendar.xml.
			stream = assets.open("data/"+returnCorrectName(passed,"studylist"));
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	        XmlPullParser xpp = factory.newPullParser();
	        xpp.setInput(stream, null);
	        int eventType = xpp.getEventType();
	        while (eventType != XmlPullParser.END_DOCUMENT) {
	        	
	        	if (eventType == XmlPullParser.TEXT)
	        	{	
	        		if (!xpp.getText().trim().equals(""))
	        		{
	        			if (!xpp.getText().equals("text") && !xpp.getText().equals("sound"))
	        			{
	        				textCounter = textCounter + 1;
			        		text = xpp.getText();
			        		if (textCounter == 2)
			        		{
			        			tempMap = new HashMap<String, String>();
			        			tempMap.put("english", text);
			        		}
			        		if (textCounter == 4)
			        		{
			        			tempMap.put("spanish", text);
			        		}
			        		// Because fields are chosen by position, the file must hold exactly
			        		// six counted nodes per record; one extra node shifts every later
			        		// field into the wrong key.
			        		if (textCounter == 6)
			        		{
			        			tempMap.put("spanishsound", text);
			        			entryList.add(tempMap);
			        			textCounter = 0;
			        		}
	        			}
	        		}
	        	}
	        	eventType = xpp.next();
	        }
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (stream != null)
				try { stream.close(); } catch (IOException e) { e.printStackTrace(); }
		}
		return entryList;
    }
    
    /**
     * Reads a topic list from data/ plus fileName, used as given. Each record spans four counted
     * nodes: the second becomes "text" and the fourth, with ".pdf" appended, becomes "filename",
     * the form CopyAssetAndShowPdf takes before adding the pdf/ folder.
     */
    public ArrayList<HashMap<String, String  >> parseTheory(Context c,String fileName) 
    {
    	ArrayList<HashMap<String, String  >> entryList = new ArrayList<HashMap<String,String>>();
    	AssetManager assets = c.getAssets();
    	String text = null;
    	int textCounter = 0;
    	HashMap<String, String> tempMap = new HashMap<String, String>();
    	InputStream stream=null;
		try {
			stream = assets.open("data/"+ fileName);
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	        XmlPullParser xpp = factory.newPullParser();
	        xpp.setInput(stream, null);
	        int eventType = xpp.getEventType();
	        // Same loop as the study-list readers; only the slot numbers and keys differ.
	        while (eventType != XmlPullParser.END_DOCUMENT) {
	        	if (eventType == XmlPullParser.TEXT)
	        	{	
	        		if (!xpp.getText().trim().equals(""))
	        		{
	        			if (!xpp.getText().equals("text") && !xpp.getText().equals("sound"))
	        			{
	        				textCounter = textCounter + 1;
			        		text = xpp.getText();
			        		if (textCounter == 2)
			        		{
			        			tempMap = new HashMap<String, String>();
			        			tempMap.put("text", text);
			        		}
			        		if (textCounter == 4)
			        		{
			        			// For example a fourth node "intro" is stored as "intro.pdf"; the
			        			// extension is added here, so the XML holds bare names.
			        			tempMap.put("filename", text+".pdf");
			        			entryList.add(tempMap);
			        			textCounter = 0;
			        		}
	        			}
	        		}
	        	}
	        	eventType = xpp.next();
	        }
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (stream != null)
				try { stream.close(); } catch (IOException e) { e.printStackTrace(); }
		}
    	return entryList;
    }
    
    /**
     * Reads the fixed asset data/vowels.xml in two-node records with no skipped slots: the first
     * counted node is "text" and the second "sound". The same file is what returnCorrectName gives
     * for the "vowels" study list, so its layout matters to both readers.
     */
    public ArrayList<HashMap<String, String  >> parseVowelsXMLFile(Context c) 
    {
    	ArrayList<HashMap<String, String  >> entryList = new ArrayList<HashMap<String,String>>();
    	AssetManager assets = c.getAssets();
    	String text = null;
    	int textCounter = 0;
    	HashMap<String, String> tempMap = new HashMap<String, String>();
    	InputStream stream=null;
		try {
			stream = assets.open("data/vowels.xml");
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	        XmlPullParser xpp = factory.newPullParser();
	        xpp.setInput(stream, null);
	        int eventType = xpp.getEventType();
	        while (eventType != XmlPullParser.END_DOCUMENT) {
	        	if (eventType == XmlPullParser.TEXT)
	        	{	
	        		if (!xpp.getText().trim().equals(""))
	        		{
	        			if (!xpp.getText().equals("text") && !xpp.getText().equals("sound"))
	        			{
	        				textCounter = textCounter + 1;
			        		text = xpp.getText();
			        		// Here count 1 starts the record, unlike the other readers, which
			        		// begin at count 2.
			        		if (textCounter == 1)
			        		{
			        			tempMap = new HashMap<String, String>();
			        			tempMap.put("text", text);
			        		}
			        		if (textCounter == 2)
			        		{
			        			tempMap.put("sound", text);
			        			// Nodes A, B, C, D give two records, {text=A, sound=B} and
			        			// {text=C, sound=D}.
			        			entryList.add(tempMap);
			        			textCounter = 0;
			        		}
	        			}
	        		}
	        	}
	        	eventType = xpp.next();
	        }
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (stream != null)
				try { stream.close(); } catch (IOException e) { e.printStackTrace(); }
		}
    	return entryList;
    }
    
	/**
	 * Looks up passed in a fixed table of topic keys and returns, by inType, the XML study list
	 * under data/ ("studylist"), a display title ("heading") or an HTML page name ("theory").
	 * Matching is exact and case-sensitive, and any other key or kind gives the empty string. Each
	 * key test is a separate if, but the keys are distinct, so at most one block sets the result.
	 * passed must not be null, since equals is called on it.
	 */
	public String returnCorrectName(String passed,String inType)
    {
    	String aReturnString = "";
    	// "alphaQ" has only a heading; asking it for "studylist" or "theory" returns the empty
    	// string.
    	if (passed.equals("alphaQ") && inType.equals("heading"))
  		{
  			aReturnString="Alphabets Quiz";
  		}
    	// Trace: ("numbers", "theory") passes this key test, skips the studylist and heading
    	// branches and returns "GermanNumbersTheoryBasic.html".
    	if (passed.equals("numbers"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "numbers.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Numbers";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanNumbersTheoryBasic.html";
  		}
  		}
    	if (passed.equals("definitearticle"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "definitearticle.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Definite Articles";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanDefiniteArticlesTheoryBasic.html";
  		}
  		}
    	if (passed.equals("indefinitearticle"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "indefinitearticle.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Indefinite Articles";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanIndefiniteArticlesTheoryBasic.html";
  		}
  		}
    	if (passed.equals("vowels"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "vowels.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Vowels";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanVowelsTheoryBasic.html";
  		}
  		}
    	// Theory page names do not follow the key: "nouns" maps to GermanNounsTheory.html and
    	// "pronouns" to GermanPronounTheory.html, so each name must be listed here.
    	if (passed.equals("nouns"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "nouns.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Nouns";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanNounsTheory.html";
  		}
  		}
    	if (passed.equals("pronouns"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "pronouns.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Pronouns";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanPronounTheory.html";
  		}
  		}
    	if (passed.equals("verb"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "verb.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Verbs";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanVerbsTheory.html";
  		}
  		}
    	if (passed.equals("adjective"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "adjective.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Adjectives";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanAdjectiveTheory.html";
  		}
  		}
    	if (passed.equals("adverb"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "adverb.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Adverbs";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanAdverbsTheory.html";
  		}
  		}
    	if (passed.equals("preposition"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "preposition.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Prepositions";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanPrepositionsTheory.html";
  		}
  		}
    	if (passed.equals("conjunction"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "conjunction.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Conjunctions";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanConjunctionsTheory.html";
  		}
  		}
    	if (passed.equals("animals"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "animals.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Animals";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanAnimalsTheory.html";
  		}
  		}
    	if (passed.equals("bodyparts"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "bodyparts.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Body Parts";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanBodyPartsTheory.html";
  		}
  		}
    	if (passed.equals("fruitveg"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "fruitveg.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Fruits & Vegetables";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanFruitVegTheory.html";
  		}
  		}
    	if (passed.equals("family"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "family.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Family Members";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanFamilyTheory.html";
  		}
  		}
    	if (passed.equals("personality"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "personality.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Personality";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanPersonalityTheory.html";
  		}
  		}
    	if (passed.equals("clothes"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "clothes.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Clothes";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanClothesTheory.html";
  		}
  		}
    	if (passed.equals("profession"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "profession.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Profession";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanProfessionTheory.html";
  		}
  		}
    	if (passed.equals("shopsplaces"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "shopsplaces.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Shops & Places";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanShopsTheory.html";
  		}
  		}
    	if (passed.equals("colors"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "colors.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Colors";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanColorsTheory.html";
  		}
  		}
    	if (passed.equals("shapes"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "shapes.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Shapes";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanShapesTheory.html";
  		}
  		}
    	if (passed.equals("punctuation"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "punctuation.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Punctuation";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanPunctuationTheory.html";
  		}
  		}
    	if (passed.equals("school"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "school.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="School";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanSchoolTheory.html";
  		}
  		}
    	if (passed.equals("transport"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "transport.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Transport & Travel";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanTransportTheory.html";
  		}
  		}
    	if (passed.equals("hundredwords"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "hundredwords.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="100 Common Words";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanHundredTheeory.html";
  		}
  		}
    	// From here keys are "class" plus a number and carry no hint of the topic: "class2" gives
    	// greetings.xml, "Greetings" and GermanGreetingsTheory.html.
    	if (passed.equals("class2"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "greetings.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Greetings";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanGreetingsTheory.html";
  		}
  		}
    	if (passed.equals("class3"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "politeexp.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Polite Expressions";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanPoliteTheory.html";
  		}
  		}
    	if (passed.equals("class4"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "praise.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Praise";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanPraiseTheory.html";
  		}
  		}
    	if (passed.equals("class5"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "calendar.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Calendar";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanCalendarTheory.html";
  		}
  		}
    	if (passed.equals("class6"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "climate.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Climate";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanClimateTheory.html";
  		}
  		}
    	if (passed.equals("class7"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "time.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Time";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanTimeTheory.html";
  		}
  		}
    	if (passed.equals("class8"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "cquestions.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Common Questions";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanQuestionsTheory.html";
  		}
  		}
    	if (passed.equals("class9"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "directions.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Directions";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanDirectionsTheory.html";
  		}
  		}
    	// Exact equals keeps "class10" and "class1" apart; no prefix matching is used.
    	if (passed.equals("class10"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "instructions.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Instructions";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanInstructionsTheory.html";
  		}
  		}
    	if (passed.equals("class11"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "healthsafety.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Health & Safety";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanHealthTheory.html";
  		}
  		}
    	if (passed.equals("class12"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "moneyfinance.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Money & Finance";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanMoneyTheory.html";
  		}
  		}
    	if (passed.equals("class13"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "outdoors.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Outdoors";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanOutdoorTheory.html";
  		}
  		}
    	if (passed.equals("class14"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "toolseq.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Tools & Equipment";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanToolsTheory.html";
  		}
  		}
    	if (passed.equals("class15"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "shopping.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Shopping";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanShoppingTheory.html";
  		}
  		}
    	if (passed.equals("class16"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "countries.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Countries & Nationalities";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanCountriesTheory.html";
  		}
  		}
    	if (passed.equals("class17"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "cropsplants.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Crops & Plants";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanCropsTheory.html";
  		}
  		}
    	if (passed.equals("class18"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "holidaysym.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Holidays & Sympathies";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanHolidaysSymTheory.html";
  		}
  		}
    	if (passed.equals("class19"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "dailyroutine.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Daily Routine";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanDailyRoutineTheory.html";
  		}
  		}
    	if (passed.equals("class20"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "fooddrink.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Food & Drink";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanFoodDrinkTheory.html";
  		}
  		}
    	if (passed.equals("class21"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "love.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Love";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanLoveTheory.html";
  		}
  		}
    	if (passed.equals("class22"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "appemotions.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Appearance & Emotion";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanAppearanceEmTheory.html";
  		}
  		}
    	if (passed.equals("class23"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "constarter.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Conversation Starters";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanConversationTheory.html";
  		}
  		}
    	if (passed.equals("class24"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "technology.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="Technology";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanTechnologyTheory.html";
  		}
  		}
    	// Last entry: "class25" maps to the house topic, so ("house", "studylist") returns the
    	// empty string although house.xml is that topic's list.
    	if (passed.equals("class25"))
  		{
  		if (inType.equals("studylist"))
  		{
    		aReturnString = "house.xml";
  		}
  		if (inType.equals("heading"))
  		{
  			aReturnString="House";
  		}
  		if (inType.equals("theory"))
  		{
  			aReturnString="GermanHouseTheory.html";
  		}
  		}
    	// Reached on every call; the value is the single match or the empty string, which a caller
    	// such as parseStudyList then joins to "data/" and opens.
    	return aReturnString;
    }
}
