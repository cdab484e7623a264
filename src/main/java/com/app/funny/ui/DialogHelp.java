/*
 * Builds and shows the app's popup dialogs from static methods. Each method inflates its own
 * layout, fills its views and configures a DialogBuilder with title, cancel flags, duration and
 * in/out effects before calling show(). Short notices go through dealInfo or their own view setup
 * into showDialog, which picks a shake or fall entrance and schedules a delayed dismissal on the
 * shared static handler. Yes/no prompts share showAskDialog, which wires the positive and negative
 * views to listeners holding the builder and callback. getDialogBuilder is the one method that
 * keeps its builder in a static field, and it returns that builder without showing it.
 */
package com.app.funny.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.adapter.SelectHeadAdapter;
import com.app.funny.adapter.SelectPicAdapter;
import com.app.funny.bean.HeadAlbum;
import com.app.funny.widget.MyTextView;
import com.dengzi.dialoglib.DialogBuilder;
import com.dengzi.dialoglib.effects.in.FallIn;
import com.dengzi.dialoglib.effects.in.FlipHIn;
import com.dengzi.dialoglib.effects.in.MyRotateBottomIn;
import com.dengzi.dialoglib.effects.in.RotateTopIn;
import com.dengzi.dialoglib.effects.in.ShakeIn;
import com.dengzi.dialoglib.effects.in.SlideBottomIn;
import com.dengzi.dialoglib.effects.out.MyRotateBottomOut;
import com.dengzi.dialoglib.effects.out.RotateTopOut;
import com.dengzi.dialoglib.effects.out.SlideBottomOut;

import java.util.List;

public class DialogHelp {
	/**
	 * Shared by every auto-dismissing notice. It is created when the class loads, so it binds to
	 * the Looper of the thread that first touches DialogHelp, and all delayed dismissals run on
	 * that thread.
	 */
	static Handler handler = new Handler();
	/**
	 * Entrance selectors for showDialog: SHAKE picks ShakeIn and FALL picks FallIn, while any
	 * other value leaves the entrance effect unset.
	 */
	private static int SHAKE = 0;
	private static int FALL = 1;
	public static int CLICK_LEFT = 0;
	public static int CLICK_RIGHT = 1;
	/**
	 * Default auto-dismiss delay in milliseconds (1200); showLastPageOfDBL and showUpdataError
	 * pass 2000 instead.
	 */
	private static int TIME = 1200;
	/**
	 * Holds only the dialog built by getDialogBuilder, and each call replaces it; every other
	 * method works on its own local builder.
	 */
	private static DialogBuilder dialogBuilder;

	/**
	 * Handed to the listener on the negative view of showChangeUserName together with the edit
	 * text.
	 */
	public interface ChangeUserNameCallBack {
		public void onResult(String username);
	}

	/**
	 * Handed to each dialog's click or item listener, or to the delayed dismiss runnable. It may
	 * be null: most notice methods, such as showCollectSuccess, pass null.
	 */
	public interface DialogCallBack {
		public void onClick(int which);
	}

	/**
	 * Shows the pop_dbl_bottom layout at the caller's gravity with rotate-from-bottom effects,
	 * cancellable by touch outside. Only its dismiss image gets a listener, and that listener
	 * holds the builder and the callback.
	 */
	public static void ShowDblBottom(Context context, int Gravity,
			final DialogCallBack callBack) {
		DialogBuilder dialogBuilder = DialogBuilder.getInstance(context,
				Gravity, 1);
		View view = View.inflate(context,
				R.layout.pop_dbl_bottom, null);
		ImageView dismiss = (ImageView) view.findViewById(R.id.dismiss);

		dialogBuilder.withTitle(null).isCancelableOnTouchOutside(true)
				.isCancelable(true).withDuration(500)
				.withInEffect(new MyRotateBottomIn())
				.withOutEffect(new MyRotateBottomOut()).setCustomView(view, context)
				.show();

		dismiss.setOnClickListener(new DialogNeutralDelayClick(dialogBuilder,
				callBack));

	}

	/**
	 * Shows the home image picker, whose two image buttons are looked up by raw ids; each gets its
	 * own delayed-click listener carrying the same builder and callback.
	 */
	public static void ShowHomeSelectPic(Context context, int Gravity,
			DialogCallBack callBack) {
		DialogBuilder dialogBuilder = DialogBuilder.getInstance(context,
				Gravity, 1);
		View view = View.inflate(context,
				R.layout.pop_select_pic, null);
		ImageView positive = (ImageView) view.findViewById(2131361866);
		ImageView negative = (ImageView) view.findViewById(2131361903);
		LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout);
		// The inner layout's size comes from UIHelper rather than from the XML and is applied
		// before the dialog is shown.
		RelativeLayout.LayoutParams params = UIHelper.getHomeSelectPicLayoutParams();
		layout.setLayoutParams(params);
		dialogBuilder.withTitle(null).isCancelableOnTouchOutside(true)
				.isCancelable(true).withDuration(500)
				.withInEffect(new MyRotateBottomIn())
				.withOutEffect(new MyRotateBottomOut()).setCustomView(view, context)
				.show();
		// Setting any click listener marks the layout clickable, so taps on it are taken by the
		// layout and do not reach the views behind it.
		layout.setOnClickListener(new NoOpClickListener());
		positive.setOnClickListener(new DialogPositiveDelayClick(dialogBuilder,
				callBack));
		negative.setOnClickListener(new DialogNegativeDelayClick(dialogBuilder,
				callBack));

	}

	/**
	 * Shows HeadAlbum items in a grid through SelectHeadAdapter with rotate-from-top effects, and
	 * an item tap goes to a listener holding the callback and builder. Unlike the other
	 * gravity-taking builders here, this one passes 0 as the third getInstance argument.
	 */
	public static void ShowSelectHead(Context context, List<HeadAlbum> list,
			int Gravity, DialogCallBack callBack) {
		DialogBuilder dialogBuilder = DialogBuilder.getInstance(context,
				Gravity, 0);
		View view = View.inflate(context,
				R.layout.pop_select_head, null);
		GridView gv = (GridView) view.findViewById(R.id.grid);
		gv.setAdapter(new SelectHeadAdapter(context, list));

		gv.setOnItemClickListener(new DialogItemClickListenerAlt(callBack,
				dialogBuilder));
		dialogBuilder.withTitle(null).isCancelableOnTouchOutside(true)
				.withInEffect(new RotateTopIn())
				.withOutEffect(new RotateTopOut()).isCancelable(true)
				.withDuration(500).setCustomView(view, context).show();
	}

	/**
	 * Lists the given strings through SelectPicAdapter, sliding in from the bottom. The gravity is
	 * fixed at 0 rather than taken from the caller.
	 */
	public static void ShowSelectPic(Context context, String[] list,
			DialogCallBack callBack) {
		DialogBuilder dialogBuilder = DialogBuilder.getInstance(context,
				0, 1);
		View view = View.inflate(context,
				R.layout.pop_select_background, null);
		ListView list_select = (ListView) view.findViewById(R.id.list_select);
		list_select.setAdapter(new SelectPicAdapter(context,list));
		list_select.setOnItemClickListener(new DialogItemClickListener(
				callBack, dialogBuilder));
		dialogBuilder.withTitle(null).isCancelableOnTouchOutside(true)
				.isCancelable(true).withDuration(500)
				.withInEffect(new SlideBottomIn())
				.withOutEffect(new SlideBottomOut()).setCustomView(view, context)
				.show();
	}

	/**
	 * Shared body of the success notices. It sets the icon background and text on
	 * pop_send_success, then shows the view with the fall entrance and the default TIME delay, so
	 * any callback goes only to the delayed dismissal.
	 */
	private static void dealInfo(Context context, int icon, String text,
			DialogCallBack callBack) {
		View view = View.inflate(context,
				R.layout.pop_send_success, null);
		ImageView iconView = (ImageView) view.findViewById(R.id.pop_icon);
		MyTextView content = (MyTextView) view.findViewById(R.id.pop_word);
		iconView.setBackgroundResource(icon);
		content.setText(text);
		showDialog(context, view, FALL, callBack, TIME);
	}

	/**
	 * Shows a notice that an outside touch cannot cancel, then schedules its dismissal right away;
	 * show() comes first, so the delay starts once the dialog is up. Example: showErrorDialog
	 * passes SHAKE and 1200, so ShakeIn plays and the dismissal runnable fires about 1.2 s later.
	 */
	private static void showDialog(Context context, View view, int type,
			DialogCallBack callBack, int time) {
		DialogBuilder dialogBuilder = DialogBuilder.getInstance(context);
		if (type == SHAKE)
			dialogBuilder.withInEffect(new ShakeIn());
		else if (type == FALL)
			dialogBuilder.withInEffect(new FallIn());
		dialogBuilder.withTitle(null)
				.isCancelableOnTouchOutside(false).withDuration(500)
				.setCustomView(view, context).show();
		dismissDialog(dialogBuilder, callBack, time);
	}

	/**
	 * Posts a runnable built from the builder and callback to the static handler, to run TIME2
	 * milliseconds from now.
	 */
	private static void dismissDialog(DialogBuilder dialogBuilder,
			DialogCallBack callBack, int TIME2) {
		handler.postDelayed(new DialogDismissCallbackRunnable(dialogBuilder,
				callBack), TIME2);
	}

	/**
	 * Each of these notice methods pairs one drawable with one string and hands them to dealInfo.
	 * Only showSendSuccess passes the caller's callback; the others pass null.
	 */
	public static void showCancelSuccess(Context context) {
		dealInfo(context,
                R.drawable.pop_cancel_succ, context.getResources()
						.getString(R.string.cancel_success), null);
	}

	public static void showCollectSuccess(Context context) {
		dealInfo(context,
                R.drawable.pop_collect, context.getResources().getString(
						R.string.collect_success), null);
	}

	public static void showBiShiYes(Context context) {
		dealInfo(context,
                R.drawable.pop_bis, context.getResources().getString(
						R.string.bis_yes), null);
	}

	public static void showSendSuccess(Context context, DialogCallBack callBack) {
		dealInfo(context,
                R.drawable.pop_caidan, context.getResources().getString(
						R.string.send_success), callBack);
	}

	public static void showSaveSuccess(Context context) {
		dealInfo(context, R.drawable.pop_done, context.getResources()
				.getString(R.string.save_success), null);
	}

	public static void showCoolYes(Context context) {
		dealInfo(
				context,
                R.drawable.pop_dici,
				context.getResources().getString(R.string.cool_yes), null);
	}

	/**
	 * Builds a dialog around the alertdialog layout with both cancel flags off and a 200 ms
	 * duration, but does not show it; showing it is left to the caller. The builder is also kept
	 * in the static field.
	 */
	public static Dialog getDialogBuilder(Context context) {
		dialogBuilder = null;
		View dialog = View.inflate(context,
				R.layout.alertdialog, null);
		dialogBuilder = DialogBuilder.getInstance(context);

		dialogBuilder.withTitle(null)
				.isCancelableOnTouchOutside(false).isCancelable(false)
				.withDuration(200).setCustomView(dialog, context);
		return dialogBuilder;
	}

	/**
	 * Delete prompt on pop_ask. Its icon, message and both button labels use raw resource ids
	 * rather than R constants, and showAskDialog then wires the buttons.
	 */
	public static void showAskDele(Context context, DialogCallBack callBack) {
		View view = View.inflate(context,
				R.layout.pop_ask, null);
		ImageView iconView = (ImageView) view.findViewById(R.id.pop_icon);
		MyTextView content = (MyTextView) view.findViewById(R.id.pop_word);
		iconView.setBackgroundResource(2130837520);
		content.setText(context.getResources().getString(2131230876));
		MyTextView positive = (MyTextView) view.findViewById(R.id.positive);
		positive.setText(context.getResources().getString(2131230875));
		MyTextView negative = (MyTextView) view.findViewById(R.id.negative);
		negative.setText(context.getResources().getString(2131230874));
		showAskDialog(context, view, callBack);
	}

	/**
	 * Sets only the icon and message, so both buttons keep the labels declared in pop_ask.
	 */
	public static void showAskDeleCache(Context context, DialogCallBack callBack) {
		View view = View.inflate(context,
				R.layout.pop_ask, null);
		ImageView iconView = (ImageView) view.findViewById(R.id.pop_icon);
		MyTextView content = (MyTextView) view.findViewById(R.id.pop_word);
		iconView.setBackgroundResource(R.drawable.pop_after);
		content.setText(context.getResources()
				.getString(R.string.ask_delete_cache));
		showAskDialog(context, view, callBack);
	}

	/**
	 * Shows a prompt with both cancel flags off and no scheduled dismissal, unlike showDialog. The
	 * positive view gets DialogLeftClickListener and the negative view gets
	 * DialogRightClickListener, each holding the builder and callback.
	 */
	private static void showAskDialog(Context context, View view,
			DialogCallBack callBack) {
		DialogBuilder dialogBuilder = DialogBuilder.getInstance(context);
		dialogBuilder.withTitle(null).isCancelableOnTouchOutside(false)
				.isCancelable(false).withDuration(500)
				.withInEffect(new FallIn()).setCustomView(view, context).show();
		view.findViewById(R.id.positive).setOnClickListener(
				new DialogLeftClickListener(dialogBuilder, callBack));
		view.findViewById(R.id.negative).setOnClickListener(
				new DialogRightClickListener(dialogBuilder, callBack));
	}

	public static void showAskUpdate(Context context, DialogCallBack callBack) {
		View view = View.inflate(context,
				R.layout.pop_ask, null);
		// The icon is hidden with GONE so it takes no space, and the default button labels stay.
		view.findViewById(R.id.pop_icon).setVisibility(View.GONE);
		MyTextView content = (MyTextView) view.findViewById(R.id.pop_word);
		content.setText(context.getResources()
				.getString(R.string.ask_update_work));
		showAskDialog(context, view, callBack);
	}

	/**
	 * Sets an icon by raw id, the ask_update_cool message and custom labels on both buttons before
	 * handing off to showAskDialog.
	 */
	public static void showAskCool(Context context, DialogCallBack callBack) {
		View view = View.inflate(context,
				R.layout.pop_ask, null);
		ImageView iconView = (ImageView) view.findViewById(R.id.pop_icon);
		MyTextView content = (MyTextView) view.findViewById(R.id.pop_word);
		iconView.setBackgroundResource(2130837569);
		content.setText(context.getResources().getString(
				R.string.ask_update_cool));
		MyTextView positive = (MyTextView) view.findViewById(R.id.positive);
		positive.setText(context.getResources().getString(
				R.string.ask_positive_friend));
		MyTextView negative = (MyTextView) view.findViewById(R.id.negative);
		negative.setText(context.getResources().getString(
				R.string.ask_nagtive_friend));
		showAskDialog(context, view, callBack);
	}

	/**
	 * Uses the same pop_error layout as showErrorDialog, with the content line hidden and the
	 * message as title; the two differ only in entrance, FALL here and SHAKE there.
	 */
	public static void showSuccessDialog(Context context, String massage) {
		View view = View.inflate(context,
				R.layout.pop_error, null);

		MyTextView errorTitle = (MyTextView) view
				.findViewById(R.id.error_title);
		MyTextView errorContent = (MyTextView) view
				.findViewById(R.id.error_content);
		errorContent.setVisibility(View.GONE);
		errorTitle.setText(massage);
		showDialog(context, view, FALL, null, TIME);
	}

	public static void showErrorDialog(Context context, String massage) {
		View view = View.inflate(context,
				R.layout.pop_error, null);

		MyTextView errorTitle = (MyTextView) view
				.findViewById(R.id.error_title);
		MyTextView errorContent = (MyTextView) view
				.findViewById(R.id.error_content);
		errorContent.setVisibility(View.GONE);
		errorTitle.setText(massage);
		showDialog(context, view, SHAKE, null, TIME);
	}

	/**
	 * Fills the three titles of pop_end from string resources and shows the view with the fall
	 * entrance and the default delay.
	 */
	public static void showEndOfJudge(Context context) {
		View view = View.inflate(context,
				R.layout.pop_end, null);
		MyTextView title1 = (MyTextView) view.findViewById(R.id.error_title);
		MyTextView title2 = (MyTextView) view.findViewById(R.id.error_content);
		MyTextView title3 = (MyTextView) view.findViewById(R.id.bottom_title3);
		title1.setText(context.getResources().getString(
				R.string.bottom_title1));
		title2.setText(context.getResources().getString(
				R.string.bottom_title2));
		title3.setText(context.getResources().getString(
				R.string.bottom_title3));
		showDialog(context, view, FALL, null, TIME);
	}

	/**
	 * The error-style notices that take their title and content from resources shake in and close
	 * after TIME (1200 ms).
	 */
	public static void showNoInput(Context context) {
		View view = View.inflate(context,
				R.layout.pop_error, null);

		MyTextView errorTitle = (MyTextView) view
				.findViewById(R.id.error_title);
		MyTextView errorContent = (MyTextView) view
				.findViewById(R.id.error_content);
		errorTitle.setText(context.getResources().getString(
				R.string.no_input_title));
		errorContent.setText(context.getResources().getString(
				R.string.no_input_content));
		showDialog(context, view, SHAKE, null, TIME);
	}

	public static void showLessInput(Context context) {
		View view = View.inflate(context,
				R.layout.pop_error, null);

		MyTextView errorTitle = (MyTextView) view
				.findViewById(R.id.error_title);
		MyTextView errorContent = (MyTextView) view
				.findViewById(R.id.error_content);
		errorTitle.setText(context.getResources().getString(
				R.string.lett_input_title));
		errorContent.setText(context.getResources().getString(
				R.string.less_input_content));
		showDialog(context, view, SHAKE, null, TIME);
	}

	/**
	 * Uses literal text instead of resources and stays up 2000 ms instead of TIME.
	 */
	public static void showLastPageOfDBL(Context context) {
		View view = View.inflate(context,
				R.layout.pop_error, null);

		MyTextView errorTitle = (MyTextView) view
				.findViewById(R.id.error_title);
		MyTextView errorContent = (MyTextView) view
				.findViewById(R.id.error_content);
		errorTitle.setText("最后一页了");
		errorContent.setText("狠狠笑有惊喜哦");
		showDialog(context, view, FALL, null, 2000);
	}

	/**
	 * Opens the rename dialog with a flip entrance, prefilled with the logged-in user's name when
	 * there is one; it is cancellable by touch outside.
	 */
	public static void showChangeUserName(Context context, ChangeUserNameCallBack callBack){
		View view = View.inflate(context, R.layout.pop_change_username, null);
		EditText editText = (EditText) view.findViewById(R.id.username);
		MyTextView count = (MyTextView) view.findViewById(R.id.count);
		// The watcher is added before setText, so the prefilled name also reaches the watcher that
		// was given the count view.
		editText.addTextChangedListener(new MaxLengthCounterWatcher(count));
		// getLoginBean() is read twice, and when it returns null the field stays empty.
		if (MyApplication.getInstance().getLoginBean() != null) {
			editText.setText(MyApplication.getInstance().getLoginBean()
					.getUserName());
		}
		DialogBuilder dialogBuilder = DialogBuilder.getInstance(context);
		dialogBuilder.withTitle(null)
				.isCancelableOnTouchOutside(true).isCancelable(true)
				.withDuration(500).withInEffect(new FlipHIn())
				.setCustomView(view, context).show();

		// The positive view gets a listener holding only the builder. The negative view gets the
		// one holding the edit text, context, builder and callback.
		view.findViewById(R.id.positive).setOnClickListener(
				new DialogDismissClickListener(dialogBuilder));
		view.findViewById(R.id.negative).setOnClickListener(
				new ChangeUserNameClickListener(editText, dialogBuilder,
						context, callBack));
	}
	//意外错误
	public static void showUpdataError(Context context) {
		// Inflates a layout by raw id instead of R.layout, then falls in and stays up 2000 ms.
		View view = View.inflate(context,
				2130903072, null);

		MyTextView errorTitle = (MyTextView) view
				.findViewById(R.id.error_title);
		MyTextView errorContent = (MyTextView) view
				.findViewById(R.id.error_content);
		errorTitle.setText(context.getResources().getString(
				R.string.error_title));
		errorContent.setText(context.getResources().getString(
				R.string.error_content));
		showDialog(context, view, FALL, null, 2000);
	}

	public static void showSelfNoClick(Context context) {
		View view = View.inflate(context, R.layout.pop_error,
				null);
		MyTextView errorTitle = (MyTextView) view
				.findViewById(R.id.error_title);
		MyTextView errorContent = (MyTextView) view
				.findViewById(R.id.error_content);
		ImageView iconView = (ImageView) view.findViewById(R.id.pop_icon);
		// The icon is forced visible before its background is set; the other pop_error notices
		// leave it as the layout declares it.
		iconView.setVisibility(View.VISIBLE);
		iconView.setBackgroundResource(R.drawable.pop_man);
		errorTitle.setText(context.getResources().getString(
				R.string.self_title));
		errorContent.setText(context.getResources().getString(
				R.string.self_content));
		showDialog(context, view, SHAKE, null, TIME);
	}

}
