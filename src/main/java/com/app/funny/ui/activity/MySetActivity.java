/*
 * Settings screen that shows the app version, opens the about page, checks for updates and clears
 * the image disk cache after a confirm dialog. Outside the develop state it can also switch
 * between the test and release servers. onCreate runs initView before initListener and initData,
 * because both use the views that initView finds. The server switch saves the new state in
 * preferences and asks the user to restart.
 */
package com.app.funny.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.app.funny.MyApplication;
import com.app.funny.R;
import com.app.funny.common.SharePrefUtil;
import com.app.funny.common.UpdateManager;
import com.app.funny.ui.DialogHelp;
import com.app.funny.ui.UIHelper;
import com.app.funny.widget.MyTextView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.MessageFormat;

/**
 * 设置页面
 */
public class MySetActivity extends BaseFragmentActivityUMAll implements OnClickListener {
   private MyTextView aboutUsTV;
   private RelativeLayout versionRL;
   private MyTextView nowVersionTV;
   private MyTextView cleanTV;

   private void initListener() {
      aboutUsTV.setOnClickListener(this);
      versionRL.setOnClickListener(this);
      cleanTV.setOnClickListener(this);
   }

   private void initView() {
      aboutUsTV = (MyTextView) findViewById(R.id.my_about_us_tv);
      versionRL = (RelativeLayout) findViewById(R.id.version_rl);
      cleanTV = (MyTextView) findViewById(R.id.clean_tv);
      nowVersionTV = (MyTextView) findViewById(R.id.now_version_tv);
   }

   @Override
   protected void clearInfo() {

   }

   /***
    * 设置当前版本
    */
   private void initData() {
      // 获取当前版本号
      String cityId = MyApplication.getInstance().getVersionName();
      // The version name is inserted as argument 0 of the version string pattern.
      MessageFormat messageFormat2 = new MessageFormat(
            context.getString(R.string.version));
      String url = messageFormat2.format(new Object[] { cityId });
      nowVersionTV.setText(url);
   }

   @Override
   public void onClick(View v) {
      switch (v.getId()) {
      case R.id.my_about_us_tv:// 关于我们
         UIHelper.toAboutUsActivity(context);
         break;
      case R.id.version_rl:// 检查版本
         versionUtil();
         break;
      case R.id.clean_tv:// 清除缓存
         DialogHelp.showAskDeleCache(context, new MySetDialogCallback(this));
         break;
      // This case is reached only when initServiceChange has made the row visible and attached
      // this listener.
      case R.id.service_type_switch:
         changeService();
         break;
      }
   }

   /** 切换服务器 */
   private void changeService() {
      int state;
      // BATE switches to RELEASE, and any other state, including RELEASE, switches to BATE.
      if (MyApplication.SERVICE_STATE == MyApplication.BATE) {
         state = MyApplication.RELEASE;
      } else {
         state = MyApplication.BATE;
      }
      SharePrefUtil.getInt("serviceState", MyApplication.BATE);
      // Only the saved preference changes. SERVICE_STATE in this process keeps its old value,
      // which is why the user is asked to restart.
      SharePrefUtil.saveInt("serviceState", state);
      String text = "服务器切换成功，请手动重启应用！";
      Toast.makeText(context, text, Toast.LENGTH_LONG).show();
      // The exit task runs on its own thread and receives this activity.
      Thread t = new Thread(new MySetExitTask(this));
      t.start();
   }

   /** 版本检测功能 */
   private void versionUtil() {
      UpdateManager manager = UpdateManager.getUpdateManager();
      manager.checkAppUpdate(context, true);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_set);
      initView();
      initListener();
      initData();
      initServiceChange();
   }

   /**
    * Package-visible and not called in this file; the clean-cache confirm dialog's callback
    * receives this activity.
    */
   final void clean() {
      ImageLoader.getInstance().clearDiskCache();
      DialogHelp.showSuccessDialog(context,
            context.getResources().getString(R.string.has_cleaned));
   }

   private void initServiceChange() {
      // In the develop state the switch row is never shown or wired.
      if (MyApplication.SERVICE_STATE != MyApplication.DEVELOP) {
         RelativeLayout tempRL = (RelativeLayout) findViewById(R.id.service_type_switch);
         tempRL.setVisibility(View.VISIBLE);
         tempRL.setOnClickListener(this);
         MyTextView tempTV = (MyTextView) findViewById(R.id.service_type_tips_tv);
         String head = "当前为";
         String end = "式服";
         // The label is a fixed prefix and suffix with one middle character, chosen by whether the
         // state is BATE.
         if (MyApplication.SERVICE_STATE == MyApplication.BATE) {
            head += "测";
         } else {
            head += "正";
         }
         head = head + end;
         tempTV.setText(head);
      }
   }
}
