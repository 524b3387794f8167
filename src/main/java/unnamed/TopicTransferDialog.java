/*
 * Themed Dialog subclass that adds nothing over Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class TopicTransferDialog extends Dialog {
	public TopicTransferDialog(Context context, int theme) {
		super(context, theme);
	}
}
