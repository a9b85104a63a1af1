package com.viterbi.common.lu4e28Li1LL;

import android.app.*;
import android.content.Context;

/** Stand-in for the maker's library: runtime permissions, requested after a dialog that explains them. */
public class lIu4e28lii {
	public interface Lu4e281u4e281u4e28I {
		void IL1Iii(boolean isAccess);
	}

	public static boolean l丨Li1LL(Context context, String... permissions) {
		for (String p : permissions) if (context.checkSelfPermission(p) != 0) return false;
		return true;
	}

	/** Refused before: the system then asks for a rationale. */
	public static boolean I丨L(Context context, String permission) { return ((Activity) context).shouldShowRequestPermissionRationale(permission); }

	public static void 丨il(Fragment fragment, boolean a, boolean b, String title, String message, boolean cancelable, String prompt, Lu4e281u4e281u4e28I callback, String... permissions) {
		L丨1丨1丨I(fragment.getActivity(), a, b, title, message, cancelable, prompt, callback, permissions);
	}

	public static void L丨1丨1丨I(Context context, boolean a, boolean b, String title, String message, boolean cancelable, String prompt, Lu4e281u4e281u4e28I callback, String... permissions) {
		if (l丨Li1LL(context, permissions)) {
			callback.IL1Iii(true);
			return;
		}
		new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable).setNegativeButton("取消", null).setPositiveButton("确定", (d, w) -> {
			Request request = new Request();
			request.callback = callback;
			((Activity) context).getFragmentManager().beginTransaction().add(request, "permissions").commitNow();
			Llu4e281.IL1Iii(prompt);
			request.requestPermissions(permissions, 1);
		}).show();
	}

	/** Takes the system's answer. */
	public static class Request extends Fragment {
		Lu4e281u4e281u4e28I callback;

		public void onRequestPermissionsResult(int code, String[] permissions, int[] results) {
			getFragmentManager().beginTransaction().remove(this).commit();
			callback.IL1Iii(l丨Li1LL(getActivity(), permissions));
		}
	}
}
