package com.viterbi.common.lu4e28Li1LL;

import android.app.*;
import android.content.*;
import android.content.pm.PackageManager;

/** Stand-in for the maker's library. */
public class lIu4e28lii {
	public interface Lu4e281u4e281u4e28I {
		void IL1Iii(boolean isAccess);
	}

	public static boolean l丨Li1LL(Context c, String... ps) {
		for (String p : ps) if (c.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
		return true;
	}

	public static boolean I丨L(Context c, String p) { return refused(c).getBoolean(p, false) && !l丨Li1LL(c, p); }

	static SharedPreferences refused(Context c) { return c.getSharedPreferences("refused", Context.MODE_PRIVATE); }

	public static void 丨il(Fragment f, boolean a, boolean b, String title, String msg, boolean cancel, String prompt, Lu4e281u4e281u4e28I cb, String... ps) {
		L丨1丨1丨I(f.getActivity(), a, b, title, msg, cancel, prompt, cb, ps);
	}

	public static void L丨1丨1丨I(Context c, boolean a, boolean b, String title, String msg, boolean cancel, String prompt, Lu4e281u4e281u4e28I cb, String... ps) {
		if (l丨Li1LL(c, ps)) cb.IL1Iii(true);
		else new AlertDialog.Builder(c).setTitle(title).setMessage(msg).setCancelable(cancel).setNegativeButton("取消", null).setPositiveButton("确定", (d, w) -> {
			Request r = new Request();
			r.cb = cb;
			((Activity) c).getFragmentManager().beginTransaction().add(r, "permissions").commitNow();
			Llu4e281.IL1Iii(prompt);
			r.requestPermissions(ps, 1);
		}).show();
	}

	public static class Request extends Fragment {
		Lu4e281u4e281u4e28I cb;

		public void onRequestPermissionsResult(int code, String[] ps, int[] results) {
			getFragmentManager().beginTransaction().remove(this).commit();
			for (String p : ps) if (!l丨Li1LL(getActivity(), p)) refused(getActivity()).edit().putBoolean(p, true).apply();
			cb.IL1Iii(ps.length > 0 && l丨Li1LL(getActivity(), ps));
		}
	}
}
