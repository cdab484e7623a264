/*
 * Keeps logging state in static fields. init must run before file is set: it places the log
 * directory on external storage when that is mounted, otherwise in the app's private files
 * directory. It creates the directory if it is missing and points file at log.txt inside it.
 */
package com.app.funny.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;

public class LogUtils {


    private static final int LOGDEBUG=0;

    private static final int LOGINFO=1;

    private static final int LOGWARN=2;

    private static final int LOGERROR=3;

    private static Context mContext;

    private static String path;

    private static FileOutputStream outputStream;

    private static File file;

    private static String dateFormat = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat sdf = new  SimpleDateFormat(dateFormat);

    public static void d(Class c,String msg){
    }

    public static void i(Class c,String msg){
    }

    public static void w(Class c,String msg){
    }

    public static void e(Class c,String msg){
    }

    private static void info(Class c,String msg,int logLevel){
    }

    public static void init(Context context){
        mContext=context;
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            // The path is plain string joining, so LOG_FILE_NAME must end with a separator for
            // "log.txt" to land inside the directory.
            path=Environment.getExternalStorageDirectory()+ ConstantValue.LOG_FILE_NAME;
        }else{
            path=mContext.getFilesDir()+ConstantValue.LOG_FILE_NAME;
        }
        File fileIsExist=new File(path);
        if(!fileIsExist.exists()){
            // mkdirs also creates any missing parent directories.
            fileIsExist.mkdirs();
        }
        // Only a File reference is made here; no file is created on disk.
        file=new File(path+"log.txt");
    }

}
