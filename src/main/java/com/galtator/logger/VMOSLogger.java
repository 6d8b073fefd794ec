/*
 * Static logging facade with one shared Config that holds the tag, formatter, enabled flag and
 * logger list. The level methods map to Android Log priorities, format the message with the
 * formatter and pass the text to each logger. When logging is disabled, only loggers whose
 * ignoreDisabled returns true get output. setup swaps in a new Config.
 */
package com.galtator.logger;

import android.util.Log;

import common.LoadKeyContinuation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class VMOSLogger {
  
  public static void e(String message, Object... args) {
    // Methods without a tag use the config's tag, which is "zeus" by default.
    et(Config.getTag(config), message, args);
  }
  
  public static void w(String message, Object... args) {
    wt(Config.getTag(config), message, args);
  }
  
  public static void i(String message, Object... args) {
    it(Config.getTag(config), message, args);
  }
  
  public static void v(String message, Object... args) {
    vt(Config.getTag(config), message, args);
  }
  
  public static void d(String message, Object... args) {
    dt(Config.getTag(config), message, args);
  }
  
  public static void e(Throwable tr) {
    // The Throwable becomes the only vararg, so formatting yields the empty message, a newline and
    // its stack trace.
    e("", tr);
  }
  
  public static void w(Throwable tr) {
    w("", tr);
  }
  
  /**
   * By default logging is disabled and LOGCAT is the only logger, so nothing prints until setup
   * provides a config that enables logging or adds a logger that ignores the disabled state.
   */
  private static Config config = new Config(false);
  
  public static boolean isEnabled() {
    return Config.isEnabled2(config);
  }
  
  /**
   * Returns true only when logging is enabled and at least one logger ignores the disabled state.
   */
  public static boolean isCanPrintln() {
    if (isEnabled()) {
      for (Logger logger : (List<Logger>) Config.getLoggers2(config)) {
        if (logger.ignoreDisabled())
          return true;
      } 
      return false;
    } 
    return false;
  }
  
  public static void println(int level, String tag, String message, Object... args) {
    String formatString = null;
    // With no formatter set, nothing is logged at any level.
    if (Config.getFormatter(config) == null)
      return; 
    boolean enabled = isEnabled();
    if (enabled) {
      formatString = Config.getFormatter(config).formatMessageString(message, args);
      for (Logger logger : (List<Logger>) Config.getLoggers2(config))
        logger.println(level, tag, formatString); 
    } else {
      // When disabled, the message is formatted lazily at most once, only if some logger ignores
      // the disabled state.
      for (Logger logger : (List<Logger>) Config.getLoggers2(config)) {
        if (logger.ignoreDisabled()) {
          if (formatString == null)
            formatString = Config.getFormatter(config).formatMessageString(message, args); 
          logger.println(level, tag, formatString);
        } 
      } 
    } 
  }
  
  public static void setup(Config val) {
    // A null config is ignored and the current one is kept.
    if (val != null)
      config = val; 
  }
  
  public static void dt(String tag, String message, Object... args) {
    // The numbers 2 to 6 are Android's Log priorities: VERBOSE 2, DEBUG 3, INFO 4, WARN 5 and
    // ERROR 6.
    println(3, tag, message, args);
  }
  
  public static void et(String tag, String message, Object... args) {
    println(6, tag, message, args);
  }
  
  public static void it(String tag, String message, Object... args) {
    println(4, tag, message, args);
  }
  
  public static void vt(String tag, String message, Object... args) {
    println(2, tag, message, args);
  }
  
  public static void wt(String tag, String message, Object... args) {
    println(5, tag, message, args);
  }
  
  public static List<Logger> getLoggers() {
    return Config.getLoggers2(config);
  }
  
  public static Logger getLogger(Class<Logger> clazz) {
    for (Logger logger : (List<Logger>) Config.getLoggers2(config)) {
      // Matching uses the exact runtime class, so subclasses of the requested class are not
      // returned.
      if (logger.getClass() == clazz)
        return logger; 
    } 
    return null;
  }
  
  public static class Config {
    private String tag = "zeus";
    
    private VMOSLogger.Formatter formatter = VMOSLogger.Formatter.DEFAULT;
    
    private boolean enabled;
    
    private final List<VMOSLogger.Logger> loggers = new ArrayList<>();
    
    public Config(boolean paramBoolean) {
      this.enabled = paramBoolean;
      // LOGCAT is always present at first, but setLoggers clears the list, LOGCAT included.
      this.loggers.add(VMOSLogger.Logger.LOGCAT);
    }
    
    public Config addLogger(VMOSLogger.Logger... paramVarArgs) {
      if (paramVarArgs != null)
        this.loggers.addAll(Arrays.asList(paramVarArgs)); 
      return this;
    }
    
    public Config setEnabled(boolean paramBoolean) {
      this.enabled = paramBoolean;
      return this;
    }
    
    public Config setFormatter(VMOSLogger.Formatter paramFormatter) {
      this.formatter = paramFormatter;
      return this;
    }
    
    public Config setLoggers(List<VMOSLogger.Logger> param1List) {
      this.loggers.clear();
      if (param1List != null)
        this.loggers.addAll(param1List); 
      return this;
    }
    
    public Config setTag(String param1String) {
      this.tag = param1String;
      return this;
    }
    
    public static VMOSLogger.Formatter getFormatter(Config param1Config) {
      return param1Config.formatter;
    }
    
    public static String getTag(Config param1Config) {
      return param1Config.tag;
    }
    
    public static boolean isEnabled2(Config param1Config) {
      return param1Config.enabled;
    }
    
    public static List getLoggers2(Config param1Config) {
      return param1Config.loggers;
    }
  }
  
  public static interface Formatter {
    public static final Formatter DEFAULT = new LoadKeyContinuation(12);
    
    String formatMessageString(String param1String, Object... param1VarArgs);
    
    public static String formatMessage(String param1String, Object[] param1ArrayOfObject) {
      return formatArguments(param1String, param1ArrayOfObject);
    }
    
    // A trailing Throwable argument is appended as a stack trace instead of being formatted
    private static String formatArguments(String param1String, Object[] param1ArrayOfObject) {
      // With no arguments the message is returned as is, without String.format. For example,
      // ("x=%d", 5, ex) gives "x=5", a newline and ex's stack trace.
      if (param1ArrayOfObject.length > 0) {
        Object object = param1ArrayOfObject[param1ArrayOfObject.length - 1];
        if (object instanceof Throwable)
          return String.format(param1String, Arrays.copyOf(param1ArrayOfObject, param1ArrayOfObject.length - 1)) + "\n" + Log.getStackTraceString((Throwable)object); 
        param1String = String.format(param1String, param1ArrayOfObject);
      } 
      return param1String;
    }
  }
  
  public static interface Logger {
    public static final Logger LOGCAT = new Logger() {
        // LOGCAT honours the enabled flag, so it prints nothing while logging is disabled.
        public boolean ignoreDisabled() {
          return false;
        }
        
        public void println(int param2Int, String param2String1, String param2String2) {
          Log.println(param2Int, param2String1, param2String2);
        }
      };
    
    void println(int param1Int, String param1String1, String param1String2);
    
    boolean ignoreDisabled();
  }
}
