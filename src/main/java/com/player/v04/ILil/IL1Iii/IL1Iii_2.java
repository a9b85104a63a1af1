package com.player.v04.ILil.IL1Iii;

import android.app.*;
import android.os.Bundle;

public class IL1Iii_2 extends DialogFragment {
	public Dialog onCreateDialog(Bundle bundle) {
		ProgressDialog dialog = new ProgressDialog(getActivity());
		dialog.setMessage("加载中…");
		return dialog;
	}

	public void ILil(FragmentManager manager, String tag) { show(manager, tag); }
	public void IL1Iii() { dismissAllowingStateLoss(); }
}
