/*
 * Collects a title, message, adapter, cancelability and one positive button through chained
 * setters, then create builds a TopicTransferDialog from the dialog_topic_tran_pl layout. Nothing
 * is built until create, so all setters have to come before it, and each call to create builds a
 * new dialog from the current settings. A click on the button goes through a
 * DialogButtonClickListener that is given this builder and the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kaixin.android.vertical_3_wlf.R;
import com.kaixin.android.vertical_3_wlf.ui.extendviews.LinearListView;

public class ListDialogBuilder {
    private Context context;
    /**
     * Defaults to true, so created dialogs can be cancelled unless setCancelable(false) is called.
     */
    private boolean cancelable = true;
    private String title;
    private String message;
	private String positiveText;
	
    private BaseListAdapter adapter;
    /**
     * Has package access, unlike the other fields, so classes in this package, such as the click
     * listener given this builder, can read it.
     */
    DialogInterface.OnClickListener positiveListener;

    public ListDialogBuilder(Context context_) {
        this.context = context_;
    }

    public ListDialogBuilder setMessage(String message_) {
        this.message = message_;
        return this;
    }

    public ListDialogBuilder setMessage(int messageId_) {
        this.message = (String) context.getText(messageId_);
        return this;
    }

    public ListDialogBuilder setAdapter(BaseListAdapter adapter_) {
        this.adapter = adapter_;
        return this;
    }

    public ListDialogBuilder setTitle(int title_) {
        this.title = (String) context.getText(title_);
        return this;
    }

    public ListDialogBuilder setTitle(String title_) {
        this.title = title_;
        return this;
    }

    public ListDialogBuilder setCancelable(boolean cancelable_) {
        this.cancelable = cancelable_;
        return this;
    }

    public ListDialogBuilder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
        this.positiveText = positiveButtonText;
        this.positiveListener = listener;
        return this;
    }

    public TopicTransferDialog create() {
        final TopicTransferDialog dialog;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialog = new TopicTransferDialog(context, R.style.dialog_force_recomm);
        dialog.setCancelable(cancelable);
        View layout = inflater.inflate(R.layout.dialog_topic_tran_pl, null);
        TextView titleTv = layout.findViewById(R.id.title);
        TextView messageTv = layout.findViewById(R.id.message);
        TextView tv_single = layout.findViewById(R.id.tv_single);
        LinearListView llv_content = layout.findViewById(R.id.llv_content);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleTv.setText(title);
        // The button is shown only when its text was set; with text but no listener it is visible,
        // yet create attaches no click handler to it.
        if (this.positiveText != null) {
            tv_single.setVisibility(View.VISIBLE);
            tv_single.setText(positiveText);
            if (this.positiveListener != null) {
            	tv_single.setOnClickListener(new DialogButtonClickListener(this, dialog));
            }
        }else {
        	tv_single.setVisibility(View.GONE);
        }
        // A null message leaves the layout's own message text in place.
        if (message != null) {
            messageTv.setText(message);
        }
        // Any existing children of the list view are removed before the adapter is attached.
        if (adapter != null) {
        	llv_content.removeAllViews();
        	llv_content.setAdapter(adapter);
        }
        dialog.setContentView(layout);
        return dialog;
    }

}
