/*
 * OK button listener that only dismisses the topic-transfer dialog.
 */
package unnamed;

import android.content.DialogInterface;

public class TopicTransferOkListener implements DialogInterface.OnClickListener {
	public TopicTransferOkListener(TopicTransferNotifier notifier) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
