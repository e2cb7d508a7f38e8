/*
 * Dialog click handler whose onClick does nothing; it holds the UtilityHelper passed to its
 * constructor.
 */
package com.solsarix.zeemish;

import android.content.DialogInterface;

class NoOpClickListener implements
		DialogInterface.OnClickListener {
  final UtilityHelper hp;
	NoOpClickListener(UtilityHelper hp) {
	super();
	this.hp=hp;
  }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}


}
