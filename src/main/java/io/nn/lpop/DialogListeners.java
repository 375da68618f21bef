/*
 * Callbacks of the PIN prompt; each receives the already dismissed dialog.
 */
package io.nn.lpop;

import android.app.Dialog;

public class DialogListeners {

    public interface DialogCallback {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }
}
