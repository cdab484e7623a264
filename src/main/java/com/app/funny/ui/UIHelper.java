/*
 * Static helpers for the UI layer: parsers that step display counters, string and file-name
 * checks, layout sizing driven by the screen width from MyApplication and often an aspect-ratio
 * string, and navigation methods that open each screen. Helpers that take a ratio string read it
 * with Float.parseFloat, so non-numeric text throws NumberFormatException. All navigation methods
 * whose names start with to first consult checkDoubleClick, whose timestamps are shared static
 * state, so a tap no more than 500 ms after the last accepted one on any of them is dropped; some
 * also call checkUserBean before starting the screen.
 */
package com.app.funny.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.app.funny.MyApplication;
import com.app.funny.common.DensityUtil;
import com.app.funny.common.photo.SelectPhotoActivity;
import com.app.funny.ui.activity.AboutUsActivity;
import com.app.funny.ui.activity.AddCommentActivity;
import com.app.funny.ui.activity.DengJiHelpActivity;
import com.app.funny.ui.activity.FunnyDetailActivity;
import com.app.funny.ui.activity.HomeActivity;
import com.app.funny.ui.activity.HuoDongActivity;
import com.app.funny.ui.activity.ImageActivity;
import com.app.funny.ui.activity.JudgeActivity;
import com.app.funny.ui.activity.MyCollectionActivity;
import com.app.funny.ui.activity.MyCommentsActivity;
import com.app.funny.ui.activity.MyOpinionActivity;
import com.app.funny.ui.activity.MySetActivity;
import com.app.funny.ui.activity.MyWorkDetailActivity;
import com.app.funny.ui.activity.MyWorksActivity;
import com.app.funny.ui.activity.ReportActivity;
import com.app.funny.ui.activity.UserActivity;
import com.app.funny.ui.activity.UserInfoActivity;

/**
 * 界面跳转辅助类, 方便界面跳转。
 */
public class UIHelper {

    /**
     * Time of the last navigation tap that checkDoubleClick accepted; clickTime holds the current
     * tap's time and is read only inside that method.
     */
    private static long lastClickTime;
    private static long clickTime;

    /**
     * Returns true when the tap should be ignored. lastClickTime moves only on accepted taps, so
     * with an accepted tap at 1000 ms, a tap at 1400 ms (gap 400) is ignored and one at 1600 ms
     * (gap 600) is accepted and becomes the new reference; a gap of exactly 500 is also ignored.
     * The first call after startup is accepted because lastClickTime starts at 0.
     */
    private static boolean checkDoubleClick() {
        boolean flag = false;
        clickTime = System.currentTimeMillis();
        if (clickTime - lastClickTime > 500) {
            lastClickTime = clickTime;
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * 校验比例是否过小
     *
     * @param scale 图片比例
     * @return true表示比例不大于0.5
     */
    public static boolean checkRatio(String scale) {
        // Null or empty input returns false without parsing; for example "0.5" gives true and
        // "0.50001" gives false.
        if (!TextUtils.isEmpty(scale)) {
            float value = Float.parseFloat(scale);
            if (value <= 0.5f)
                return true;
        }
        return false;
    }

    /**
     * 数值加一, 为空时返回"1", 以"万"结尾时保持不变
     *
     * @param num 数值
     * @return 加一后的值
     */
    public static String getNumFormat(String num) {
        // For example "5" gives "6" and "1.2万" stays as it is, since Integer.parseInt could not
        // read it; null counts as empty, and other non-integer text such as "abc" throws
        // NumberFormatException.
        if (TextUtils.isEmpty(num))
            num = "1";
        else {
            if (!TextUtils.isEmpty(num) && !num.endsWith("万")) {
                num = (Integer.parseInt(num) + 1) + "";
            }
        }
        return num;
    }

    /**
     * 数值减一, 为空时返回"0", 以"万"结尾时保持不变
     *
     * @param num 数值
     * @return 减一后的值
     */
    public static String getNumFormatDele(String num) {
        // For example "5" gives "4" and "0" gives "-1"; null counts as empty, and other
        // non-integer text throws NumberFormatException.
        if (TextUtils.isEmpty(num))
            num = "0";
        else {
            if (!TextUtils.isEmpty(num) && !num.endsWith("万")) {
                num = (Integer.parseInt(num) - 1) + "";
            }
        }
        return num;
    }

    /**
     * 返回带有省略号的字符串
     *
     * @param str 原始字符串
     * @param num 截取长度
     * @return 带有省略号的字符串
     */
    public static String getStringFormat(String str, int num) {
        // Keeps the first num characters and always appends "...", so ("abcdef", 3) gives "abc..."
        // and ("abc", 3) gives "abc..." too; num must lie between 0 and str.length(), otherwise
        // substring throws StringIndexOutOfBoundsException.
        StringBuilder sb = new StringBuilder();
        sb.append(str.substring(0, num));
        sb.append("...");
        return sb.toString();
    }

    /**
     * 是否是GIF
     */
    public static boolean isGif(String str) {
        if (TextUtils.isEmpty(str))
            return false;
        // Lower-cases first so "a.GIF" matches; only the last three letters are checked, so any
        // name ending in gif, with or without a dot before it, returns true.
        return str.toLowerCase().endsWith("gif");
    }

    /**
     * ImageView内存释放
     */
    public static void releaseImageViewResouce(ImageView imageView) {
        // Recycles the bitmap behind a BitmapDrawable; a null view, other drawable types and
        // bitmaps that are already recycled are left alone.
        if (imageView == null)
            return;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                // The drawable stays set on the ImageView, so the view must not be drawn again
                // with it; Android throws when asked to draw a recycled bitmap.
                bitmap.recycle();
            }
        }

    }


    /**
     * 返回高度为屏幕宽度1/8的layoutParams
     *
     * @return layoutParams
     */
    public static LinearLayout.LayoutParams getJudgeBottomParams() {
        // Height is the screen width divided by 8 and truncated: a 1080 px screen gives 135, a
        // 1000 px screen 125.
        float scale = 8.00f;
        int screenWidth = MyApplication.getInstance().getScreenWidth();
        float currentScale = screenWidth / scale;
        int height = (int) currentScale;
        return new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, height);
    }

    /**
     * 按比例返回全宽的layoutParams
     *
     * @return layoutParams
     */
    public static RelativeLayout.LayoutParams getJudgeLayoutParams(
            String paramsJudge) {

        // With a 0 dp margin the usable width equals the screen width, so a 1080 px screen and
        // ratio "1.5" give height 720; an empty ratio leaves height 0.
        int dip = 0;
        int marginHeight = DensityUtil.dip2px(MyApplication.getInstance(), dip);
        int screenWidth = MyApplication.getInstance().getScreenWidth();
        int cuttentWidth = screenWidth - marginHeight;

        int height = 0;

        if (!TextUtils.isEmpty(paramsJudge)) {
            float scale = Float.parseFloat(paramsJudge);
            height = (int) (cuttentWidth / scale);
        }
        return new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, height);
    }

    /**
     * 按比例返回半屏宽度对应的layoutParams
     *
     * @return layoutParams
     */
    public static RelativeLayout.LayoutParams getHalfLayoutParams(
            String halfLayoutParams) {

        // The width of one of two columns is half of the screen width minus the pixel value
        // DensityUtil.dip2px returns for 18. If that value were 54 on a 1080 px screen, the column
        // would be 513 px: ratio "1.0" gives 513, and "0.4" is treated as 0.5, giving 1026. Any
        // ratio at or below 0.5, including 0 or a negative, takes the 0.5 branch, so the height
        // never exceeds twice the column width. An empty ratio gives height 0.
        int dip = 18;
        int marginHeight = DensityUtil.dip2px(MyApplication.getInstance(), dip);
        int screenWidth = MyApplication.getInstance().getScreenWidth();
        float cuttentWidth = (screenWidth - marginHeight) / 2f;

        int height = 0;

        if (!TextUtils.isEmpty(halfLayoutParams)) {
            float scale = Float.parseFloat(halfLayoutParams);
            // 如果太长图的比例是0.5
            if (scale <= 0.5) {
                height = (int) (cuttentWidth / 0.5);
            } else {
                height = (int) (cuttentWidth / scale);
            }
        }
        return new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, height);
    }

    /**
     * 按比例返回半屏宽度对应的layoutParams, 高度减30并留出30的上边距
     *
     * @return layoutParams
     */
    public static RelativeLayout.LayoutParams getHalfLayoutParamsClick(
            String halfLayoutParams) {

        int dip = 18;
        int marginHeight = DensityUtil.dip2px(MyApplication.getInstance(), dip);
        int screenWidth = MyApplication.getInstance().getScreenWidth();
        float cuttentWidth = (screenWidth - marginHeight) / 2f;

        int height = 0;

        if (!TextUtils.isEmpty(halfLayoutParams)) {
            float scale = Float.parseFloat(halfLayoutParams);
            // 如果太长图的比例是0.5
            if (scale <= 0.5) {
                height = (int) (cuttentWidth / 0.5);
            } else {
                height = (int) (cuttentWidth / scale);
            }
        }
        // Same height as getHalfLayoutParams minus 30 px, with a 30 px top margin added, so the
        // view plus its margin still spans the full computed height; for example 513 becomes 483
        // with 30 above. With an empty ratio the height becomes -30.
        height = height - 30;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, height);
        layoutParams.topMargin = 30;
        return layoutParams;
    }

    /**
     * 按比例返回半屏宽度对应的高度
     *
     * @return 高度
     */
    public static int getHalfLayoutHeight(String halfLayoutParams) {

        // The margin here is the pixel value for 38 dp instead of 18, and unlike
        // getHalfLayoutParams a small ratio is not raised to 0.5, so "0.25" yields four times the
        // column width; the result is a plain int height.
        int dip = 18 + 20;
        int marginHeight = DensityUtil.dip2px(MyApplication.getInstance(), dip);
        int screenWidth = MyApplication.getInstance().getScreenWidth();
        float cuttentWidth = (screenWidth - marginHeight) / 2f;

        int height = 0;

        if (!TextUtils.isEmpty(halfLayoutParams)) {
            float scale = Float.parseFloat(halfLayoutParams);
            height = (int) (cuttentWidth / scale);
        }
        return height;
    }

    /**
     * Full screen width divided by the ratio, truncated to int before being returned as a float,
     * so 1080 px and "1.6" give 675.0; an empty ratio gives 0.
     */
    public static float getDetailImageHeight(String paramsDetail) {

        int screenWidth = MyApplication.getInstance().getScreenWidth();
        int height = 0;

        if (!TextUtils.isEmpty(paramsDetail)) {
            float scale = Float.parseFloat(paramsDetail);
            height = (int) (screenWidth / scale);
        }
        return height;
    }

    /**
     * 按比例返回全屏宽度的layoutParams, 比例为"0.000"时按1.5计算
     *
     * @return layoutParams
     */
    public static RelativeLayout.LayoutParams getDetailLayoutParams(
            String paramsDetail) {

        int screenWidth = MyApplication.getInstance().getScreenWidth();
        int height = 0;

        // Only the exact text "0.000" is swapped for 1.5, so a 1080 px screen then gets 720. Empty
        // or null input is not skipped as in the other helpers and reaches Float.parseFloat, which
        // throws; another zero such as "0" divides to Infinity, which the int cast turns into
        // Integer.MAX_VALUE.
        if (!TextUtils.isEmpty(paramsDetail) && paramsDetail.equals("0.000")) {
            paramsDetail = "1.5";
        }

        float scale = Float.parseFloat(paramsDetail);
        height = (int) (screenWidth / scale);
        return new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, height);
    }


    /**
     * 返回高度为屏幕宽度/8.4的layoutParams
     *
     * @return layoutParams
     */
    public static RelativeLayout.LayoutParams getDblClickLayoutParams() {

        // Screen width over 8.4, truncated: 1080 px gives 128 (from 128.57).
        double scale = 8.40;
        int screenWidth = MyApplication.getInstance().getScreenWidth();
        double currentScale = screenWidth / scale;
        int height = (int) currentScale;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, height);
        return layoutParams;
    }

    /**
     * 返回高度为屏幕宽度/9.25的layoutParams
     *
     * @return layoutParams
     */
    public static RelativeLayout.LayoutParams getHomeLayoutParams() {
        // Screen width over 9.25, truncated: 1080 px gives 116 (from 116.76).
        float width = 9.25f;
        int screenWidth = MyApplication.getInstance().getScreenWidth();
        float currentScale = screenWidth / width;
        int height = (int) currentScale;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, height);
        return layoutParams;
    }

    /**
     * 选图控件的LayoutParams的值
     *
     * @return LayoutParams
     */
    public static RelativeLayout.LayoutParams getHomeSelectPicLayoutParams() {

        // Dividing by 0.94 makes the height larger than the usable width, which is the screen
        // width minus the pixels for 40 dp; if that value were 120 on a 1080 px screen, 960 / 0.94
        // gives 1021.
        double width = 0.94;
        int dip = 40;
        int marginHeight = DensityUtil.dip2px(MyApplication.getInstance(), dip);
        int screenWidth = MyApplication.getInstance().getScreenWidth();
        float cuttentWidth = (screenWidth - marginHeight);
        double currentScale = cuttentWidth / width;

        int height = (int) currentScale;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                height);
        return layoutParams;
    }

    /**
     * 返回宽高比为2.34的layoutParams
     *
     * @return layoutParams
     */
    public static LinearLayout.LayoutParams getDblHhxHomeLayoutParams() {

        // Unlike the other helpers this sets both width and height: the width is half of the
        // screen width minus the pixels for 160 dp, in integer division, and the height is that
        // width over 2.34. If that margin were 480 on a 1080 px screen, the width is 300 and the
        // height 128 (from 128.2).
        int dip = 160;
        int marginHeight = DensityUtil.dip2px(MyApplication.getInstance(), dip);
        int screenWidth = MyApplication.getInstance().getScreenWidth();
        int cuttentWidth = (int) (screenWidth - marginHeight) / 2;
        double scale = 2.34;
        double currentScale = cuttentWidth / scale;
        int height = (int) currentScale;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                cuttentWidth, height);

        return layoutParams;
    }

    /**
     * Sets the ListView height to the sum of each row's measured height plus one divider between
     * each pair of rows. With three rows of 100 px and a 2 px divider the height is 304; an empty
     * adapter gives 0, because Math.max keeps the divider count at 0 instead of -1. A null list or
     * adapter leaves it unchanged, and the list must already have layout params.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView == null) return;
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        int totalHeight = 0;
        int count = listAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // Asks the adapter for each row without a recycled view, and measure(0, 0) is an
            // unspecified measure spec in both directions, so each row reports its natural height
            // with no width limit.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0,0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
        listView.setLayoutParams(params);
    }

    /// 以下是启动界面
    private static void startActivityDefault(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * Starts the target and then finishes the caller, so back navigation does not return to it;
     * toHomeActivity is the only method here that uses it.
     */
    private static void startActivityWithFinish(Activity activity,
                                                Intent intent) {
        activity.startActivity(intent);
        activity.finish();
    }

    public static void toSelectPhotoActivity(Activity activity) {
        // Each navigation method starts with this guard, so a repeated tap does nothing instead of
        // opening the screen again.
        if (checkDoubleClick())
            return;
        // Request code 8 is what the calling activity's onActivityResult receives when the photo
        // picker returns.
        activity.startActivityForResult(new Intent(activity,
                SelectPhotoActivity.class), 8);
    }

    public static void toHomeActivity(Activity activity) {
        if (checkDoubleClick())
            return;

        startActivityWithFinish(activity, new Intent(activity,
                HomeActivity.class));
    }

    public static void toFunnyDetailActivity(Activity activity,
                                             String activityId, int position, String type, String page,
                                             String from) {

        if (checkDoubleClick())
            return;

        // The extras are keyed by plain strings that the receiving activity must read under the
        // same names; the activityId argument is stored under "worksId".
        Intent intent = new Intent(activity, FunnyDetailActivity.class);
        intent.putExtra("worksId", activityId);
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        intent.putExtra("page", page);
        intent.putExtra("from", from);
        startActivityDefault(activity, intent);
    }

    /**
     * Shows a short toast when MyApplication has no login bean; it does not stop the caller, so
     * each method that calls it still opens its screen afterwards.
     */
    private static void checkUserBean(Activity activity) {
        if (MyApplication.getInstance().getLoginBean() == null) {
            Toast.makeText(activity, "暂无用户信息", Toast.LENGTH_SHORT).show();
        }
    }

    public static void toAddCommentActivity(Activity activity, String worksId) {
        if (checkDoubleClick())
            return;
        // 未登录时，提示登录
        checkUserBean(activity);

        Intent intent = new Intent(activity, AddCommentActivity.class);
        intent.putExtra("worksId", worksId);
        // Request code 100 is what this activity's onActivityResult receives when the comment
        // screen returns.
        activity.startActivityForResult(intent, 100);
    }

    public static void toAboutUsActivity(Activity activity) {
        if (checkDoubleClick())
            return;

        startActivityDefault(activity, new Intent(activity,
                AboutUsActivity.class));
    }

    public static void toDengJiHelpActivity(Activity activity) {
        if (checkDoubleClick())
            return;

        startActivityDefault(activity, new Intent(activity,
                DengJiHelpActivity.class));
    }

    public static void toMySetActivity(Activity activity) {
        if (checkDoubleClick())
            return;

        startActivityDefault(activity, new Intent(activity,
                MySetActivity.class));
    }

    public static void toJudgeActivity(Activity activity) {
        if (checkDoubleClick())
            return;

        startActivityDefault(activity, new Intent(activity,
                JudgeActivity.class));
    }

    public static void toMyWorksActivity(Activity activity) {
        if (checkDoubleClick())
            return;
        checkUserBean(activity);

        startActivityDefault(activity, new Intent(activity,
                MyWorksActivity.class));
    }

    public static void toMyOpinionActivity(Activity activity) {
        if (checkDoubleClick())
            return;
        checkUserBean(activity);

        startActivityDefault(activity, new Intent(activity,
                MyOpinionActivity.class));
    }

    public static void toMyCollectionActivity(Activity activity) {
        if (checkDoubleClick())
            return;
        checkUserBean(activity);

        startActivityDefault(activity, new Intent(activity,
                MyCollectionActivity.class));
    }

    public static void toMyCommentsActivity(Activity activity) {
        if (checkDoubleClick())
            return;
        checkUserBean(activity);

        startActivityDefault(activity, new Intent(activity,
                MyCommentsActivity.class));
    }

    public static void toHuoDongActivity(Activity activity, String activityUrl) {
        if (checkDoubleClick())
            return;

        Intent intent = new Intent(activity, HuoDongActivity.class);
        // The URL is handed over as the "activityUrl" extra without any check on its value.
        intent.putExtra("activityUrl", activityUrl);
        startActivityDefault(activity, intent);
    }

    public static void toUserInfoActivity(Activity activity) {
        if (checkDoubleClick())
            return;

        startActivityDefault(activity, new Intent(activity,
                UserInfoActivity.class));
    }

    public static void toImageActivity(Activity activity, String imageUrl) {
        if (checkDoubleClick())
            return;

        Intent intent = new Intent(activity, ImageActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        startActivityDefault(activity, intent);
    }

    public static void toMyWorkDetailActivity(Activity activity, int position) {
        if (checkDoubleClick())
            return;

        Intent intent = new Intent(activity, MyWorkDetailActivity.class);
        // Only the list position is passed, under the "position" key.
        intent.putExtra("position", position);
        startActivityDefault(activity, intent);
    }

    public static void toUserActivity(Activity activity) {
        if (checkDoubleClick())
            return;
        checkUserBean(activity);

        startActivityDefault(activity, new Intent(activity, UserActivity.class));
    }

    public static void toReportActivity(Activity activity, String imagePath) {
        if (checkDoubleClick())
            return;
        checkUserBean(activity);

        Intent intent = new Intent(activity, ReportActivity.class);
        // The image path goes over as the "imagePath" extra, after the login toast check that does
        // not block navigation.
        intent.putExtra("imagePath", imagePath);
        startActivityDefault(activity, intent);
    }



}
