/*
 * Starts the launcher activity under Robolectric once the startup background work is done, then
 * prints the visible text of its screen and of the latest dialog.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kaixin.android.vertical_3_wlf.ui.MainTabActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app (see README) and prints what its screen and any dialog show. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	/**
	 * Walks the view tree depth-first and prints the text of each shown, non-empty TextView,
	 * indented by two spaces.
	 */
	private static void print(View v) {
		if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0) {
			System.out.println("  " + ((TextView) v).getText());
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			print(((ViewGroup) v).getChildAt(i));
		}
	}

	@Test
	public void start() throws Exception {
		// the app's start work in the background: the config fetch and the force check after 1 s
		HttpHelper.BACKGROUND.schedule(() -> null, 2, TimeUnit.SECONDS).get();
		// Then runs the pending main-looper messages, such as the posted config, before the
		// activity is built.
		shadowOf(Looper.getMainLooper()).idle();
		MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		System.out.println("screen:");
		print(activity.getWindow().getDecorView());
		// Null when no prompt was shown.
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null) {
			System.out.println("dialog:");
			print(dialog.getWindow().getDecorView());
		}
	}
}
