package com.pelveno;

import android.content.Intent;
import android.net.Uri;

/**
 * Calls that leave the game for the platform.
 */
class extern{

	/**
	 * Opens the address in the browser, from the UI thread.
	 */
	static void launchBrowser(final String bbt_url){
		MonkeyGame.activity.runOnUiThread(new Runnable(){
			public void run(){
				// startActivity throws ActivityNotFoundException when no app can show the address.
				MonkeyGame.activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(bbt_url)));
			}
		});
	}
}
