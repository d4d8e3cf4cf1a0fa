/*
 * Builds the exit-confirmation dialog, whose message is GameOpenClass.LinkMess. ctx must be an
 * Activity. The positive button opens the loaded link, which happens only when Status is 1, and
 * then finishes the activity. The negative button finishes the activity only when Status is 1;
 * otherwise it just dismisses.
 */
package com.me.extra;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class GameDialogExit extends AlertDialog.Builder {
	public GameDialogExit(Context ctx)
	{
		super(ctx);
		final Activity activity=(Activity)ctx;
		this.setTitle("Thoát game");
		this.setMessage(GameOpenClass.LinkMess);
		this.setCancelable(true);
		this.setPositiveButton("Có", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int i) {
				GameOpenClass.onOpenLink(activity);
				activity.finish();
				dialog.dismiss();
			}
		});

		this.setNegativeButton("Không", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int i) {
				if(GameOpenClass.Status==1)
				activity.finish();
				dialog.dismiss();
			}
		});
	}
}
