/*
 * Supplies a ProgressDialog with a loading message as this fragment's dialog; it closes only when
 * dismissed or cancelled.
 */
package com.player.v04.ui.dialog;

import android.app.*;
import android.os.Bundle;

public class LoadingDialog extends DialogFragment {
	public Dialog onCreateDialog(Bundle bundle) {
		ProgressDialog dialog = new ProgressDialog(getActivity());
		dialog.setMessage("加载中…");
		return dialog;
	}
}
