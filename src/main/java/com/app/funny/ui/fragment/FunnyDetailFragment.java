/*
 * Shows one work's detail screen: a header with the image or GIF, author, level and an optional
 * top comment, a bottom bar for like, dislike, favorite and share, and a comment list with a
 * paging footer. onCreateView builds it in the order initHeadView, initBottomView, initView,
 * because initView attaches the header built first. Clicks reach onClick, which dispatches to
 * methods that send requests through CommonApi or JsonRequest. Each request is handed this
 * fragment through a handler or callback object that receives the response. The flags likeOrUnLike
 * and ubLike are set before each vote request, so later taps only show a toast.
 */
package com.app.funny.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.adapter.DetailAdapter;
import com.app.funny.bean.CommentBean;
import com.app.funny.bean.DetailComment;
import com.app.funny.bean.DetailWork;
import com.app.funny.bean.FavoritesBean;
import com.app.funny.bean.LoginBean;
import com.app.funny.common.CommonApi;
import com.app.funny.common.ImageUtil;
import com.app.funny.common.JsonRequest;
import com.app.funny.common.NotifyUtils;
import com.app.funny.common.ShareData;
import com.app.funny.common.ShareDialog;
import com.app.funny.ui.DialogHelp;
import com.app.funny.ui.UIHelper;
import com.app.funny.widget.CircleImageView;
import com.app.funny.widget.MyTextView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import pl.droidsonroids.gif.GifImageView;

public class FunnyDetailFragment extends BaseFragment implements
		OnClickListener {

	DetailAdapter adapter;
	DetailWork work;
	/**
	 * Empty means there is no further comment page; onCreateView fills it from work.getCNextPage()
	 * before initView reads it.
	 */
	String commentNextPage = "";

	private View view;
	List<CommentBean> comments;

	private View headView;
	TextView yesTV, noTV;
	TextView nbLikeTV;
	GifImageView detailGif;
	ImageView detailIV, loadingIV;
	LinearLayout inputLL;
	private RelativeLayout inputRL;
	private ListView detailLV;

	private MyTextView footerTextView;
	private View footerProgress;
	private View footerView;

	public ImageLoadingListener imageLoadingListener = new FunnyDetailImageLoadingListener(
			this);

	private ImageView favoiteIV;
	String from;

	private ShareDialog shareDialog;
	/**
	 * When non-null, selects the GIF branch in detailDownloadImage and is put on the application
	 * object before the image screen opens.
	 */
	byte[] gifBytes;

	/**
	 * Guards top-comment votes in nbLike, kept separate from likeOrUnLike so a pending work vote
	 * doesn't block a top-comment vote.
	 */
	boolean ubLike = false;
	/**
	 * Shared by detailLike and detailUnlike, so one pending vote on the work blocks both buttons.
	 */
	boolean likeOrUnLike=false;

	/**
	 * Sends no request when no uid is stored; otherwise fills the addFavorite URL pattern with {0}
	 * = works id and {1} = uid.
	 */
	private void addFavoite() {
		String uid = MyApplication.getInstance().getUid();

		if (TextUtils.isEmpty(uid)) {
			return;
		}
		MessageFormat messageFormat = new MessageFormat(
				context.getString(R.string.addFavorite));
		String url = messageFormat.format(new Object[] { work.getWorksId(), uid });

		JsonRequest.get(context, url, new FavoriteAddHandler(this, context, FavoritesBean.class));
	}

	private void deleFavoite() {

		String uid = MyApplication.getInstance().getUid();
		if (TextUtils.isEmpty(uid)) {
			return;
		}
		MessageFormat messageFormat = new MessageFormat(
				context.getString(R.string.deleFavorite));
		// Removal is keyed by the favorite's own id (getFavId), not the works id used when adding.
		String url = messageFormat.format(new Object[] { work.getFavId(), uid });

		JsonRequest.get(context, url, new FavoriteCancelHandler(this, context, FavoritesBean.class));
	}
	
	/**
	 * The save helpers return a status: 0 shows the success dialog, 1 the download-failed message,
	 * 2 the already-exists message. Any other value shows nothing.
	 */
	final void detailDownloadImage() {
		int statue = 1;
		if (gifBytes == null) {
			statue = ImageUtil.saveImage(detailIV, work.getImgUrl());
		} else {
			statue = ImageUtil.saveGifImage(gifBytes, work.getImgUrl());
		}

		if (statue == 0) {
			DialogHelp.showSaveSuccess(context);
		} else if (statue == 1) {
			DialogHelp.showErrorDialog(context, context.getResources()
					.getString(R.string.downloadFalse));
		} else if (statue == 2) {
			DialogHelp.showErrorDialog(context, context.getResources()
					.getString(R.string.downloadIsExist));
		}
	}

	/**
	 * If already liked, cancels the like (last argument "0"). If disliked, switches to a like
	 * ("2"). Otherwise sends a fresh like ("1").
	 */
	private void detailLike() {
		if(likeOrUnLike){
			NotifyUtils.toast(context, "请勿频繁操作", Toast.LENGTH_SHORT);
			
		}else {
			likeOrUnLike=true;
			if (work.getYe()) { // 取消赞操作
				detailLikeCancel();
			} else { // 赞操作
				if (work.getNo()) {
					detailLikeAll();
				} else {
					detailLikeCheck();
				}
			}
		}
	}

	private void detailLikeAll() {
		// In every updownApi call in this class, the second argument is "1" for the work and "2"
		// for the top comment. The third is "1" on like paths and "0" on dislike paths.
		CommonApi.updownApi(context, work.getWorksId() + "", "1", "1", "2",
				new FunnyLikeSwitchCallback(this));
	}

	private void detailLikeCancel() {
      
		CommonApi.updownApi(context, work.getWorksId() + "", "1", "1", "0",
				new FunnyUnLikeCallback(this));
	}

	private void detailLikeCheck() {
  
		CommonApi.updownApi(context, work.getWorksId() + "", "1", "1", "1",
				new FunnyLikeCallback(this));
	}

	/**
	 * The dialog is created on the first share and reused. It is shown only if not already
	 * showing, so repeated taps don't stack dialogs.
	 */
	private void detailShare() {
		ShareData shareData = new ShareData();
		shareData.setShareContent(work.getContent());
		shareData.setShareUrl(work.getShareUrl());
		shareData.setWorkId(work.getWorksId());

		if (shareDialog == null) {
			shareDialog = new ShareDialog(context, shareData);
		}
		if (!shareDialog.dialogBuilder.isShowing()) {
			shareDialog.dialogBuilder.show();
		}
	}

	/**
	 * Mirror of detailLike: if already disliked, cancels ("0"). If liked, switches to a dislike
	 * ("2"). Otherwise sends a fresh dislike ("1").
	 */
	private void detailUnlike() {
		if(likeOrUnLike){
			NotifyUtils.toast(context, "请勿频繁操作", Toast.LENGTH_SHORT);
		}else {
			likeOrUnLike=true;
			
			if (work.getNo()) { // 取消踩操作
				detailUnlikeCancel();
			} else {
				if (work.getYe()) {
					detailUnlikeAll();
				} else {
					detailUnlikeCheck();
				}
			}
		}
	}

	private void detailUnlikeAll() {
		CommonApi.updownApi(context, work.getWorksId() + "", "1", "0", "2",
				new WorkUpDownCallback(this));
	}

	private void detailUnlikeCancel() {

		CommonApi.updownApi(context, work.getWorksId() + "", "1", "0", "0",
				new FunnyCancelNoCallback(this));
	}

	private void detailUnlikeCheck() {
		CommonApi.updownApi(context, work.getWorksId() + "", "1", "0", "1",
				new FunnyNoCallback(this));
	}

	/**
	 * The fields are set directly rather than through arguments. After recreation both are
	 * restored, via the "work" and "from" keys in onSaveInstanceState.
	 */
	public static FunnyDetailFragment getInstance(DetailWork work, String from) {
		FunnyDetailFragment fragment = new FunnyDetailFragment();
		fragment.work = work;
		fragment.from = from;

		return fragment;
	}

	/**
	 * Needs the fragment root view inflated. It shows the bottom bar, fills counts and
	 * pressed/unpressed backgrounds from the work's vote state, and wires the buttons to onClick.
	 */
	private void initBottomView() {
		favoiteIV = (ImageView) view.findViewById(R.id.favoiteIV);
		yesTV = (TextView) view.findViewById(R.id.yesTV);
		noTV = (TextView) view.findViewById(R.id.noTV);
		TextView shareTV = (TextView) view.findViewById(R.id.shareTV);
		view.findViewById(R.id.bottom_ll).setVisibility(View.VISIBLE);

		yesTV.setText(work.getYeNum());
		noTV.setText(work.getNoNum());
		yesTV.setBackgroundResource(work.getYe() ? R.drawable.bg_dz_click
				: R.drawable.bg_dz_unclick);
		noTV.setBackgroundResource(work.getNo() ? R.drawable.bg_cai_click
				: R.drawable.bg_cai_unclick);

		noTV.setText(work.getNoNum());

		// The favorite icon is updated only when the flag is non-empty; "1" selects the favorited
		// drawable.
		if (!TextUtils.isEmpty(work.getFavorite())) {
			updataFavoiteUI(work.getFavorite().equals("1"));

		}

		favoiteIV.setOnClickListener(this);

		yesTV.setOnClickListener(this);
		noTV.setOnClickListener(this);
		shareTV.setOnClickListener(this);
	}

	/**
	 * Inflates the list header and fills it from work. The image views are sized from the work's
	 * aspect ratio, and the image or GIF fetch starts here with loadingIV visible and both content
	 * views hidden.
	 */
	private void initHeadView() {
		headView = View.inflate(context, R.layout.fragment_detail_head, null);
		detailIV = (ImageView) headView.findViewById(R.id.detailIV);
		loadingIV = (ImageView) headView.findViewById(R.id.loadingIV);
		detailGif = (GifImageView) headView.findViewById(R.id.contentGif);
		TextView clickRateTV = (TextView) headView
				.findViewById(R.id.clickRateTV);
		ImageView downloadIV = (ImageView) headView.findViewById(R.id.detailDownloadIV);
		// The download icon is hidden, so its click branch in onClick is reached only if it
		// becomes visible.
		downloadIV.setVisibility(View.GONE);

		CircleImageView headIV = (CircleImageView) headView
				.findViewById(R.id.headIV);
		MyTextView userNameTV = (MyTextView) headView
				.findViewById(R.id.userNameTV);
		TextView levelTV = (TextView) headView.findViewById(R.id.levelTV);
		TextView pushDateTV = (TextView) headView
				.findViewById(R.id.pushDateTV);

		TextView contentTV = (TextView) headView.findViewById(R.id.contentTV);

		RelativeLayout topCommentLayout = (RelativeLayout) headView
				.findViewById(R.id.topCommentRL);

		nbLikeTV = (TextView) headView.findViewById(R.id.likeIV);
		CircleImageView topHeadIV = (CircleImageView) headView
				.findViewById(R.id.head);
		MyTextView topNNameTV = (MyTextView) headView
				.findViewById(R.id.topUserNameTV);
		TextView topPushDateTV = (TextView) headView
				.findViewById(R.id.topPushDateTV);
		TextView topCommentTV = (TextView) headView
				.findViewById(R.id.topCommentTV);

		String url = work.getImgUrl();

		detailIV.setLayoutParams(UIHelper.getDetailLayoutParams(work
				.getAspectRatio()));
		loadingIV.setLayoutParams(UIHelper.getDetailLayoutParams(work
				.getAspectRatio()));

		// With no image URL, loadingIV keeps a placeholder background and no fetch is made.
		if (TextUtils.isEmpty(url)) {
			loadingIV.setBackgroundResource(R.drawable.bg_weizai);
		} else {
			// GIFs are fetched as raw bytes for GifLoadHandler; other images go through Universal
			// Image Loader with imageLoadingListener.
			if (UIHelper.isGif(url)) {
				detailIV.setVisibility(View.GONE);
				detailGif.setVisibility(View.GONE);
				loadingIV.setVisibility(View.VISIBLE);
				detailGif.setLayoutParams(UIHelper.getDetailLayoutParams(work
						.getAspectRatio()));
				JsonRequest.httpByteRequest(url, new GifLoadHandler(this, url));
			} else {
				detailIV.setVisibility(View.GONE);
				loadingIV.setVisibility(View.VISIBLE);
				detailGif.setVisibility(View.GONE);
				ImageLoader.getInstance().displayImage(url,
						detailIV,
						MyApplication.getInstance().getImageOptions(),
						imageLoadingListener);
			}
		}

		clickRateTV.setText(new MessageFormat(
				context.getString(R.string.clickrate)).format(new Object[] { work
				.getClickRate() }));
		if (!TextUtils.isEmpty(work.getLevel())) {
			// Only this one level value is rendered through the R.string.level HTML template, with
			// "DENGJI" replaced by the level. All other levels are shown as plain text.
			if ("天人".equals(work.getLevel().toString())) {
				String valueFinal =
						StringUtils.replaceEach(getResources().getString(R.string.level), new String[] { "DENGJI" }, new String[] { work.getLevel() });
				
				levelTV.setText(Html.fromHtml(valueFinal));
			} else {
				levelTV.setText(work.getLevel());
			}
		}

		ImageLoader.getInstance().displayImage(work.getHead(), headIV,
				MyApplication.getInstance().getImageOptions());
		userNameTV.setText(work.getUserName());
		pushDateTV.setText(work.getPushDate());
		contentTV.setText(work.getContent());

		// Without a top comment, both its block and the view2 divider are hidden. The top-comment
		// like button is then unreachable, which nbLike depends on.
		if (work.getTopComment() == null) {
			topCommentLayout.setVisibility(View.GONE);
			headView.findViewById(R.id.view2).setVisibility(
					View.GONE);
		} else {
			topCommentLayout.setVisibility(View.VISIBLE);
			headView.findViewById(R.id.view2).setVisibility(
					View.VISIBLE);
			CommentBean topComment = work.getTopComment();
			nbLikeTV.setBackgroundResource(topComment.getYe() ? R.drawable.bg_dz_nb_click
					: R.drawable.bg_dz_nb_unclick);
			nbLikeTV.setText(topComment.getYeNum());
			ImageLoader.getInstance().displayImage(topComment.getHead(),
					topHeadIV, MyApplication.getInstance().getImageOptions());
			topNNameTV.setText(topComment.getUserName());
			topPushDateTV.setText(topComment.getPushDate());
			topCommentTV.setText(topComment.getComment());
		}

		detailIV.setOnClickListener(this);
		detailGif.setOnClickListener(this);
		nbLikeTV.setOnClickListener(this);
		downloadIV.setOnClickListener(this);
		// Long press on the static image and on the GIF each open their own save listener.
		detailIV.setOnLongClickListener(new PhotoSaveLongClickListener(this));
		detailGif.setOnLongClickListener(new SecondaryPhotoSaveLongClickListener(this));
	}

	/**
	 * Must run after initHeadView: the header is added with addHeaderView before setAdapter, the
	 * order older ListView versions require. The paging footer is attached only when there are
	 * more than 8 comments. The detail_temp view is always the last footer.
	 */
	private void initView() {
		footerView = View.inflate(context, R.layout.listview_footer_view, null);
		footerProgress = footerView.findViewById(R.id.footerProgess);
		footerTextView = (MyTextView) footerView.findViewById(R.id.txtNextPage);

		if (TextUtils.isEmpty(commentNextPage)) {
			footerView.setVisibility(View.GONE);
		}

		comments = work.getComments();

		inputLL = (LinearLayout) view.findViewById(R.id.inputLL);
		inputRL = (RelativeLayout) view.findViewById(R.id.inputRL);
		detailLV = (ListView) view.findViewById(R.id.detailLV);
		detailLV.setVisibility(View.VISIBLE);

		View temp = View.inflate(context, R.layout.detail_temp, null);
		headView.findViewById(R.id.detailIV).setOnClickListener(this);
		detailLV.addHeaderView(headView);

		if (comments != null && comments.size() > 8) {
			detailLV.addFooterView(footerView);
		}

		detailLV.addFooterView(temp);
		adapter = new DetailAdapter(work, context);
		detailLV.setAdapter(adapter);

		inputRL.setOnClickListener(this);

		detailLV.setOnScrollListener(new CommentListScrollListener(this));

	}

	/**
	 * With no comments or at most 9, the footer is hidden. With more than 9 and no next page, it
	 * shows the end hint without a spinner. Otherwise it shows the loading hint and requests the
	 * next page. For example, 12 comments with commentNextPage "2" request funny_detail with {0} =
	 * works id, {1} = "2", {2} = uid.
	 */
	final void loadMoreComments() {

		if (comments == null) { // 没有评论数据
			footerView.setVisibility(View.GONE);
		} else { // 已经有评论数据
			if (comments != null && comments.size() <= 9) { // 数据不超过9条
				footerView.setVisibility(View.GONE);
			} else { // 大于9条
				footerView.setVisibility(View.VISIBLE);

				if (TextUtils.isEmpty(commentNextPage)) { // 没有更多了
					footerView.setVisibility(View.VISIBLE);
					footerProgress.setVisibility(View.GONE);
					footerTextView.setText(getResources().getString(
							R.string.listview_footer_hint_normal));
				} else { // 有更多的数据

					footerView.setVisibility(View.VISIBLE);
					footerProgress.setVisibility(View.VISIBLE);
					footerTextView.setText(getResources().getString(
							R.string.listview_footer_hint_loading));
					

					String userId = MyApplication.getInstance().getUid();

					MessageFormat messageFormat = new MessageFormat(
							context.getString(R.string.funny_detail));
					String url = messageFormat.format(new Object[] { work.getWorksId(), commentNextPage, userId });
					JsonRequest.get(context, url, new CommentPageHandler(this, context, DetailComment.class));
				}
			}
		}
	}

	/**
	 * Relies on a non-null top comment, which holds because nbLikeTV is only visible when one
	 * exists. A liked top comment is cancelled ("0"); otherwise it is liked ("1").
	 */
	private void nbLike() {
		if(ubLike){
			NotifyUtils.toast(context, "请勿频繁操作", Toast.LENGTH_SHORT);
		}else{
			ubLike=true;
			if (work.getTopComment().getYe()) { // 取消赞操作
				nbLikeCancel();
			} else { // 赞操作
				nbLikeCheck();
			}
		}

	}

	private void nbLikeCancel() {
		CommonApi.updownApi(context, work.getTopComment().getCommentId() + "", "2", "1",
				"0", new TopCommentDownCallback(this));
	}

	private void nbLikeCheck() {
		CommonApi.updownApi(context, work.getTopComment().getCommentId() + "", "2", "1",
				"1", new TopCommentUpCallback(this));
	}

	/**
	 * Offers the choices from R.array.downloadPic; DownloadDialogListener receives the user's
	 * pick.
	 */
	final void saveImage() {
		String[] texts = getResources().getStringArray(R.array.downloadPic);
		DialogHelp.ShowSelectPic(context, texts, new DownloadDialogListener(this));
	}

	final void updataFavoiteUI(boolean isFavorite) {
		favoiteIV.setBackgroundResource(isFavorite ? R.drawable.btn_favorite_click
				: R.drawable.btn_favorite_unclick);
	}

	@Override
	protected void clearInfo() {
		// Releases the images held by both content views when the base class clears info.
		UIHelper.releaseImageViewResouce(detailIV);
		UIHelper.releaseImageViewResouce(detailGif);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Handles a result from the add-comment screen only when both request and result codes are
	 * 100, the intent is non-null and a login bean exists. The new comment is built locally with
	 * zero counts and the "just" date, not reloaded from the server.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == 100 && resultCode == 100) {
			if (data != null) {
				String comment = data.getStringExtra("myComment");
				String commentId = data.getStringExtra("commentId");

				LoginBean udb = MyApplication.getInstance().getLoginBean();

				if (udb != null) {

					CommentBean mc = new CommentBean();
					mc.setComment(comment);
					mc.setHead(udb.getHead());
					mc.setNoNum("0");
					mc.setCommentId(commentId);
					mc.setYeNum("0");
					mc.setUserName(udb.getUserName());
					mc.setPushDate(context.getResources().getString(
							R.string.just));

					if (comments == null) {
						comments = new ArrayList<CommentBean>();
					}

					// Inserted at index 0 so the newest comment comes first. setSelection(1) then
					// scrolls to it, because position 0 is the header view.
					comments.add(0, mc);

					adapter.myNotifyDataSetChanged(comments);
					detailLV.setSelection(1);
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.detailIV:
		case R.id.contentGif:
			// Static images pass null here, so the image screen gets bytes only for a loaded GIF.
			MyApplication.getInstance().gifBytes = gifBytes;
			UIHelper.toImageActivity(context, work.getImgUrl());
			break;
		case R.id.detailDownloadIV:// 保存图片
			detailDownloadImage();
			break;
		case R.id.favoiteIV:
			// Only a favorite flag of exactly "0" adds. Any other value, including empty, takes
			// the delete path.
			if (!TextUtils.isEmpty(work.getFavorite())
					&& work.getFavorite().toString().equals("0")) {
				addFavoite();
			} else {
				deleFavoite();
			}
			break;
		case R.id.yesTV:
			detailLike();
			break;
		case R.id.noTV:
			detailUnlike();
			break;
		case R.id.shareTV:
			detailShare();
			break;
		case R.id.inputRL:
			UIHelper.toAddCommentActivity(context, work.getWorksId());
			break;
		case R.id.likeIV:
			nbLike();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			final Bundle savedInstanceState) {

		// Restores the work saved under "work" and its list under "from" when the fragment is
		// recreated.
		if (savedInstanceState != null) {
			from = savedInstanceState.getString("from");
			Object obj = savedInstanceState.get("work");
			if (obj != null) {
				work = (DetailWork) obj;
			}
		} 
		
		// Inflated even when work is null; in that case the returned layout is left unfilled.
		view = View.inflate(getActivity(), R.layout.fragment_detail, null);
		
		if (work != null && view != null) {
			// Set before initView, which hides the footer when this is empty.
			commentNextPage = work.getCNextPage();
			initHeadView();
			initBottomView();
			initView();
		} 

		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// putSerializable requires DetailWork to be Serializable; onCreateView casts it back under
		// the same key.
		outState.putSerializable("work", work);
		outState.putString("from", from);
		super.onSaveInstanceState(outState);
	}

}
