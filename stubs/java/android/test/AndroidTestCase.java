/* Stand-in for the device's android.test.AndroidTestCase, which Robolectric lacks: a TestCase with a Context. */
package android.test;

import android.content.Context;

import junit.framework.TestCase;

public class AndroidTestCase extends TestCase {
	private Context context;

	public void setContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}
}
