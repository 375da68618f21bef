/*
 * View binding for the dialog_reportissue layout. It holds two buttons, two text inputs, a header,
 * a linear container and two labels. inflate creates the tree and passes it to bind, which looks
 * up eight required children in a fixed order. bind either returns a binding holding all of them
 * plus the FrameLayout root, or throws a NullPointerException naming the first ID it could not
 * find. Callers reach the widgets through the public final fields and the root through getRoot.
 */
package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fof.android.vlcplayer.R;

public final class DialogReportissueBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final EditText etDescription;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final TextView headerSimpleRecording;
    @NonNull
    public final LinearLayout sfLinear;
    @NonNull
    public final TextView txtRemember;
    @NonNull
    public final TextView txtReqName;

    public DialogReportissueBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView btnCancel,
            @NonNull TextView btnOk,
            @NonNull EditText etDes,
            @NonNull EditText etEmail,
            @NonNull TextView headerSimpleRecording,
            @NonNull LinearLayout sfLinear,
            @NonNull TextView txtRemember,
            @NonNull TextView txtreqName
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        // Two fields are renamed from their parameters: etDes is stored as etDescription and
        // txtreqName as txtReqName, matching the et_des and txtreq_name IDs.
        this.etDescription = etDes;
        this.etEmail = etEmail;
        this.headerSimpleRecording = headerSimpleRecording;
        this.sfLinear = sfLinear;
        this.txtRemember = txtRemember;
        this.txtReqName = txtreqName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReportissueBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root gets no parent-derived layout parameters and
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportissueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added afterwards; passing attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(com.stream.telecast.player.R.layout.dialog_reportissue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReportissueBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order btn_cancel, btn_ok, et_des, et_email, header_simple_recording,
        // sf_linear, txt_remember, txtreq_name. The first null breaks out, so only one missing ID
        // is reported even when several are absent. For example, a layout without both et_email
        // and sf_linear reports et_email.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = com.stream.telecast.player.R.id.et_des;
            EditText etDes = ViewBindings.findChildViewById(rootView, id);
            if (etDes == null) {
                break missingId;
            }

            id = com.stream.telecast.player.R.id.et_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = com.stream.telecast.player.R.id.header_simple_recording;
            TextView headerSimpleRecording = ViewBindings.findChildViewById(rootView, id);
            if (headerSimpleRecording == null) {
                break missingId;
            }

            id = com.stream.telecast.player.R.id.sf_linear;
            LinearLayout sfLinear = ViewBindings.findChildViewById(rootView, id);
            if (sfLinear == null) {
                break missingId;
            }

            id = com.stream.telecast.player.R.id.txt_remember;
            TextView txtRemember = ViewBindings.findChildViewById(rootView, id);
            if (txtRemember == null) {
                break missingId;
            }

            id = com.stream.telecast.player.R.id.txtreq_name;
            TextView txtreqName = ViewBindings.findChildViewById(rootView, id);
            if (txtreqName == null) {
                break missingId;
            }

            return new DialogReportissueBinding((FrameLayout) rootView, btnCancel, btnOk, etDes,
                    etEmail, headerSimpleRecording, sfLinear, txtRemember, txtreqName);
        }
        // getResourceName turns the failing numeric ID into its package:type/entry name, giving
        // for example a message ending in id/et_email.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
