/*
 * Shows a dialog where the user picks an issue and writes a description for one live channel. OK
 * then posts both as a form to the report URL from the remote config. The dialog stays open until
 * a report succeeds or the user cancels, so a failed send can be retried from it.
 */
package io.nn.lpop;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Toast;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.LiveChannelModel247;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.stream.telecast.player.R;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;

/** Reports a problem with a channel: the issue picked and a description go to the report URL. */
public class ChannelReporter {

    public void showReport(LiveChannelModel247 channel, ConnectionInfoModel connection, Context context) {
        DialogChannelReportingBinding binding = DialogChannelReportingBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // The prompt text doubles as the "nothing picked" marker that OK checks.
        String selectIssue = context.getString(R.string.select_issue);
        binding.headerSimpleRecording.setText(context.getString(R.string.channel_reporting) + ": " + channel.getName());
        binding.txtIssueType.setText(selectIssue);
        // The popup is handed the text view, and OK reads the choice back from that view's text.
        binding.txtIssueType.setOnClickListener(v -> ClassicChannelAdapter.showIssuePopup(binding.txtIssueType,
                Arrays.asList(context.getResources().getStringArray(R.array.channel_issues)), context));
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnOk.setOnClickListener(v -> {
            String issue = binding.txtIssueType.getText().toString();
            // Text still showing the prompt means no issue was picked: show the prompt as a toast
            // and keep the dialog open.
            if (issue.equals(selectIssue)) {
                Toast.makeText(context, selectIssue, Toast.LENGTH_SHORT).show();
                return;
            }
            // Read when OK is pressed, so the report goes to the URL in the remote config held at
            // that moment.
            RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
            new CloudRequestTask(context, 11111, remoteConfig.getChannel_report_url(), null, new ApiCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {
                    Toast.makeText(context, R.string.report_sent, Toast.LENGTH_SHORT).show();
                    // Only success closes the dialog; onError leaves it up.
                    dialog.dismiss();
                }

                @Override
                public void onError(String error, int errorCode) {
                    Toast.makeText(context, error, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(String response) {
                }

                @Override
                public void onStream(InputStream inputStream) {
                }

                @Override
                public HashMap<String, String> getHeaders() {
                    return null;
                }

                @Override
                public HttpRequest getRequest() {
                    // Returning a form rather than null makes this a post. The issue was captured
                    // at the click, but the description is read only when this runs.
                    return new ApiEndpoints.ParamsBuilder()
                            .setType(ApiEndpoints.FORM)
                            .addFormDataPart("user", connection == null ? "" : connection.getUsername())
                            .addFormDataPart("stream_id", channel.getStream_id())
                            .addFormDataPart("name", channel.getName())
                            .addFormDataPart("issue", issue)
                            .addFormDataPart("description", binding.etDes.getText().toString())
                            .build();
                }
            }).execute();
        });
        dialog.show();
    }
}
