/*
 * Checks the shared helpers on their own, with a bare Activity to host dialogs and requests
 * instead of an app screen. The date test parses one fixed timestamp two ways and compares fields;
 * the request test sends a GET through the in-process server and reads the server's request log;
 * the dialog tests read what ShadowDialog reports as the latest dialog.
 */
package com.app.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import com.app.funny.common.DateFormatUtils;
import com.app.funny.common.JsonRequest;
import com.app.funny.common.NotifyUtils;
import com.app.funny.server.FunnyServer;
import com.app.funny.ui.DialogHelp;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The shared helpers the screens rest on: dates, requests, prompts and the progress dialog. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	@Test
	public void aFullDateKeepsItsTimeOfDay() {
		Calendar parsed = Calendar.getInstance();
		// A full date and time; the hour and minute must survive parsing, not be cut down to the
		// date.
		parsed.setTime(DateFormatUtils.stringToDate("2015-03-03 12:34:56"));
		assertEquals(12, parsed.get(Calendar.HOUR_OF_DAY));
		assertEquals(34, parsed.get(Calendar.MINUTE));
		Calendar today = Calendar.getInstance();
		// The millis form must land on the same hour of the day as the parsed date.
		today.setTimeInMillis(DateFormatUtils.stringToCurrentTimeMillis("2015-03-03 12:34:56"));
		assertEquals(12, today.get(Calendar.HOUR_OF_DAY));
	}

	@Test
	public void aGetSendsItsParameters() throws Exception {
		FunnyServer server = Harness.start();
		RequestParams params = new RequestParams();
		params.add("worksId", "57");
		// An array, so the anonymous handler can set it while the local stays effectively final.
		boolean[] answered = { false };
		// Success and failure both end the wait: the test is about what went out, not what came
		// back.
		JsonRequest.get(Robolectric.buildActivity(Activity.class).setup().get(), "m=app&a=version", params, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int status, Header[] headers, String body) {
				answered[0] = true;
			}

			@Override
			public void onFailure(int status, Header[] headers, String body, Throwable error) {
				answered[0] = true;
			}
		});
		Harness.waitFor(() -> answered[0]);
		// Exactly one logged request carries both the action and the added parameter.
		assertEquals(1, server.requests.stream().filter(r -> r.contains("a=version") && r.contains("worksId=57")).count());
	}

	@Test
	public void eachPromptShowsItsOwnWord() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		DialogHelp.showBiShiYes(activity);
		// dialogText reads the latest dialog, so each prompt is checked right after it shows.
		assertEquals(activity.getString(R.string.bis_yes), Harness.dialogText(R.id.pop_word));
		DialogHelp.showCoolYes(activity);
		assertEquals(activity.getString(R.string.cool_yes), Harness.dialogText(R.id.pop_word));
	}

	@Test
	public void closingTheProgressDialogClosesOneShownOverAnother() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		NotifyUtils.showProgressDialog(activity);
		// Kept by reference, because after the second show the latest dialog is the second one.
		Dialog first = ShadowDialog.getLatestDialog();
		NotifyUtils.showProgressDialog(activity);
		// One close must hide both, the one shown first as well as the one over it.
		NotifyUtils.closeProgressDialog();
		assertFalse(first.isShowing());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
