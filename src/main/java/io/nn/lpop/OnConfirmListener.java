/*
 * Called by the confirm dialog on OK, with the dialog already dismissed.
 */
package io.nn.lpop;

import android.app.Dialog;

public interface OnConfirmListener {
    void onConfirm(Dialog dialog);
}
