package io.nn.lpop;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.ixsalin.iptv.android.MyApplication;
import com.stream.telecast.player.R;

public class DialogHelper {

    /** The parental PIN prompt: onConfirm runs once the saved PIN is typed, onCancel on cancel. */
    public static void showConfirm(Context context, DialogListeners.DialogCallback callback) {
        ParentalControlDialogBinding binding = ParentalControlDialogBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        binding.headerSimpleRecording.setText(R.string.parental_control);
        binding.btnOk.setOnClickListener(v -> {
            if (binding.etPassword.getText().toString().equals(MyApplication.getInstance().getPrefManager().getParentalPin())) {
                dialog.dismiss();
                callback.onConfirm(dialog);
            } else {
                binding.etPassword.setError(context.getString(R.string.wrong_pin));
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onCancel(dialog);
        });
        dialog.show();
    }

    /** Asks to confirm, with the message when one is given; OK runs the listener. */
    public static void showConfirmDialog(Context context, String message, OnConfirmListener listener) {
        DeleteAlertBinding binding = DeleteAlertBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        binding.headerSimpleRecording.setText(R.string.str_delete);
        binding.textInstruction.setText(message == null || message.isEmpty() ? context.getString(R.string.are_you_sure) : message);
        binding.btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onConfirm(dialog);
        });
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
