/*
 * Hosts TwoMainFragment in the content area; it adds the fragment only on a fresh start, because
 * after recreation the fragment manager restores it.
 */
package com.player.v04.ui.mime.main;

import android.app.Activity;
import android.os.Bundle;
import com.player.v04.ui.mime.main.fra.TwoMainFragment;

public class MainActivity extends Activity {
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		if (bundle == null) getFragmentManager().beginTransaction().add(android.R.id.content, TwoMainFragment.newInstance()).commit();
	}
}
