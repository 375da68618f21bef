/*
 * Builds three dialogs on plain Dialog windows with view bindings: a parental PIN prompt, a
 * confirm prompt and a recording dialog. Each button dismisses its dialog before calling back, so
 * callbacks receive a dialog that is already closed. The recording dialog saves the chosen folder
 * in PrefManager and writes a LiveChannelModelforsc row through MediaDao on
 * BackgroundTask.EXECUTOR. It then adds the name to the saved recording names and sends the stream
 * to the recording plugin's package by intent.
 */
package io.nn.lpop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.LiveChannelModel247;
import com.ixsalin.iptv.android.models.LiveChannelModelforsc;
import com.ixsalin.iptv.android.utils.PrefManager;
import com.stream.telecast.player.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class DialogHelper {

    /** The parental PIN prompt: onConfirm runs once the saved PIN is typed, onCancel on cancel. */
    public static void showConfirm(Context context, DialogListeners.DialogCallback callback) {
        ParentalControlDialogBinding binding = ParentalControlDialogBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        // The window has no title bar, so each layout's header view carries the title.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        binding.headerSimpleRecording.setText(R.string.parental_control);
        binding.btnOk.setOnClickListener(v -> {
            // The typed text must equal the saved PIN exactly, and a null saved PIN never matches.
            // On a wrong PIN the dialog stays open and shows an error on the field.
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
        // The header always reads as a delete prompt, whatever message is passed.
        binding.headerSimpleRecording.setText(R.string.str_delete);
        binding.textInstruction.setText(message == null || message.isEmpty() ? context.getString(R.string.are_you_sure) : message);
        binding.btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onConfirm(dialog);
        });
        // Cancel only dismisses the dialog; OnConfirmListener has no cancel callback.
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The recording dialog: a name, a duration in minutes and the folder to save in (the change
     * button lists the storage's folders). OK starts the recording plugin on the stream and keeps
     * the recording, so that the channel shows as recording until it ends.
     */
    public static void showRecordDialog(Context context, LiveChannelModel247 channel, String channelName, String url, ConnectionInfoModel connection) {
        PrefManager prefs = MyApplication.getInstance().getPrefManager();
        DialogStartRecordingBinding binding = DialogStartRecordingBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Taken when the dialog opens, so the default name and the recording's start use that
        // moment, not the moment OK is pressed.
        long start = System.currentTimeMillis();
        binding.headerSimpleRecording.setText(R.string.dialog_start_recording);
        // The scheduling fields are hidden, so this dialog only records from now.
        binding.llScheduleRecordingField.setVisibility(View.GONE);
        // Locale.US keeps the digits ASCII, and the time part uses a hyphen instead of a colon.
        binding.etName.setText(channelName + " " + new SimpleDateFormat("yyyy-MM-dd HH-mm", Locale.US).format(new Date(start)));
        binding.etDuration.setText("60");
        binding.textRecordingPath.setText(prefs.getRecordingPath());
        binding.btnChangeDirectory.setOnClickListener(v -> {
            File storage = Environment.getExternalStorageDirectory();
            ArrayList<String> folders = new ArrayList<>();
            // Only top-level folders of external storage are listed. listFiles returns null when
            // the directory can't be read, which leaves the list empty.
            File[] files = storage.listFiles(File::isDirectory);
            if (files != null) for (File folder : files) folders.add(folder.getName());
            // Sorting happens before the adapter is built, so a tapped position indexes this same
            // sorted list.
            Collections.sort(folders);
            Dialog folderDialog = new Dialog(context);
            RecyclerView list = new RecyclerView(context);
            list.setLayoutManager(new LinearLayoutManager(context));
            list.setAdapter(new FolderAdapter(context, folders, (holder, position) -> {
                String path = new File(storage, folders.get(position)).getAbsolutePath();
                // The path is saved as soon as it is picked, even if the recording is then
                // cancelled.
                prefs.setRecordingPath(path);
                binding.textRecordingPath.setText(path);
                folderDialog.dismiss();
            }));
            folderDialog.setContentView(list);
            folderDialog.show();
        });
        binding.btnOk.setOnClickListener(v -> {
            String name = binding.etName.getText().toString();
            // The leading "0" makes an empty field parse as 0 and leaves digits unchanged: "45"
            // becomes "045", which parses as 45. Any non-digit throws NumberFormatException.
            long minutes = Long.parseLong("0" + binding.etDuration.getText().toString());
            LiveChannelModelforsc recording = new LiveChannelModelforsc();
            recording.setConnection_id(channel.getConnection_id());
            recording.setStream_id(channel.getStream_id());
            recording.setName(channelName);
            recording.setStream_icon(channel.getStream_icon());
            recording.setProgramme_title(name);
            recording.setStart_time(start);
            // Minutes become milliseconds, so a 45 minute recording ends 2,700,000 ms after start.
            recording.setEnd_time(start + minutes * 60_000);
            recording.setChannelstatus("Recording");
            // The row is inserted on a worker thread, and the plugin intent below is sent without
            // waiting for it.
            BackgroundTask.EXECUTOR.execute(() -> AppDatabase.getInstance(context).mediaDao().insertReminder(recording));
            prefs.addRecordingName(name);
            // ACTION_SEND with any MIME type, limited to the plugin's package. The duration goes
            // as a long in minutes, and the path is whatever prefs hold at this moment.
            Intent record = new Intent(Intent.ACTION_SEND).setType("*/*").setPackage(CastHolder.RECORDING_PLUGIN_PACKAGE)
                    .putExtra("url", url).putExtra("name", name).putExtra("duration", minutes)
                    .putExtra("path", prefs.getRecordingPath());
            context.startActivity(record);
            dialog.dismiss();
        });
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
