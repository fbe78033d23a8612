// Stand-in for the sweet-alert style message dialog: typed header, title, content, custom view, progress and buttons.
package d;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MessageDialog extends Dialog {
    public interface OnConfirmListener {
        void onConfirm(MessageDialog dialog);
    }

    public final c_2 N = new c_2();
    public OnConfirmListener confirmListener, cancelClickListener;
    public String cancelText;
    public Button confirmButton, cancelButton;
    public View customView;
    public ViewGroup customViewContainer;
    public TextView titleView, contentView;
    private View header;
    private ProgressBar progress;
    private int type;
    private String title, content, confirmText;

    public MessageDialog(Context ctx, int type) {
        super(ctx);
        this.type = type;
    }

    public void changeType(int type, boolean animate) {
        this.type = type;
        update();
    }

    public void setTitleText(String text) {
        title = text;
        update();
    }

    public void setContentText(String text) {
        content = text;
        update();
    }

    public void setConfirmText(String text) {
        confirmText = text;
        update();
    }

    public void close(boolean animate) {
        // The animate flag is ignored and the dialog is dismissed at once, whereas the sweet-alert
        // dialog this imitates can play an exit animation first.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context ctx = getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(dp(16), dp(16), dp(16), dp(16));
        root.setBackgroundColor(Color.WHITE);
        header = new View(ctx);
        root.addView(header, new LinearLayout.LayoutParams(dp(48), dp(48)));
        progress = new ProgressBar(ctx);
        progress.setIndeterminate(true);
        N.bar = progress;
        N.a();
        root.addView(progress);
        titleView = text(root, 20);
        contentView = text(root, 15);
        customViewContainer = new FrameLayout(ctx);
        root.addView(customViewContainer, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout row = new LinearLayout(ctx);
        root.addView(row);
        cancelButton = button(row, v -> {
            if (cancelClickListener != null) cancelClickListener.onConfirm(this);
            else close(false);
        });
        confirmButton = button(row, v -> {
            if (confirmListener != null) confirmListener.onConfirm(this);
            else close(false);
        });
        setContentView(root);
        update();
    }

    private void update() {
        if (titleView == null) return;
        // A plain coloured square stands in for the animated per-type icon that a sweet-alert
        // dialog draws in its header.
        header.setBackgroundColor(type == 2 ? 0xFF4CAF50 : type == 3 ? 0xFFFF9800 : 0xFF9E9E9E);
        header.setVisibility(type == 5 ? View.GONE : View.VISIBLE);
        progress.setVisibility(type == 5 ? View.VISIBLE : View.GONE);
        titleView.setText(title);
        contentView.setText(content);
        contentView.setVisibility(content == null || content.isEmpty() ? View.GONE : View.VISIBLE);
        if (customView != null && customView.getParent() == null) customViewContainer.addView(customView);
        customViewContainer.setVisibility(customViewContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        confirmButton.setText(confirmText);
        confirmButton.setVisibility(confirmText == null ? View.GONE : View.VISIBLE);
        cancelButton.setText(cancelText);
        cancelButton.setVisibility(cancelText == null ? View.GONE : View.VISIBLE);
    }

    private TextView text(ViewGroup parent, int sp) {
        TextView view = new TextView(getContext());
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, dp(8), 0, 0);
        parent.addView(view);
        return view;
    }

    private Button button(ViewGroup parent, View.OnClickListener l) {
        Button view = new Button(getContext());
        view.setOnClickListener(l);
        parent.addView(view);
        return view;
    }

    private int dp(int v) {
        return (int) (v * getContext().getResources().getDisplayMetrics().density);
    }
}
