/*
 * Sets up one Android screen on App Inventor's Form and handles its events: a list view, a
 * notifier and an activity starter, with a dialog and five list rows added by live$Initialize and
 * a click handler that starts an activity for four of the row subtitles. run(CallContext) records
 * the setup, either applying each step to the runtime at once when
 * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is not Boolean.FALSE, or consing entries onto the LList
 * fields. $define then calls run(), creates each recorded component and binds it by name in
 * form$Mnenvironment, fills the global variables, forces queued promises, runs each component's
 * property thunk and passes each component to callInitialize. dispatchEvent and
 * dispatchGenericEvent later find handlers in form$Mnenvironment by name and apply them, sending
 * failures to processException. Scheme code reaches these methods through the ModuleMethod fields,
 * which live$frame routes by selector number.
 */
package io.zaldatec.emsertaas.Desktop;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.MakeroidListViewImageText;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The "live" screen of the app.
 */
public class live extends Form implements Runnable {
  /**
   * Procedure objects for the form's methods, each pairing a live$frame selector with a Scheme
   * name; the constructor gives them selectors 1 to 4, 6 to 16, 18, 20 and 23, and live$frame's
   * switches send each selector back to the Java method of the same role.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod live$Initialize;
  public final ModuleMethod Resim_ve_Metin_Liste_Görünümü1$Click;

  /**
   * Selector 17; $define registers it as the value thunk of *the-null-value*, so calling it
   * through nullValue sets that global variable to null.
   */
  static ModuleMethod nullValueThunk = null;

  static Object nullValue() {
    return null;
  }

  /**
   * Selector 19. Outside the REPL branch, run() wraps it in a Promise on
   * form$Mndo$Mnafter$Mncreation, and $define forces it only after every component has been
   * created.
   */
  static ModuleMethod setFormPropertiesThunk = null;

  /**
   * Sets nine form properties, each with a type symbol (text, number or boolean) that says how the
   * value is coerced, and returns the result of the last call. run() repeats the same nine calls
   * inline for the REPL branch, so a change to one list belongs in the other too.
   */
  static Object setFormProperties() {
    runtime.setAndCoerceProperty$Ex(LIVE, APP_ID, "YOUR_APP_ID", TEXT);
    runtime.setAndCoerceProperty$Ex(LIVE, APP_NAME, "Desktop", TEXT);
    runtime.setAndCoerceProperty$Ex(LIVE, BACKGROUND_COLOR, BLACK_COLOR, NUMBER);
    runtime.setAndCoerceProperty$Ex(LIVE, RECEIVE_SHARED_TEXT, "video,image,", TEXT);
    runtime.setAndCoerceProperty$Ex(LIVE, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(LIVE, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(LIVE, SPLASH_ENABLED, Boolean.FALSE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(LIVE, TITLE, "live", TEXT);
    return runtime.setAndCoerceProperty$Ex(LIVE, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN);
  }

  /**
   * Selector 21 goes to addComponentWithinRepl in the REPL branch and 22 into the component
   * descriptor otherwise; both run the same five list view settings.
   */
  static ModuleMethod listViewInitThunkRepl = null;
  static ModuleMethod listViewInitThunkCompiled = null;

  /**
   * Names the list view by its symbol, not by object, so it runs from $define only after the
   * creation loop has bound LIST_VIEW_NAME.
   */
  static Object setListViewProperties() {
    runtime.setAndCoerceProperty$Ex(LIST_VIEW_NAME, BACKGROUND_COLOR, LIST_VIEW_BACKGROUND_COLOR_VALUE, NUMBER);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW_NAME, ITEM_SIZE, ITEM_SIZE_VALUE, NUMBER);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW_NAME, SUBTITLE_COLOR, SUBTITLE_COLOR_VALUE, NUMBER);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW_NAME, SUBTITLE_TEXT_SIZE, SUBTITLE_TEXT_SIZE_VALUE, NUMBER);
    return runtime.setAndCoerceProperty$Ex(LIST_VIEW_NAME, TITLE_COLOR, TITLE_COLOR_VALUE, NUMBER);
  }

  /**
   * Same body as setListViewProperties; this is the one reached through selector 22, the
   * descriptor's init thunk outside the REPL branch.
   */
  static Object setListViewPropertiesCopy() {
    runtime.setAndCoerceProperty$Ex(LIST_VIEW_NAME, BACKGROUND_COLOR, LIST_VIEW_BACKGROUND_COLOR_VALUE, NUMBER);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW_NAME, ITEM_SIZE, ITEM_SIZE_VALUE, NUMBER);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW_NAME, SUBTITLE_COLOR, SUBTITLE_COLOR_VALUE, NUMBER);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW_NAME, SUBTITLE_TEXT_SIZE, SUBTITLE_TEXT_SIZE_VALUE, NUMBER);
    return runtime.setAndCoerceProperty$Ex(LIST_VIEW_NAME, TITLE_COLOR, TITLE_COLOR_VALUE, NUMBER);
  }

  /**
   * Selectors 24 (REPL branch) and 25 (otherwise), each setting only the notifier's TextColor to
   * ALERT_TEXT_COLOR.
   */
  static ModuleMethod notifierInitThunkRepl = null;
  static ModuleMethod notifierInitThunkCompiled = null;

  static Object setNotifierProperties() {
    return runtime.setAndCoerceProperty$Ex(NOTIFIER_NAME, TEXT_COLOR, ALERT_TEXT_COLOR, NUMBER);
  }

  static Object setNotifierPropertiesCopy() {
    return runtime.setAndCoerceProperty$Ex(NOTIFIER_NAME, TEXT_COLOR, ALERT_TEXT_COLOR, NUMBER);
  }

  /**
   * Selectors 26 (REPL branch) and 27 (otherwise).
   */
  static ModuleMethod activityStarterInitThunkRepl = null;
  static ModuleMethod activityStarterInitThunkCompiled = null;

  /**
   * Sets Action and ActivityPackage once after creation; the click handler sets them again,
   * together with ActivityClass and DataUri, before each StartActivity.
   */
  static Object setActivityStarterProperties() {
    runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_NAME, ACTION, "android.intent.action.VIEW", TEXT);
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_NAME, ACTIVITY_PACKAGE, "com.android.chrome", TEXT);
  }

  /**
   * Same two settings, reached through selector 27.
   */
  static Object setActivityStarterPropertiesCopy() {
    runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_NAME, ACTION, "android.intent.action.VIEW", TEXT);
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_NAME, ACTIVITY_PACKAGE, "com.android.chrome", TEXT);
  }

  /**
   * The form's own symbol: the container name of each addToComponents call, the key under which
   * $define binds this form, the property target of setFormProperties and the base of the global
   * environment's name.
   */
  static final SimpleSymbol LIVE;

  /**
   * Member that processException fetches from an exception with GetNamedPart and then calls.
   */
  static final SimpleSymbol GET_MESSAGE;

  /**
   * Global variable that $define binds to null through nullValueThunk.
   */
  static final SimpleSymbol NULL_VALUE;

  static final SimpleSymbol APP_ID;

  /**
   * text, number and boolean are the coercion types passed to setAndCoerceProperty$Ex and the
   * entries of the argument-type lists.
   */
  static final SimpleSymbol TEXT;

  static final SimpleSymbol APP_NAME;

  static final SimpleSymbol BACKGROUND_COLOR;

  static final IntNum BLACK_COLOR;

  static final SimpleSymbol NUMBER;

  static final SimpleSymbol RECEIVE_SHARED_TEXT;

  static final SimpleSymbol SHOW_OPTIONS_MENU;

  static final SimpleSymbol BOOLEAN;

  static final SimpleSymbol SHOW_STATUS_BAR;

  static final SimpleSymbol SPLASH_ENABLED;

  static final SimpleSymbol TITLE;

  static final SimpleSymbol TITLE_VISIBLE;

  static final SimpleSymbol NOTIFIER_NAME;

  static final SimpleSymbol CUSTOM_MESSAGE_DIALOG;

  /**
   * Argument types (text text text text boolean), one per argument of the CustomMessageDialog call
   * in live$Initialize, whose argument list also has five entries.
   */
  static final PairWithPosition ALERT_ARG_TYPES;

  static final SimpleSymbol LIST_VIEW_NAME;

  static final SimpleSymbol ADD_ITEM;

  /**
   * Each list is (text text text), one type per AddItem argument; the five item lists have the
   * same content and differ only in the source position they carry.
   */
  static final PairWithPosition SNOWRAIN_ITEM_ARG_TYPES;

  static final PairWithPosition BLUR_ITEM_ARG_TYPES;

  static final PairWithPosition FIRE_ITEM_ARG_TYPES;

  static final PairWithPosition EXODUS_ITEM_ARG_TYPES;

  static final PairWithPosition COMING_SOON_ITEM_ARG_TYPES;

  static final SimpleSymbol LIVE_INITIALIZE;

  static final SimpleSymbol INITIALIZE;

  /**
   * Passed to runtime.addComponentWithinRepl in the REPL branch; LIST_VIEW_CLASS_NAME has the same
   * text and goes into the descriptor that $define hands to Invoke.make. The notifier and activity
   * starter each have the same pair of constants.
   */
  static final FString LIST_VIEW_CLASS_NAME_REPL;

  static final IntNum LIST_VIEW_BACKGROUND_COLOR_VALUE;

  static final SimpleSymbol ITEM_SIZE;

  static final IntNum ITEM_SIZE_VALUE;

  static final SimpleSymbol SUBTITLE_COLOR;

  static final IntNum SUBTITLE_COLOR_VALUE;

  static final SimpleSymbol SUBTITLE_TEXT_SIZE;

  static final IntNum SUBTITLE_TEXT_SIZE_VALUE;

  static final SimpleSymbol TITLE_COLOR;

  static final IntNum TITLE_COLOR_VALUE;

  static final FString LIST_VIEW_CLASS_NAME;

  /**
   * Display name of the click handler's $subtitle parameter, used only to build its Unbound
   * Variable message.
   */
  static final SimpleSymbol SUBTITLE_SYMBOL;

  /**
   * (any any): the types of the two operands of each = test in the click handler.
   */
  static final PairWithPosition SNOWRAIN_EQ_ARG_TYPES;

  static final SimpleSymbol ACTIVITY_STARTER_NAME;

  static final SimpleSymbol ACTION;

  static final SimpleSymbol ACTIVITY_CLASS;

  static final SimpleSymbol ACTIVITY_PACKAGE;

  static final SimpleSymbol DATA_URI;

  static final SimpleSymbol START_ACTIVITY;

  static final PairWithPosition EXODUS_EQ_ARG_TYPES;

  static final PairWithPosition FIRE_EQ_ARG_TYPES;

  static final PairWithPosition BLUR_EQ_ARG_TYPES;

  /**
   * Key under which run() binds the click ModuleMethod; its text is the Java method's name.
   */
  static final SimpleSymbol LIST_VIEW_CLICK_NAME;

  static final SimpleSymbol CLICK;

  static final FString NOTIFIER_CLASS_NAME_REPL;

  static final SimpleSymbol TEXT_COLOR;

  static final IntNum ALERT_TEXT_COLOR;

  static final FString NOTIFIER_CLASS_NAME;

  static final FString ACTIVITY_STARTER_CLASS_NAME_REPL;

  static final FString ACTIVITY_STARTER_CLASS_NAME;

  static final SimpleSymbol GET_SIMPLE_NAME;

  static final SimpleSymbol ANDROID_LOG_FORM;

  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;

  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;

  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;

  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;

  static final SimpleSymbol ADD_TO_EVENTS;

  static final SimpleSymbol ADD_TO_COMPONENTS;

  static final SimpleSymbol ADD_TO_GLOBAL_VARS;

  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;

  static final SimpleSymbol SEND_ERROR;

  static final SimpleSymbol DISPATCH_EVENT;

  static final SimpleSymbol DISPATCH_GENERIC_EVENT;

  static final SimpleSymbol LOOKUP_HANDLER;

  static final SimpleSymbol ANY;

  static {
    // readResolve swaps each new SimpleSymbol for the interned symbol of that name, so these
    // constants are the same objects as equally named symbols used by the runtime.
    try {
      ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      ACTIVITY_STARTER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      ACTIVITY_STARTER_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      NOTIFIER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Notifier");
      // IntNum.make with an int-word array builds the value from its words, lowest first; only word
      // 0 is set, so the low 32 bits of ALERT_TEXT_COLOR, its ARGB colour, are -108766.
      int[] alertTextColorWords = new int[2];
      alertTextColorWords[0] = -108766;
      ALERT_TEXT_COLOR = IntNum.make(alertTextColorWords);
      TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      NOTIFIER_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      LIST_VIEW_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("Resim_ve_Metin_Liste_Görünümü1$Click").readResolve();
      // Must come after ANY is assigned, because the compiler rejects a read of a blank static
      // final before its assignment in the same initializer; TEXT for the item lists and BOOLEAN
      // for ALERT_ARG_TYPES follow the same rule.
      BLUR_EQ_ARG_TYPES = PairWithPosition.make(ANY, PairWithPosition.make(ANY, LList.Empty, "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 161738), "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 161733);
      FIRE_EQ_ARG_TYPES = PairWithPosition.make(ANY, PairWithPosition.make(ANY, LList.Empty, "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 161091), "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 161086);
      EXODUS_EQ_ARG_TYPES = PairWithPosition.make(ANY, PairWithPosition.make(ANY, LList.Empty, "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 160441), "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 160436);
      START_ACTIVITY = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
      DATA_URI = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
      ACTIVITY_PACKAGE = (SimpleSymbol) new SimpleSymbol("ActivityPackage").readResolve();
      ACTIVITY_CLASS = (SimpleSymbol) new SimpleSymbol("ActivityClass").readResolve();
      ACTION = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      ACTIVITY_STARTER_NAME = (SimpleSymbol) new SimpleSymbol("Aktivite_başlatıcısı1").readResolve();
      SNOWRAIN_EQ_ARG_TYPES = PairWithPosition.make(ANY, PairWithPosition.make(ANY, LList.Empty, "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 159865), "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 159860);
      SUBTITLE_SYMBOL = (SimpleSymbol) new SimpleSymbol("$subtitle").readResolve();
      LIST_VIEW_CLASS_NAME = new FString("com.google.appinventor.components.runtime.MakeroidListViewImageText");
      // Word 1 stays 0, so the value is non-negative: -16777216 in word 0 gives 4294967296 -
      // 16777216 = 4278190080, which has the same low 32 bits as -16777216.
      int[] titleColorWords = new int[2];
      titleColorWords[0] = -16777216;
      TITLE_COLOR_VALUE = IntNum.make(titleColorWords);
      TITLE_COLOR = (SimpleSymbol) new SimpleSymbol("TitleColor").readResolve();
      SUBTITLE_TEXT_SIZE_VALUE = IntNum.make(16);
      SUBTITLE_TEXT_SIZE = (SimpleSymbol) new SimpleSymbol("SubtitleTextSize").readResolve();
      int[] subtitleColorWords = new int[2];
      // Same layout: -1 in word 0 with word 1 at 0 gives 4294967295, not -1.
      subtitleColorWords[0] = -1;
      SUBTITLE_COLOR_VALUE = IntNum.make(subtitleColorWords);
      SUBTITLE_COLOR = (SimpleSymbol) new SimpleSymbol("SubtitleColor").readResolve();
      ITEM_SIZE_VALUE = IntNum.make(3);
      ITEM_SIZE = (SimpleSymbol) new SimpleSymbol("ItemSize").readResolve();
      int[] listViewBackgroundWords = new int[2];
      listViewBackgroundWords[0] = -10395295;
      LIST_VIEW_BACKGROUND_COLOR_VALUE = IntNum.make(listViewBackgroundWords);
      LIST_VIEW_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.MakeroidListViewImageText");
      INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      LIVE_INITIALIZE = (SimpleSymbol) new SimpleSymbol("live$Initialize").readResolve();
      TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      COMING_SOON_ITEM_ARG_TYPES = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 91555), "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 91550), "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 91544);
      BLUR_ITEM_ARG_TYPES = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 91297), "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 91292), "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 91286);
      FIRE_ITEM_ARG_TYPES = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 91036), "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 91031), "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 91025);
      EXODUS_ITEM_ARG_TYPES = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 90763), "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 90758), "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 90752);
      SNOWRAIN_ITEM_ARG_TYPES = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 90616), "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 90611), "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 90605);
      ADD_ITEM = (SimpleSymbol) new SimpleSymbol("AddItem").readResolve();
      LIST_VIEW_NAME = (SimpleSymbol) new SimpleSymbol("Resim_ve_Metin_Liste_Görünümü1").readResolve();
      BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      ALERT_ARG_TYPES = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(BOOLEAN, LList.Empty, "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 90334), "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 90329), "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 90324), "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 90319), "/tmp/1591353974195_0.641721447563583-0/youngandroidproject/../src/io/zaldatec/appmaker/Desktop/live.yail", 90313);
      CUSTOM_MESSAGE_DIALOG = (SimpleSymbol) new SimpleSymbol("CustomMessageDialog").readResolve();
      NOTIFIER_NAME = (SimpleSymbol) new SimpleSymbol("Bildirici1").readResolve();
      TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SPLASH_ENABLED = (SimpleSymbol) new SimpleSymbol("SplashEnabled").readResolve();
      SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      int[] blackWords = new int[2];
      blackWords[0] = -16777216;
      BLACK_COLOR = IntNum.make(blackWords);
      BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      LIVE = (SimpleSymbol) new SimpleSymbol("live").readResolve();
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Static handle on the form; run() clears it and $define sets it to this after run() returns, so
   * it is null while run() records entries.
   */
  public static live live;

  public Boolean $Stdebug$Mnform$St;

  /**
   * The three component fields are written by $define through SlotSet using each component's name
   * symbol, so a field's name must equal its symbol's text, as Bildirici1 does for NOTIFIER_NAME;
   * run() resets each to null before recording its descriptor.
   */
  public ActivityStarter Aktivite_başlatıcısı1;

  public Notifier Bildirici1;

  public MakeroidListViewImageText Resim_ve_Metin_Liste_Görünümü1;

  /**
   * Descriptors (container type name init-thunk), newest first because addToComponents conses onto
   * the front; $define reverses the list to create components in call order.
   */
  public LList components$Mnto$Mncreate;

  /**
   * (component . event) pairs, newest first; $define walks this list without reversing it.
   */
  public LList events$Mnto$Mnregister;

  /**
   * Thunks or promises, newest first; $define reverses the list and forces each one in turn.
   */
  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * Maps names to this form, its components and its handler procedures; run() creates it, so
   * before that, lookups see null and return their default.
   */
  public Environment form$Mnenvironment;

  public Symbol form$Mnname$Mnsymbol;

  /**
   * Holds global variable values; its name is the form name plus -global-vars.
   */
  public Environment global$Mnvar$Mnenvironment;

  /**
   * (name value-thunk) entries, newest first.
   */
  public LList global$Mnvars$Mnto$Mncreate;

  /**
   * Records the screen's setup for $define. require.find gives the runtime module, which must be a
   * Runnable; it runs both before and after the fields are reset. Every later step branches on
   * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St: anything but Boolean.FALSE applies the step to the
   * runtime at once and writes some results to the caller's consumer, while Boolean.FALSE only
   * records an entry in this form's lists.
   */
  public final void run(CallContext context) {
    Consumer result = context.consumer;
    Object loader = require.find("com.google.youngandroid.runtime");
    Runnable runtimeModule;
    try {
      runtimeModule = (Runnable) loader;
    } catch (ClassCastException classcastexception) {
      throw new WrongType(classcastexception, "java.lang.Runnable.run()", 1, loader);
    }
    runtimeModule.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;

    // Initialize global runtime environment

    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(LIVE));
    // Name for the global environment: live becomes live-global-vars.
    Object[] nameParts = new Object[2];
    nameParts[0] = misc.symbol$To$String(LIVE);
    nameParts[1] = "-global-vars";
    FString globalVarsName;
    this.global$Mnvar$Mnenvironment = Environment.make((globalVarsName = strings.stringAppend(nameParts)) == null ? null : globalVarsName.toString());
    // Cleared here; $define sets it back to this once run() returns.
    live = null;
    this.form$Mnname$Mnsymbol = LIVE;
    // Each list starts empty, so every entry $define sees comes from this run.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object loader2 = require.find("com.google.youngandroid.runtime");
    Runnable runtimeModule2;
    try {
      runtimeModule2 = (Runnable) loader2;
    } catch (ClassCastException classcastexception1) {
      throw new WrongType(classcastexception1, "java.lang.Runnable.run()", 1, loader2);
    }
    runtimeModule2.run();
    // In the REPL branch the nine form properties are set now and the last result is written to
    // result; otherwise they wait in a Promise that $define forces after the components exist.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(LIVE, APP_ID, "YOUR_APP_ID", TEXT);
      runtime.setAndCoerceProperty$Ex(LIVE, APP_NAME, "Desktop", TEXT);
      runtime.setAndCoerceProperty$Ex(LIVE, BACKGROUND_COLOR, BLACK_COLOR, NUMBER);
      runtime.setAndCoerceProperty$Ex(LIVE, RECEIVE_SHARED_TEXT, "video,image,", TEXT);
      runtime.setAndCoerceProperty$Ex(LIVE, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(LIVE, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(LIVE, SPLASH_ENABLED, Boolean.FALSE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(LIVE, TITLE, "live", TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(LIVE, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN), result);
    } else {
      this.addToFormDoAfterCreation(new Promise(setFormPropertiesThunk));
    }
    // The REPL branch binds live$Initialize in the runtime's current form environment; the other
    // branch binds it in this form's own.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(LIVE_INITIALIZE, live$Initialize);
    } else {
      this.addToFormEnvironment(LIVE_INITIALIZE, live$Initialize);
    }
    // The REPL branch registers the Initialize event with EventDispatcher at once, against
    // runtime.$Stthis$Mnform$St; otherwise the (LIVE . INITIALIZE) pair waits for $define, which
    // registers it against this form.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "live", "Initialize");
    } else {
      this.addToEvents(LIVE, INITIALIZE);
    }
    this.Resim_ve_Metin_Liste_Görünümü1 = null;
    // The last argument is the init thunk, selector 21 in the REPL branch and 22 otherwise;
    // $define calls the recorded one after every component is created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(LIVE, LIST_VIEW_CLASS_NAME_REPL, LIST_VIEW_NAME, listViewInitThunkRepl), result);
    } else {
      this.addToComponents(LIVE, LIST_VIEW_CLASS_NAME, LIST_VIEW_NAME, listViewInitThunkCompiled);
    }
    // The click handler is bound, and its event registered, in the same two ways as the Initialize
    // handler above.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(LIST_VIEW_CLICK_NAME, Resim_ve_Metin_Liste_Görünümü1$Click);
    } else {
      this.addToFormEnvironment(LIST_VIEW_CLICK_NAME, Resim_ve_Metin_Liste_Görünümü1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Resim_ve_Metin_Liste_Görünümü1", "Click");
    } else {
      this.addToEvents(LIST_VIEW_NAME, CLICK);
    }
    this.Bildirici1 = null;
    // The notifier and activity starter are recorded like the list view, with thunks 24/25 and
    // 26/27; the recording order here fixes their creation order in $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(LIVE, NOTIFIER_CLASS_NAME_REPL, NOTIFIER_NAME, notifierInitThunkRepl), result);
    } else {
      this.addToComponents(LIVE, NOTIFIER_CLASS_NAME, NOTIFIER_NAME, notifierInitThunkCompiled);
    }
    this.Aktivite_başlatıcısı1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(LIVE, ACTIVITY_STARTER_CLASS_NAME_REPL, ACTIVITY_STARTER_NAME, activityStarterInitThunkRepl), result);
    } else {
      this.addToComponents(LIVE, ACTIVITY_STARTER_CLASS_NAME, ACTIVITY_STARTER_NAME, activityStarterInitThunkCompiled);
    }
    runtime.initRuntime();
  }

  /**
   * Makes this the runtime's current form, shows one CustomMessageDialog and adds five list rows,
   * returning the result of the last AddItem call.
   */
  public Object live$Initialize() {
    runtime.setThisForm();
    // list1 plus chain4 builds the five arguments in place: a message, two button texts, an icon
    // file and Boolean.FALSE, one for each type in ALERT_ARG_TYPES.
    Pair dialogArgs = LList.list1("ATTENTION : Live wallpaper support will be provided temporarily via other servers.");
    LList.chain4(dialogArgs, "OK", "OK", "attention.png", Boolean.FALSE);
    runtime.callComponentMethod(NOTIFIER_NAME, CUSTOM_MESSAGE_DIALOG, dialogArgs, ALERT_ARG_TYPES);
    // The AddItem arguments are image, title and subtitle, in that order. Each subtitle here is
    // what the click handler compares against.
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("https://images.example/live/1.jpg", "DOWNLOAD", "Live Wallpaper Snowrain"), SNOWRAIN_ITEM_ARG_TYPES);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("simge.png", "DOWNLOAD", "Live Text Exodus"), EXODUS_ITEM_ARG_TYPES);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("https://images.example/live/2.jpg", "DOWNLOAD", "Live Station Fire"), FIRE_ITEM_ARG_TYPES);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("https://images.example/live/3.jpg", "DOWNLOAD", "Live Mask Blur"), BLUR_ITEM_ARG_TYPES);
    return runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("https://images.example/live/4.png", "DOWNLOAD", "Comining Soon..."), COMING_SOON_ITEM_ARG_TYPES);
  }

  /**
   * Runs on a list item click. Each branch compares the clicked row's subtitle (its item name, the
   * third AddItem argument) with one item name and then launches the matching URI.
   */
  public Object Resim_ve_Metin_Liste_Görünümü1$Click(Object $position, Object $title, Object $subtitle, Object $image) throws Throwable {
    $position = runtime.sanitizeComponentData($position);
    $title = runtime.sanitizeComponentData($title);
    $subtitle = runtime.sanitizeComponentData($subtitle);
    $image = runtime.sanitizeComponentData($image);
    // Makes this the runtime's current form before any property or method call by component name.
    runtime.setThisForm();
    Object subtitleValue;
    // Before each test, $subtitle is checked against java.lang.Package, the class the unqualified
    // name Package resolves to: such a value signals an Unbound Variable runtime error naming
    // $subtitle, and anything else is used as is.
    if (($subtitle instanceof Package)) {
      Object[] message = new Object[3];
      message[0] = "The variable ";
      message[1] = runtime.getDisplayRepresentation(SUBTITLE_SYMBOL);
      message[2] = " is not bound in the current context";
      subtitleValue = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
    } else {
      subtitleValue = $subtitle;
    }
    // Each = test calls yail$Mnequal$Qu through callYailPrimitive, and any result but
    // Boolean.FALSE counts as a match. The four tests are separate ifs, not else-ifs, so each
    // click runs all four.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(subtitleValue, "Live Wallpaper Snowrain"), SNOWRAIN_EQ_ARG_TYPES, "=") != Boolean.FALSE) {
      // All four ActivityStarter properties are set before StartActivity, so a launch never keeps
      // the ActivityClass or DataUri left by an earlier click.
      runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_NAME, ACTION, "android.intent.action.VIEW", TEXT);
      runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_NAME, ACTIVITY_CLASS, "com.google.android.apps.chrome.Main", TEXT);
      runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_NAME, ACTIVITY_PACKAGE, "com.android.chrome", TEXT);
      runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_NAME, DATA_URI, "", TEXT);
      runtime.callComponentMethod(ACTIVITY_STARTER_NAME, START_ACTIVITY, LList.Empty, LList.Empty);
    }
    if (($subtitle instanceof Package)) {
      Object[] message = new Object[3];
      message[0] = "The variable ";
      message[1] = runtime.getDisplayRepresentation(SUBTITLE_SYMBOL);
      message[2] = " is not bound in the current context";
      subtitleValue = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
    } else {
      subtitleValue = $subtitle;
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(subtitleValue, "Live Text Exodus"), EXODUS_EQ_ARG_TYPES, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_NAME, ACTION, "android.intent.action.VIEW", TEXT);
      runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_NAME, ACTIVITY_CLASS, "com.google.android.apps.chrome.Main", TEXT);
      runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_NAME, ACTIVITY_PACKAGE, "com.android.chrome", TEXT);
      runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_NAME, DATA_URI, "https://files.example/live/1", TEXT);
      runtime.callComponentMethod(ACTIVITY_STARTER_NAME, START_ACTIVITY, LList.Empty, LList.Empty);
    }
    if (($subtitle instanceof Package)) {
      Object[] message = new Object[3];
      message[0] = "The variable ";
      message[1] = runtime.getDisplayRepresentation(SUBTITLE_SYMBOL);
      message[2] = " is not bound in the current context";
      subtitleValue = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
    } else {
      subtitleValue = $subtitle;
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(subtitleValue, "Live Station Fire"), FIRE_EQ_ARG_TYPES, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_NAME, ACTION, "android.intent.action.VIEW", TEXT);
      runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_NAME, ACTIVITY_CLASS, "com.google.android.apps.chrome.Main", TEXT);
      runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_NAME, ACTIVITY_PACKAGE, "com.android.chrome", TEXT);
      runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_NAME, DATA_URI, "https://files.example/live/2", TEXT);
      runtime.callComponentMethod(ACTIVITY_STARTER_NAME, START_ACTIVITY, LList.Empty, LList.Empty);
    }
    if (($subtitle instanceof Package)) {
      Object[] message = new Object[3];
      message[0] = "The variable ";
      message[1] = runtime.getDisplayRepresentation(SUBTITLE_SYMBOL);
      message[2] = " is not bound in the current context";
      subtitleValue = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
    } else {
      subtitleValue = $subtitle;
    }
    Object ifTest;
    // Only this last test decides the return value: the StartActivity result on a match, else
    // Values.empty; results of the earlier branches are dropped.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(subtitleValue, "Live Mask Blur"), BLUR_EQ_ARG_TYPES, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_NAME, ACTION, "android.intent.action.VIEW", TEXT);
      runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_NAME, ACTIVITY_CLASS, "com.google.android.apps.chrome.Main", TEXT);
      runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_NAME, ACTIVITY_PACKAGE, "com.android.chrome", TEXT);
      runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_NAME, DATA_URI, "https://files.example/live/3", TEXT);
      ifTest = runtime.callComponentMethod(ACTIVITY_STARTER_NAME, START_ACTIVITY, LList.Empty, LList.Empty);
    } else {
      ifTest = Values.empty;
    }
    return ifTest;
  }

  /**
   * Builds the screen from what run() recorded. The order of the steps matters: the form must be
   * bound before components look up their container, and components must exist before property
   * thunks and promises name them. Properties are also set before each component is passed to
   * callInitialize.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run() is logged and shown, and setup still goes on with whatever run()
        // recorded before it failed.
        this.run();
      } catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }
      live = this;
      // Must come before the creation loop, because every descriptor's container is LIVE; without
      // this binding the lookup would return Boolean.FALSE, which Invoke.make would then receive
      // as the container.
      this.addToFormEnvironment(LIVE, this);
      LList events = this.events$Mnto$Mnregister;
      Pair eventPair;
      // Not reversed, so from the non-REPL entries (Resim_ve_Metin_Liste_Görünümü1 . Click) is
      // registered before (live . Initialize); each half is turned into a string with toString.
      for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
        } catch (ClassCastException classcastexception) {
          throw new WrongType(classcastexception, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName;
        Object eventName;
        EventDispatcher.registerEventForDelegation(this, (componentName = lists.car.apply1(eventInfo)) == null ? null : componentName.toString(), (eventName = lists.cdr.apply1(eventInfo)) == null ? null : eventName.toString());
      }
      try {
        // Reversal restores call order: run() records the list view, notifier and activity starter
        // in that order, so they are created in that order. This list is reused by the last two
        // loops.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        // Added after run()'s entries, so once the global list is reversed *the-null-value* is set
        // last; its thunk is selector 17, which returns null.
        this.addToGlobalVars(NULL_VALUE, nullValueThunk);

        // Create each component and bind it in the form environment
        Pair componentPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = componentPair.getCdr()) {
          try {
            componentPair = (Pair) rest;
          } catch (ClassCastException classcastexception) {
            throw new WrongType(classcastexception, "arg0", -2, rest);
          }
          Object componentInfo = componentPair.getCar();
          // The descriptor layout (container type name init-thunk) is read with car, cadr and
          // caddr here, and with cadddr in a later loop.
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException classcastexception) {
            throw new WrongType(classcastexception, "lookup-in-form-environment", 0, containerName);
          }
          Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
          // Invoke.make creates an instance of the class named by type, passing the container
          // object as the constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the component in this form's field named by the component symbol, e.g.
          // NOTIFIER_NAME writes Bildirici1; a field must exist under exactly that name.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException classcastexception) {
            throw new WrongType(classcastexception, "add-to-form-environment", 0, componentName);
          }
          // dispatchEvent later compares this binding, by identity, with the component that raised
          // an event.
          this.addToFormEnvironment(componentSymbol, componentObject);
        }

        // Each (name value-thunk) entry is evaluated now by calling its thunk, and the result goes
        // into global$Mnvar$Mnenvironment.
        LList globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = globalVars; rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair) rest;
          } catch (ClassCastException classcastexception) {
            throw new WrongType(classcastexception, "arg0", -2, rest);
          }
          Object varAndThunk = varPair.getCar();
          Object variable = lists.car.apply1(varAndThunk);
          Object valueThunk = lists.cadr.apply1(varAndThunk);
          Symbol variableSymbol;
          try {
            variableSymbol = (Symbol) variable;
          } catch (ClassCastException classcastexception) {
            throw new WrongType(classcastexception, "add-to-global-var-environment", 0, variable);
          }
          this.addToGlobalVarEnvironment(variableSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }

        Pair thunkPair;
        // Promises are forced in the order they were queued; outside the REPL branch this includes
        // the setFormPropertiesThunk promise, so form properties are set only after all components
        // exist.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException classcastexception) {
            throw new WrongType(classcastexception, "arg0", -2, rest);
          }
          misc.force(thunkPair.getCar());
        }

        Pair initPair;
        // Each descriptor's init thunk runs unless it is Boolean.FALSE; from run()'s non-REPL
        // branch these are selectors 22, 25 and 27, in creation order.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException classcastexception) {
            throw new WrongType(classcastexception, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }

        Pair callPair;
        // Each component is read back by name through SlotGet and passed to callInitialize, after
        // all properties have been set.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = callPair.getCdr()) {
          try {
            callPair = (Pair) rest;
          } catch (ClassCastException classcastexception) {
            throw new WrongType(classcastexception, "arg0", -2, rest);
          }
          Object componentInfo = callPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError yailruntimeerror) {
        this.processException(yailruntimeerror);
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol, e.g. symbols live and $Initialize give
   * live$Initialize. Names are pushed onto the front of a list, so the list is reversed in place
   * before string-append is applied. A non-Symbol element raises WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) {
    try {
      LList symbols = LList.makeList(argsArray, 0);
      LList names = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair) rest;
        } catch (ClassCastException classcastexception) {
          throw new WrongType(classcastexception, "arg0", -2, rest);
        }
        rest = pair.getCdr();
        Object car = pair.getCar();
        Symbol symbol;
        try {
          symbol = (Symbol) car;
        } catch (ClassCastException classcastexception) {
          throw new WrongType(classcastexception, "symbol->string", 1, car);
        }
        names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try {
        sequence = (CharSequence) joined;
      } catch (ClassCastException classcastexception) {
        throw new WrongType(classcastexception, "string->symbol", 1, joined);
      }
      return misc.string$To$Symbol(sequence);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Boolean.FALSE is the default, which callers such as dispatchGenericEvent test for to mean no
   * binding.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Returns defaultValue when the environment does not exist yet (before run()) or the name is
   * unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment, this has no null guard, so it must run only after run() has
   * created form$Mnenvironment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Logs first, then stores; put replaces any earlier value under the same name.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    Object[] formatArgs = new Object[4];
    formatArgs[0] = "Adding ~A to env ~A with value ~A";
    formatArgs[1] = name;
    formatArgs[2] = this.global$Mnvar$Mnenvironment;
    formatArgs[3] = value;
    this.androidLogForm(Format.formatToString(0, formatArgs));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Each add-to list method conses onto the front, so the newest entry comes first; $define
   * reverses every such list before use except events$Mnto$Mnregister.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * The element order (container type name init-thunk) is what $define's car, cadr, caddr and
   * cadddr reads depend on.
   */
  public void addToComponents(Object containerName, Object type, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, type, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * A (var thunk) list, read back by car and cadr in $define.
   */
  public void addToGlobalVars(Object var, Object valueThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * An improper pair (component . event), read back with car and cdr.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Same log-then-put as addToGlobalVarEnvironment, but on form$Mnenvironment; binding a name
   * again replaces the earlier value.
   */
  public void addToFormEnvironment(Symbol name, Object component) {
    Object[] formatArgs = new Object[4];
    formatArgs[0] = "Adding ~A to env ~A with value ~A";
    formatArgs[1] = name;
    formatArgs[2] = this.form$Mnenvironment;
    formatArgs[3] = component;
    this.androidLogForm(Format.formatToString(0, formatArgs));
    this.form$Mnenvironment.put(name, component);
  }

  /**
   * The body is empty, so messages passed here go nowhere, including those the add-to-environment
   * methods build with Format.formatToString.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Makes one live$frame tied to this form and builds every ModuleMethod with its selector. The
   * static thunk fields are assigned here too, so each new instance replaces them with methods
   * bound to its own frame, and they stay null until the first instance exists.
   */
  public live() {
    ModuleInfo.register(this);
    live$frame $instance = new live$frame();
    $instance.form = this;
    this.get$Mnsimple$Mnname = new ModuleMethod($instance, 1, GET_SIMPLE_NAME, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod($instance, 2, ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 3, ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 4, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 6, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod($instance, 8, ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod($instance, 9, ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 10, ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 11, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod($instance, 12, SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod($instance, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod($instance, 14, DISPATCH_EVENT, 16388);
    this.dispatchGenericEvent = new ModuleMethod($instance, 15, DISPATCH_GENERIC_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod($instance, 16, LOOKUP_HANDLER, 8194);
    // Null-named thunks; together with 18 and 20, these are the selectors live$frame.match0
    // accepts.
    nullValueThunk = new ModuleMethod($instance, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime5383615879209385212.scm:615");
    $define = new ModuleMethod($instance, 18, "$define", 0);
    setFormPropertiesThunk = new ModuleMethod($instance, 19, null, 0);
    live$Initialize = new ModuleMethod($instance, 20, LIVE_INITIALIZE, 0);
    listViewInitThunkRepl = new ModuleMethod($instance, 21, null, 0);
    listViewInitThunkCompiled = new ModuleMethod($instance, 22, null, 0);
    Resim_ve_Metin_Liste_Görünümü1$Click = new ModuleMethod($instance, 23, LIST_VIEW_CLICK_NAME, 16388);
    notifierInitThunkRepl = new ModuleMethod($instance, 24, null, 0);
    notifierInitThunkCompiled = new ModuleMethod($instance, 25, null, 0);
    activityStarterInitThunkRepl = new ModuleMethod($instance, 26, null, 0);
    activityStarterInitThunkCompiled = new ModuleMethod($instance, 27, null, 0);
  }

  /**
   * For example, a Notifier component gives Notifier; dispatchGenericEvent builds handler names
   * from this. A null argument throws NullPointerException.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  /**
   * null stays null; anything else is sent as its toString().
   */
  public void sendError(Object error) {
    RetValManager.sendError((error == null) ? null : error.toString());
  }

  /**
   * Fetches the exception's getMessage member through GetNamedPart and calls it for the text; the
   * title is the YailRuntimeError's error type, or Runtime Error otherwise, and the button reads
   * End Application.
   */
  public void processException(Object exception) {
    try {
      Object message;
      RuntimeErrorAlert.alert(this, (message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, GET_MESSAGE))) == null ? null : message.toString(), (exception instanceof YailRuntimeError) ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Runs the handler for a named component's event and returns true only when a handler was
   * applied without throwing.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
    // No binding means no component of that name on this form, so the delegation is removed and
    // false is returned.
    if (!this.isBoundInFormEnvironment(registeredObject)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
    // Identity check: if another object is bound under the name, false is returned and the
    // registration stays.
    if (this.lookupInFormEnvironment(registeredObject) == component) {
      Object handler = this.lookupHandler(componentName, eventName);
      try {
        // The Java array becomes a Scheme list so the handler gets the event values as separate
        // arguments.
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
        return true;
      } catch (PermissionException exception) {
        exception.printStackTrace();
        // When the form itself raised PermissionNeeded, the exception is shown as an error; any
        // other component or event goes to PermissionDenied with the missing permission. Both
        // paths return false.
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          this.processException(exception);
        } else {
          this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
        }
        return false;
      } catch (Throwable exception) {
        this.androidLogForm(exception.getMessage());
        exception.printStackTrace();
        this.processException(exception);
        return false;
      }
    }
    return false;
  }

  /**
   * Looks up a handler named any$ plus the component's class simple name, $ and the event name,
   * and applies it if one is bound. For example, a MakeroidListViewImageText raising Click gives
   * any$MakeroidListViewImageText$Click.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object[] nameParts = new Object[4];
    nameParts[0] = "any$";
    nameParts[1] = this.getSimpleName(component);
    nameParts[2] = "$";
    nameParts[3] = eventName;
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(nameParts));
    Object handler = this.lookupInFormEnvironment(handlerSymbol);
    // Boolean.FALSE is the lookup's not-found default, so without a handler nothing runs and no
    // error is raised.
    if (handler != Boolean.FALSE) {
      try {
        // Arguments go component first, then notAlreadyHandled as Boolean.TRUE or Boolean.FALSE,
        // then the event values.
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        // Same permission handling as dispatchEvent, except that nothing is returned.
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          this.processException(exception);
        } else {
          this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
        }
      } catch (Throwable exception) {
        this.androidLogForm(exception.getMessage());
        exception.printStackTrace();
        this.processException(exception);
      }
    }
  }

  /**
   * Null names reach EventDispatcher.makeFullEventName as null; the full name is then looked up
   * with Boolean.FALSE as the default.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    String fullEventName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
    return this.lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
  }

  /**
   * Runnable entry point: swaps the CallContext consumer for VoidConsumer so output written by
   * run(CallContext) is discarded, catches any Throwable, and hands it to ModuleBody.runCleanup
   * along with the saved consumer.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  /**
   * The unchecked cast to the type parameter lets any Throwable leave unchanged without a throws
   * clause; the RuntimeException return type only lets callers write throw rethrow$(...).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
