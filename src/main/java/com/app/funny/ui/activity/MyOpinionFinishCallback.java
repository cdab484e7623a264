/*
 * Dialog callback that finishes the MyOpinionActivity held by the given MyOpinionResponseHandler,
 * whatever position is clicked; the success dialog shown by that handler uses it.
 */
package com.app.funny.ui.activity;

import com.app.funny.ui.DialogHelp;

final class MyOpinionFinishCallback implements DialogHelp.DialogCallBack
{
	final MyOpinionResponseHandler responseHandler;

	MyOpinionFinishCallback(final MyOpinionResponseHandler responseHandlers)
	{
		responseHandler = responseHandlers;
	}

	@Override
	public final void onClick(int position)
	{
		responseHandler.activity.finish();
	}
}
