package io.nn.lpop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fof.android.vlcplayer.R;

/**
 * Binding for dialog_epg. All four child views are required, and bind fails on the first one
 * absent.
 */
public final class DialogEpgBinding implements bd8 {
  @x44
  public final FrameLayout rootView;

  @x44
  public final TextView btnCancel;

  @x44
  public final TextView btnOk;

  @x44
  public final EditText etEpgUrl;

  @x44
  public final TextView textHeader;

  public DialogEpgBinding(@x44 FrameLayout rootView, @x44 TextView btnCancel,
      @x44 TextView btnOk, @x44 EditText etEpgUrl, @x44 TextView textHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etEpgUrl = etEpgUrl;
    this.textHeader = textHeader;
  }

  @Override
  @x44
  public FrameLayout getRoot() {
    return rootView;
  }

  @x44
  public static DialogEpgBinding inflate(@x44 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @x44
  public static DialogEpgBinding inflate(@x44 LayoutInflater inflater,
      @s94 ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. Attaching happens through addView, so
    // attachToParent with a null parent throws.
    View root = inflater.inflate(com.stream.telecast.player.R.layout.dialog_epg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @x44
  public static DialogEpgBinding bind(@x44 View rootView) {
    // Leaving the block early keeps the id of the first missing child view.
    int id;
    missingId: {
      // The ids come from two generated R classes. The order of lookups decides which name the
      // exception reports when several views are missing.
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) cd8.ᠠᠴᠯ(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = (TextView) cd8.ᠠᠴᠯ(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.stream.telecast.player.R.id.et_epg_url;
      EditText etEpgUrl = (EditText) cd8.ᠠᠴᠯ(rootView, id);
      if (etEpgUrl == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = (TextView) cd8.ᠠᠴᠯ(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all children are found. A wrong root type then
      // shows up as ClassCastException instead of the missing-view message.
      return new DialogEpgBinding((FrameLayout) rootView, btnCancel, btnOk, etEpgUrl, textHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
