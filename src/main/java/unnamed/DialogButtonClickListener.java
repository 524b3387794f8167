/*
 * Turns a view click into a call on the builder's positive DialogInterface listener, passing the
 * dialog and BUTTON_POSITIVE.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public class DialogButtonClickListener implements View.OnClickListener {
	private final ListDialogBuilder builder;
	private final Dialog dialog;

	public DialogButtonClickListener(ListDialogBuilder builder, Dialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Reads positiveListener at click time, so it must be set before the button is clicked.
		builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
	}
}
