/*
 * Wraps android.util.Log with a compile-time switch and adds logging that knows its caller. Every
 * level-based entry point ends in d, i or e, which write only when showLog is true. printThis and
 * printByDepth find the calling frame in the current thread's stack trace and prefix the message
 * with that caller's simple class name, method and line, while printContext logs every frame
 * instead.
 */
package com.zenrolor.milii.utils;

import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public class LogUtils {

    public enum LogLevel{
        INFO,DEBUG,ERROR
    }

    /**
     * A compile-time constant; setting it to false silences every method here, because all output
     * passes through d, i and e.
     */
    public static final boolean showLog = true;

    public static void print(String tag,String info,LogLevel logLevel){
        switch (logLevel) {
            case INFO:
                i(tag, info);
                break;
            case DEBUG:
                d(tag, info);
                break;
            case ERROR:
                e(tag, info);
                break;
            default:
                break;
        }
    }
    public static void d(String TAG,String info){
        if(showLog)
            Log.d(TAG,info);
    }
    public static void i(String TAG,String info){
        if(showLog)
            Log.i(TAG,info);
    }
    public static void e(String TAG,String info){
        if(showLog)
            Log.e(TAG,info);
    }

    public static void printThis(String tag,String msg,LogLevel logLevel){
        // Depth 1 skips one frame more than a direct printByDepth call with depth 0, which steps
        // over this wrapper.
        printByDepth(tag,msg,1,logLevel);
    }

    public static void printByDepth(String tag, String msg, int depth, LogLevel logLevel){

        StackTraceElement[] stackTraceElements =Thread.currentThread().getStackTrace();
        StackTraceElement caller = null;
        // The walk starts depth+3 frames into the trace, past the stack-trace and logging frames,
        // then keeps going past any frame still inside LogUtils, so the first frame outside this
        // class becomes the caller. If the start index is past the end, caller stays null and
        // nothing is logged.
        for(int i = depth + 3;i < stackTraceElements.length; i++){
            caller = stackTraceElements[i];
            if(!TextUtils.equals(LogUtils.class.getName(), caller.getClassName())){
                break;
            }
        }

        if(caller == null) return;
        if(tag == null) tag = "null";
        switch (logLevel){
            case INFO:
                i(tag,generateMsg(caller,msg));
                break;
            case DEBUG:
                d(tag,generateMsg(caller,msg));
                break;
            case ERROR:
                e(tag,generateMsg(caller,msg));
                break;
            default:
                break;
        }
    }

    public static void printContext(String tag, LogLevel logLevel){
        if(tag == null) tag = "null";
        StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
        switch (logLevel){
            case INFO:
                // Frames are numbered from 0, so the first lines show the stack-trace calls and
                // this method itself.
                for(int i = 0; i < traceElements.length; i++){
                    i(tag,i + " : " +generateMsg(traceElements[i],null));
                }
                break;
            case DEBUG:
                for(int i = 0; i < traceElements.length; i++){
                    d(tag,i + " : " + generateMsg(traceElements[i],null));
                }
                break;
            case ERROR:
                for(int i = 0; i < traceElements.length; i++){
                    e(tag,i + " : " + generateMsg(traceElements[i],null));
                }
                break;
            default:
                break;
        }
    }

    private static String generateMsg(StackTraceElement caller, String msg){
        if(caller == null){
            return msg == null? "" : msg;
        }
        String callerClazzName = caller.getClassName();
        String msgPrefix = String.format(Locale.US, "%s.%s:%d",
                callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1),
                caller.getMethodName(), caller.getLineNumber());
        msgPrefix = TextUtils.isEmpty(msg)? msgPrefix : (msgPrefix +", msg : " + msg);
        return msgPrefix;
    }
}
