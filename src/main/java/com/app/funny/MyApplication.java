/*
 * Application subclass that stores itself in a static instance on creation and then sets up the
 * crash handler, logging, the image loader and a connectivity receiver, and caches the typeface.
 * Other code reaches it through getInstance(), which returns null until onCreate has run. It holds
 * state shared across the process: cached work lists with matching "changed" flags, static change
 * and report flags, and login and bound-user objects that are loaded from SharePrefUtil when the
 * in-memory copy is null. GIF Movies, the typeface and the image display options are built on
 * first request and reused afterwards.
 */
package com.app.funny;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.graphics.Typeface;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.app.funny.bean.BindUserBean;
import com.app.funny.bean.DetailWork;
import com.app.funny.bean.HomeWork;
import com.app.funny.bean.LoginBean;
import com.app.funny.bean.MyWork;
import com.app.funny.common.ConstantValue;
import com.app.funny.common.LogUtils;
import com.app.funny.common.SharePrefUtil;
import com.app.funny.receiver.CheckNetReceiver;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    public static final int DEVELOP = 0;
    public static final int BATE = 1;
    /**
     * CURRENT_STAGE and RELEASE have the same value, 2.
     */
    public static final int CURRENT_STAGE = 2;//当前环境
    public static final int RELEASE = 2;
    /**
     * initServiceState reads the stored preference only when this value is not DEVELOP.
     */
    public static int SERVICE_STATE = DEVELOP;//后台交互服务环境
    public static boolean isReport = false;//是否被举报
    public static String reportMessage = "";//举报信息
    public static boolean isNetConnected;//网络连接状态
    public  byte[] gifBytes;

    /**
     * Each list below has its own changed flag, and each list object is kept for the life of the
     * application: the setters copy into it instead of replacing it, so references handed out by
     * the getters see the new contents.
     */
    public boolean isCollectionHomeWorksChanged = false;
    private  List<DetailWork> works = new ArrayList<DetailWork>();
    public boolean isDblHomeWorksChanged = false;
    private List<HomeWork> dblHomeWorks = new ArrayList<HomeWork>();
    public boolean isHhxHomeWorksChanged = false;
    private List<HomeWork> hhxHomeWorks = new ArrayList<HomeWork>();
    public int checkPosition = -1;
    public int yesOrNo = -1;
    public static boolean isUserChanged = false;// 用户信息是否改变
    public static boolean isDblChanged = false;// 用户信息是否改变
    public static boolean isHhxChanged = false;// 用户信息是否改变

    /**
     * Clears isUserChanged only when both isDblChanged and isHhxChanged are true. Otherwise
     * nothing changes, and it never resets those two flags.
     */
    public void changeUserInfo() {
        if(isDblChanged && isHhxChanged){
            isUserChanged = false;
        }
    }
    public List<MyWork> getMyWorks() {
        return myWorks;
    }

    /**
     * Fallback values that getVersionName and getVersionCode return when the package lookup
     * throws.
     */
    private static final String versionName = "1.0.0";
    private static final Integer versionCode = 100;
    /**
     * Static so that every caller shares one options object; onCreate builds it through
     * initImageLoader.
     */
    private static DisplayImageOptions options;
    private List<MyWork> myWorks;// 发布的作品

    public static MyApplication getInstance() {
        return instance;
    }

    private static MyApplication instance;


    public void setMyWorks(List<MyWork> myWorks) {
        this.myWorks = myWorks;
    }

    private Typeface typeface;

    private BindUserBean bindUserBean;

    private CheckNetReceiver receiver;


    public List<DetailWork> getWorks() {
        return works;
    }

    /**
     * The argument must be non-null. Because clear runs before addAll, passing the very list
     * returned by getWorks would leave it empty.
     */
    public void setWorks(List<DetailWork> works) {
        this.works.clear();
        this.works.addAll(works);
    }

    public List<HomeWork> getDblHomeWorks() {
        return dblHomeWorks;
    }

    public void setDblHomeWorks(List<HomeWork> dblHomeWorks) {
        this.dblHomeWorks.clear();
        this.dblHomeWorks.addAll(dblHomeWorks);
    }

    public List<HomeWork> getHhxHomeWorks() {
        return hhxHomeWorks;
    }

    public void setHhxHomeWorks(List<HomeWork> hhxHomeWorks) {
        this.hhxHomeWorks.clear();
        this.hhxHomeWorks.addAll(hhxHomeWorks);
    }

    public BindUserBean getBindUserBean() {
        //若本地对象为空，则通过SharedPreferences获取
        if (bindUserBean == null) {
            // If nothing is stored under "BindUserBean" the field stays null, and the next call
            // tries the preferences again.
            bindUserBean = (BindUserBean) SharePrefUtil.getObj(MyApplication.this, "BindUserBean");
        }
        return bindUserBean;
    }

    public void setBindUserBean(BindUserBean bindUserBean) {
        // Updates the in-memory copy and also writes it through SharePrefUtil, so later
        // getBindUserBean calls after a restart can reload it.
        this.bindUserBean = bindUserBean;
        //存入对象到本地文件
        SharePrefUtil.saveObj("BindUserBean", bindUserBean);
    }
    // 获取用户信息
    private LoginBean loginBean;

    public LoginBean getLoginBean() {
        //若本地对象为空，则通过SharedPreferences获取
        if (loginBean == null) {
            loginBean = (LoginBean) SharePrefUtil.getObj(MyApplication.this, "LoginBean");
        }
        return loginBean;
    }

    public void setLoginBean(LoginBean loginBean) {
        this.loginBean = loginBean;
        //存入对象到本地文件
        SharePrefUtil.saveObj("LoginBean", loginBean);
    }

    //获取CurrentUid
    public String getUid() {
        //若登录对象为空，则通过SharedPreferences获取
        if (loginBean == null) {
            // Uses the same lazy load as getLoginBean, so the two methods share the cached
            // loginBean field.
            loginBean = (LoginBean) SharePrefUtil.getObj(MyApplication.this, "LoginBean");
        }
        // Returns an empty string instead of null when no login object is in memory or in the
        // preferences.
        return (loginBean == null) ? "" : loginBean.getUid();
    }


    private Movie movie;
    private Movie refreshMovie;
    private Movie refreshMovie2;


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init steps, so anything they reach through getInstance() gets this
        // object rather than null.
        instance = this;
        //初始化服务
        initServiceState();
        //禁用默认的Activity时长统计
        MobclickAgent.openActivityDurationTrack(false);
        //设置全局的Crash处理方案，可以在全局处理异常，并进行后续操作
        initException();
        // 初始化日志
        LogUtils.init(getApplicationContext());
        //加载ImageView的默认图片
        initImageLoader();
        //注册监听网络的广播
        initNetWork();
        // The return value is dropped; the call only loads the asset font into the cached field
        // now.
        getTextTypeFace();
    }

    /**
     * 获取服务状态
     */
    private void initServiceState() {
        if (MyApplication.SERVICE_STATE != DEVELOP) {
            MyApplication.SERVICE_STATE = SharePrefUtil.getInt("serviceState", BATE);
        }
    }

    /**
     * 获取程序崩溃信息
     */
    private void initException() {
        // The handler's constructor captures the default handler installed at that moment, so it
        // can pass exceptions on to that one.
        Thread.setDefaultUncaughtExceptionHandler(new MyUncaughtExceptionHandler(this));
    }

    /**
     * 获取屏幕App界面的高
     */
    public int getScreenHeight() {
        // Size of the default display in pixels. getScreenWidth below does the same.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * 获取屏幕App界面的宽
     */
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    /**
     * @return 初始化ImageLoader，返回 DisplayImageOptions
     */
    private DisplayImageOptions initImageLoader() {
        File cacheDir = StorageUtils.getOwnCacheDirectory(getApplicationContext(), ConstantValue.TMP_FILE_NAME);
        // NORM_PRIORITY - 2 gives thread priority 3 with two loader threads. The memory cache is 2
        // * 1024 * 1024 = 2,097,152 bytes and the disk cache is 50 * 1024 * 1024 = 52,428,800
        // bytes. LIFO means the most recently requested images load first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .threadPriority(Thread.NORM_PRIORITY - 2).// 设置线程的优先级
                threadPoolSize(2)// 拥有的线程池大小
                .denyCacheImageMultipleSizesInMemory()// 当同一个Uri获取不同大小的图片，缓存到内存时，只缓存一个。默认会缓存多个不同的大小的相同图片
                .discCache(new UnlimitedDiscCache(cacheDir))// 自定义缓存路径
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())// 将保存的时候的URI名称用MD5
                .memoryCache(new WeakMemoryCache())// 使用弱引用缓存方式
                .memoryCacheSize(2 * 1024 * 1024).// 内存缓存的最大值
                diskCacheSize(50 * 1024 * 1024)// SD卡缓存的最大值
                .tasksProcessingOrder(QueueProcessingType.LIFO)// 由后开始显示
                .writeDebugLogs()// 打开调试日志
                .build();
        // 初始化ImageLoader
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
        // The stub shows while loading and the empty image shows for an empty URI or a failed
        // load. RGB_565 stores 2 bytes per pixel instead of the 4 used by ARGB_8888.
        options = new DisplayImageOptions.Builder().showImageOnLoading(
                R.drawable.ic_stub).showImageForEmptyUri(
                R.drawable.ic_empty).showImageOnFail(R.drawable.ic_empty)
                .cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY)
                .cacheOnDisk(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        return options;
    }

    public DisplayImageOptions getImageOptions() {
        // onCreate normally sets options already; this path rebuilds the whole loader setup only
        // if it is still null.
        if (options == null) {
            options = initImageLoader();
        }
        return options;
    }

    public String getVersionName() {
        String versionName = MyApplication.versionName;
        try {
            // Any exception in the lookup is swallowed, and the method returns the "1.0.0" default
            // instead.
            versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    public Integer getVersionCode() {
        Integer versionCode = MyApplication.versionCode;
        try {
            // On failure the method falls back to the constant 100.
            versionCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }
        return versionCode;
    }

    // 网络监听广播
    private void initNetWork() {
        IntentFilter intentFilter = new IntentFilter();
        // The connectivity-change broadcast goes to CheckNetReceiver. The receiver is kept in a
        // field so onTerminate can unregister that same instance.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        receiver = new CheckNetReceiver();
        // 注册网络广播
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * 获取字体
     */
    public Typeface getTextTypeFace() {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(this.getAssets(), "fonts/wawati.TTF");
        }
        return typeface;
    }

    /**
     * 获取手机的IMEI号
     */
    public String getImeiCode() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId can return null, for example on devices without telephony, and callers
        // receive that value as is.
        String imei = tm.getDeviceId();
        return imei;
    }

    /**
     * 获取gif图片
     */
    public Movie getMovie() {
        if (movie == null) {
            // Decoded from the raw resource on first use only; later calls reuse the same Movie.
            // The two refresh getters below follow the same pattern with their own resources.
            movie = Movie.decodeStream(this.getResources().openRawResource(R.drawable.loading));
        }
        return movie;
    }

    /**
     * 获取gif图片
     */
    public Movie getRefreshMovie() {
        if (refreshMovie == null) {
            refreshMovie = Movie.decodeStream(this.getResources().openRawResource(R.drawable.refreshing));
        }
        return refreshMovie;
    }

    /**
     * 获取gif图片
     */
    public Movie getRefreshMovie2() {
        if (refreshMovie2 == null) {
            refreshMovie2 = Movie.decodeStream(this.getResources().openRawResource(R.drawable.refresh_status));
        }
        return refreshMovie2;
    }
}
