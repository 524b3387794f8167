/*
 * Builds and shows AlertDialogs for prompts; each method returns a dialog that is already showing.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface.OnClickListener;

public class LpqDialogUtil {
	public static Dialog showIconDialog(Activity activity, String title, String msg, int okRes, String cancel,
			int iconRes, OnClickListener okListener) {
		// The negative button has no listener, so it only dismisses; the positive text comes from
		// a string resource ID.
		return new AlertDialog.Builder(activity).setTitle(title).setMessage(msg).setIcon(iconRes)
				.setPositiveButton(okRes, okListener).setNegativeButton(cancel, null).show();
	}

	/** @param isBack 能否按返回键关闭 */
	public static Dialog showConfirmDialog(Activity activity, String title, String msg, boolean isBack, String ok,
			OnClickListener okListener, String cancel, OnClickListener cancelListener) {
		// With isBack false, setCancelable stops the back key from dismissing the dialog, leaving
		// the buttons as the way out.
		return new AlertDialog.Builder(activity).setTitle(title).setMessage(msg).setCancelable(isBack)
				.setPositiveButton(ok, okListener).setNegativeButton(cancel, cancelListener).show();
	}

	public static Dialog showChoiceDialog(Activity activity, String title, String msg, String ok,
			OnClickListener okListener, String cancel, OnClickListener cancelListener) {
		// Choice dialogs are always cancelable.
		return showConfirmDialog(activity, title, msg, true, ok, okListener, cancel, cancelListener);
	}
}
