package com.solsarix.zeemish;

import android.content.DialogInterface;

/**
 * Dialog click listener whose onClick ignores both arguments entirely.
 */
class NoOpClickListener implements
		DialogInterface.OnClickListener {
  final UtilityHelper hp1;
	NoOpClickListener(UtilityHelper hp) {
	super();
	hp1=hp;
  }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}


}
