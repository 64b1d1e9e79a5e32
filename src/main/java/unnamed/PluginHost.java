/*
 * Serves as a multi-purpose adapter: the int kind chosen at construction decides what the single
 * payload field holds, and each method casts payload to the one type it needs. A method only works
 * on an instance built with the matching payload, and the callbacks onResult and onFailure also
 * branch on kind. The code covers notification bundle lookups (getParam and its typed and
 * localized variants, filterBundle) and platform channel callbacks for accessibility, cursors,
 * platform views, permissions and event streams. It also covers camera use-case requirements,
 * depth-first feature-group resolution, and a failure path that shuts a camera provider down.
 */
package unnamed;

import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.PointerIcon;
import android.view.accessibility.AccessibilityEvent;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import io.flutter.view.AccessibilityBridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.IntStream;

import org.json.JSONArray;
import org.json.JSONException;

public final class PluginHost implements AccessibilityCallback, EventCallback, ListenerCallback, PermissionCallback, CloseCallback {

  /**
   * Selects the constructor branch and, in toString, onResult and onFailure, which code path runs;
   * it never changes after construction.
   */
  public final int kind;
  /**
   * Holds the per-kind state; each method casts it without checking, so calling a method on an
   * instance of another kind throws ClassCastException.
   */
  public Object payload;

  public PluginHost(int kind) {
    this.kind = kind;
    switch (kind) {
      case 6:
        // The constructors below each cover one kind; any kind without a case here gets the
        // composite factory built in the default branch.
        payload = DefaultState.INSTANCE;
        return;
      case 7:
        payload = DeviceQuirkRegistry.getQuirks().get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
        return;
      case 11:
        payload = DeviceQuirkRegistry.getQuirks().get(SmallDisplaySizeQuirk.class);
        return;
      case 16:
        payload = new ArrayList();
        return;
      case 22:
        payload = new EntryStore();
        return;
      case 23:
        // An access-ordered map with initial capacity 0: each get moves the entry to the end, so
        // iteration runs from least to most recently used.
        payload = new LinkedHashMap(0, 0.75f, true);
        return;
      case 27:
        payload = new HashMap();
        return;
      default:
        InfoFactory factory = DEFAULT_HOLDER;
        // Use the descriptor-based factory when it is on the classpath.
        try {
          factory = (InfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception ignored) {
        }
        // The array keeps DefaultCodec.SHARED first and the reflected factory, or DEFAULT_HOLDER
        // when reflection failed, second.
        InfoFactory[] factories = new InfoFactory[2];
        factories[0] = DefaultCodec.SHARED;
        factories[1] = factory;
        CompositeInfoFactory composite = new CompositeInfoFactory();
        composite.factories = factories;
        this.payload = composite;
        return;
    }
  }

    public PluginHost(Bundle bundle) {
        this.kind = 26;
        // Copies the bundle, so later puts and removes on the caller's bundle do not show up in
        // getParam or filterBundle.
        this.payload = new Bundle(bundle);
    }

    public PluginHost(ServiceClient client) {
        this.kind = 5;
        // Rejects a null client here rather than at the first handleEvent.
        Objects.requireNonNull(client);
        this.payload = client;
    }

    public PluginHost(MessageBus messenger) {
        this.kind = 28;
        // Leaves payload null; the handler wraps this instance and is registered on the
        // "flutter/platform_views_2" channel.
        CallbackHost platformViewsController2Handler = new CallbackHost(24, this);
        new ChannelBridge(messenger, "flutter/platform_views_2", CodecDefaults.INSTANCE, null).setHandler(platformViewsController2Handler);
    }

    public PluginHost(boolean initialValue) {
        this.kind = 4;
        this.payload = new AtomicBoolean(initialValue);
    }

    public PluginHost(AsyncChannel channel) {
        this.kind = 12;
        this.payload = new ReplyCallback(channel);
    }

  /**
   * Leaves payload null; getInstance builds the shared instance this way.
   */
  public PluginHost(int kind, boolean useExisting) {
    this.kind = kind;
  }

  public PluginHost(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }
  /**
   * Kind-1 instances whose toString returns their payload, so noneMode prints "NONE" and fullMode
   * prints "FULL".
   */
  public static final PluginHost noneMode = new PluginHost(1, "NONE");
  public static final PluginHost fullMode = new PluginHost(1, "FULL");
  /**
   * Fallback factory used by the default constructor branch when the reflective lookup throws.
   */
  public static final DefaultCodec DEFAULT_HOLDER = new DefaultCodec(1);
  /**
   * Set lazily by getInstance.
   */
  public static PluginHost instance;
  public static final ConfigSnapshot EMPTY_CONFIG = new ConfigSnapshot(0, false, false, 0, 0);

    public boolean getBooleanParam(String key) {
        String value = getParam(key);
        // Accepts "1" or any casing of "true"; a missing key gives null, which both checks reject,
        // so the result is false.
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

  public static boolean isNotificationFlagSet(Bundle bundle) {
    // Checks both key spellings, so a bundle that carries only the long "gcm.notification.e" form
    // still counts.
    return "1".equals(bundle.getString("gcm.n.e"))
        || "1".equals(bundle.getString("gcm.notification.e"));
  }

  public static String stripGcmPrefix(String key) {
    // Removes only the 6-character "gcm.n." prefix for log messages: "gcm.n.title" becomes
    // "title", while long-form keys come back unchanged.
    return key.startsWith("gcm.n.") ? key.substring(6) : key;
  }

  // Digits, '#' and '*'.
  public static boolean isDialPadChar(int i) {
    // 48 to 57 are the char codes of '0' to '9', 35 is '#' and 42 is '*'.
    return 48 <= i && i <= 57 || i == 35 || i == 42;
  }

  // Names the use cases that the feature needs when none of them is in the list.
  public static UseCaseRequirement buildCaptureConfig(CameraFeature feature, List useCases) {
    // Every element of useCases must be a CameraUseCase, since the checks below cast elements for
    // isVideoCapture.
    FeatureType featureType = feature.getType();
    boolean hasStillCapture = !useCases.isEmpty()
        && useCases.stream().anyMatch(useCase -> (useCase instanceof StillCaptureUseCase));
    boolean hasPreviewOrVideo = !useCases.isEmpty()
        && useCases.stream().anyMatch(useCase -> (useCase instanceof PreviewUseCase || UseCaseChecks.isVideoCapture((CameraUseCase) useCase)));
    boolean hasPreviewVideoOrAnalysis = !useCases.isEmpty()
        && useCases.stream()
        .anyMatch(
            useCase -> (useCase instanceof PreviewUseCase || (useCase instanceof AnalysisUseCase) || UseCaseChecks.isVideoCapture((CameraUseCase) useCase)));
    boolean hasVideoCapture = !useCases.isEmpty()
        && useCases.stream().anyMatch(useCase -> UseCaseChecks.isVideoCapture((CameraUseCase) useCase));
    // Stays null when the list already holds a fitting use case, and then the method returns null;
    // with an empty list every flag is false, so any feature that names a need gets a requirement.
    String requiredUseCases = null;
    if (featureType != FeatureType.IMAGE_FORMAT) {
      if (featureType == FeatureType.DYNAMIC_RANGE) {
        if (!hasPreviewOrVideo) {
          // For example a DYNAMIC_RANGE feature with only a still capture use case gets the
          // preview and video capture names joined by " or ".
          requiredUseCases = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE;
        }
      } else if (featureType == FeatureType.FPS_RANGE) {
        if (!hasPreviewVideoOrAnalysis) {
          requiredUseCases = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE + " or " + UseCaseType.IMAGE_ANALYSIS;
        }
      } else if (featureType == FeatureType.VIDEO_STABILIZATION) {
        // Stabilization modes other than ON and PREVIEW add no requirement.
        StabilizationMode mode = ((StabilizationFeature) feature).mode;
        if (mode == StabilizationMode.ON) {
          if (!hasVideoCapture) {
            requiredUseCases = UseCaseType.VIDEO_CAPTURE.toString();
          }
        } else if (mode == StabilizationMode.PREVIEW) {
          if (!hasPreviewVideoOrAnalysis) {
            requiredUseCases = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE + " or " + UseCaseType.IMAGE_ANALYSIS;
          }
        }
      } else if (featureType != FeatureType.RECORDING_QUALITY) {
        // Any feature type not handled above lands here.
        Branches.onUnexpectedBranch();
      } else if (!hasVideoCapture) {
        requiredUseCases = UseCaseType.VIDEO_CAPTURE.toString();
      }
    } else if (!hasStillCapture) {
      requiredUseCases = UseCaseType.IMAGE_CAPTURE.toString();
    }
    if (requiredUseCases != null) {
      return new UseCaseRequirement(requiredUseCases, feature);
    }
    return null;
  }

  public static synchronized PluginHost getInstance() {
    // The method is synchronized, so concurrent first calls still create only one instance.
    if (instance == null) {
      instance = new PluginHost(0, false);
    }
    return instance;
  }

    @Override
    public void setCallback(StreamSink sink) {
        ((StreamSource) this.payload).sink = sink;
    }

    @Override
    public void handleAccessibilityMessage(Object message, ReplyCallback reply) {
        AccessibilityMessenger messenger = (AccessibilityMessenger) this.payload;
        // With no handler registered the message is acknowledged with a null reply and ignored.
        if (messenger.handler == null) {
            reply.reply(null);
            return;
        }
        HashMap map = (HashMap) message;
        String type = (String) map.get("type");
        // Only tooltip and announce read data; tap, focus and longPress take "nodeId" from the
        // top-level map.
        HashMap data = (HashMap) map.get("data");
        switch (type) {
            case "tooltip":
                String tooltip = (String) data.get("message");
                if (tooltip != null) {
                    AccessibilityBridge bridge = (AccessibilityBridge) messenger.handler.target;
                    // Below API 28 the tooltip is sent as a window-state-changed event on node 0;
                    // on newer releases nothing is sent.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        AccessibilityEvent tooltipEvent = bridge.obtainAccessibilityEvent(0, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                        tooltipEvent.getText().add(tooltip);
                        bridge.sendAccessibilityEvent(tooltipEvent);
                    }
                }
                break;
            case "announce":
                String announcement = (String) data.get("message");
                if (announcement != null) {
                    CallbackHost handler = messenger.handler;
                    // From API 36 a warning is logged before announcing, but the announcement
                    // still goes out.
                    if (Build.VERSION.SDK_INT >= 36) {
                        Log.w("AccessibilityBridge",
                                "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)");
                    }
                    ((AccessibilityBridge) handler.target).rootAccessibilityView.announceForAccessibility(announcement);
                }
                break;
            case "tap":
                Integer tapNodeId = (Integer) map.get("nodeId");
                if (tapNodeId != null) {
                    ((AccessibilityBridge) messenger.handler.target).sendAccessibilityEvent(tapNodeId.intValue(), AccessibilityEvent.TYPE_VIEW_CLICKED);
                }
                break;
            case "focus":
                Integer focusNodeId = (Integer) map.get("nodeId");
                if (focusNodeId != null) {
                    ((AccessibilityBridge) messenger.handler.target).sendAccessibilityEvent(focusNodeId.intValue(), AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                break;
            case "longPress":
                Integer longPressNodeId = (Integer) map.get("nodeId");
                if (longPressNodeId != null) {
                    ((AccessibilityBridge) messenger.handler.target).sendAccessibilityEvent(longPressNodeId.intValue(), AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
                }
                break;
        }
        // Every handled and unknown type ends here, so each message gets exactly one null reply.
        reply.reply(null);
    }

    @Override
    public void handleEvent(ConnectionStatus status) {
        // Status code 0 means success; any other code goes to the failure listener.
        boolean succeeded = status.code == 0;
        ServiceClient client = (ServiceClient) this.payload;
        if (succeeded) {
            // The client must be a ScopedServiceClient, since its scopes are passed along.
            client.fetchRemoteService(null, ((ScopedServiceClient) client).scopes);
            return;
        }
        FailureListenerWrapper failureListener = client.failureListener;
        // Without a registered failure listener a failed connection is dropped silently.
        if (failureListener != null) {
            ((ConnectionFailureListener) failureListener.listener).onConnectionFailed(status);
        }
    }

    public void reportCameraPermission(String error) {
        ScannerResult result = (ScannerResult) this.payload;
        // A null error means permission is granted.
        if (error == null) {
            result.success(Boolean.TRUE);
            return;
        }
        if (error.equals("MOBILE_SCANNER_CAMERA_PERMISSION_DENIED")) {
            // A denial is a normal result of false, not an error; only a pending request or an
            // unknown code reaches result.error.
            result.success(Boolean.FALSE);
        } else if (error.equals("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING")) {
            result.error(
                    "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING",
                    "Another request is ongoing and multiple requests cannot be handled at once.",
                    null);
        } else {
            result.error("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null);
        }
    }

    @Override
    public void setAvailable(boolean available) {
        ((ChannelResult) this.payload).success(Boolean.valueOf(available));
    }

    @Override
    public void onCancel() {
        ((StreamSource) this.payload).sink = null;
    }

  public void setPointerIcon(String name) {
    IdMap cursorIds;
    CursorTargetView targetView = (CursorTargetView) ((CursorController) this.payload).view;
    IdMap cached = CursorController.cursorIds;
    // The name-to-id map is built once and kept in the static CursorController.cursorIds, so every
    // instance shares it after the first call.
    if (cached == null) {
      IdMap created = new IdMap(0);
      created.put("alias", PointerIcon.TYPE_ALIAS);
      created.put("allScroll", PointerIcon.TYPE_ALL_SCROLL);
      created.put("basic", PointerIcon.TYPE_ARROW);
      created.put("cell", PointerIcon.TYPE_CELL);
      created.put("click", PointerIcon.TYPE_HAND);
      created.put("contextMenu", PointerIcon.TYPE_CONTEXT_MENU);
      created.put("copy", PointerIcon.TYPE_COPY);
      created.put("forbidden", PointerIcon.TYPE_NO_DROP);
      created.put("grab", PointerIcon.TYPE_GRAB);
      created.put("grabbing", PointerIcon.TYPE_GRABBING);
      created.put("help", PointerIcon.TYPE_HELP);
      // "move" and "allScroll" share TYPE_ALL_SCROLL, and "forbidden" and "noDrop" share
      // TYPE_NO_DROP.
      created.put("move", PointerIcon.TYPE_ALL_SCROLL);
      created.put("none", PointerIcon.TYPE_NULL);
      created.put("noDrop", PointerIcon.TYPE_NO_DROP);
      created.put("precise", PointerIcon.TYPE_CROSSHAIR);
      created.put("text", PointerIcon.TYPE_TEXT);
      created.put("resizeColumn", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
      created.put("resizeDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
      created.put("resizeUpLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
      created.put("resizeDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
      created.put("resizeLeft", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
      created.put("resizeLeftRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
      created.put("resizeRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
      created.put("resizeRow", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
      created.put("resizeUp", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
      created.put("resizeUpDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
      // This second put for "resizeUpLeft" replaces the TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW above.
      created.put("resizeUpLeft", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
      created.put("resizeUpRight", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
      created.put("resizeUpLeftDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
      created.put("resizeUpRightDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
      created.put("verticalText", PointerIcon.TYPE_VERTICAL_TEXT);
      created.put("wait", PointerIcon.TYPE_WAIT);
      created.put("zoomIn", PointerIcon.TYPE_ZOOM_IN);
      created.put("zoomOut", PointerIcon.TYPE_ZOOM_OUT);
      CursorController.cursorIds = created;
      cursorIds = created;
    } else {
      cursorIds = cached;
    }
    // Unknown names fall back to TYPE_ARROW, the same id as "basic".
    Object iconType = cursorIds.getOrDefault(name, PointerIcon.TYPE_ARROW);
    // The id is turned into the system icon for the view's context; "precise", for example, yields
    // the crosshair icon.
    targetView.setPointerIcon(PointerIcon.getSystemIcon(((HostView) targetView).getContext(), ((Number) iconType).intValue()));
  }

  public void disposeView(int viewId) {
    ((ViewsController) this.payload).pendingViewIds.remove(Integer.valueOf(viewId));
    if (((ViewsController) this.payload).views.get(viewId) == null) {
      // Unknown ids are only logged, so disposing twice does not throw.
      Log.e("PlatformViewsController2", "Disposing unknown platform view with id: " + viewId);
    } else {
      ViewDisposal.dispose((ViewsController) this.payload, viewId);
    }
  }

  /**
   * Uses the long "gcm.notification." key only when the short key is absent and the long one
   * exists. For example, "gcm.n.title" falls back to "gcm.notification.title". Otherwise it
   * returns the value for key, or null.
   */
  public String getParam(String key) {
    BaseBundle baseBundle = (Bundle) this.payload;
    // A short key that is present, even with a null value, blocks the fallback to the long form.
    if (!baseBundle.containsKey(key) && key.startsWith("gcm.n.")) {
      String longKey = key.replace("gcm.n.", "gcm.notification.");
      if (baseBundle.containsKey(longKey)) {
        key = longKey;
      }
    }
    return baseBundle.getString(key);
  }

  public Integer getIntParam(String key) {
    String value = getParam(key);
    // A missing or empty value returns null without a warning.
    if (!TextUtils.isEmpty(value)) {
      try {
        // For example "12" gives 12, while "12.5" or "abc" logs a warning and returns null.
        return Integer.valueOf(Integer.parseInt(value));
      } catch (NumberFormatException e) {
        Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) + "(" + value + ") into an int");
      }
    }
    return null;
  }

    public JSONArray getJsonArrayParam(String key) {
        String value = getParam(key);
        // As in getIntParam, null and empty values return null quietly; only text that fails to
        // parse as a JSON array is logged.
        if (!TextUtils.isEmpty(value)) {
            try {
                return new JSONArray(value);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(key) + ": " + value + ", falling back to default");
            }
        }
        return null;
    }

    /**
     * Resolution order is as follows. A literal value under key wins. Otherwise key + "_loc_key"
     * names a string resource in package packageName, formatted with the array under key + "_loc_args".
     * For "gcm.n.body" the keys are "gcm.n.body_loc_key" and "gcm.n.body_loc_args".
     */
    public String getLocalizedParam(Resources resources, String packageName, String key) {
        String value = getParam(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String locKey = getParam(key.concat("_loc_key"));
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(locKey, "string", packageName);
        // getIdentifier returns 0 when no string resource has that name in packageName.
        if (identifier == 0) {
            Log.w(
                    "NotificationParams",
                    new StringBuilder(stripGcmPrefix(key.concat("_loc_key")))
                            .append(" resource not found: ")
                            .append(key)
                            .append(" Default value will be used.")
                            .toString());
            return null;
        }
        // Each element goes through optString, so the format arguments are always strings.
        JSONArray jsonArrayParam = getJsonArrayParam(key.concat("_loc_args"));
        String[] args =
                jsonArrayParam == null
                        ? null
                        : (String[]) IntStream.range(0, jsonArrayParam.length())
                                .mapToObj(jsonArrayParam::optString)
                                .toArray(String[]::new);
        if (args == null) {
            // Without an args array the resource text is returned as is, with no formatting
            // applied.
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, (Object[]) args);
        } catch (MissingFormatArgumentException e) {
            Log.w(
                    "NotificationParams",
                    "Missing format argument for "
                            + stripGcmPrefix(key)
                            + ": "
                            + Arrays.toString(args)
                            + " Default value will be used.",
                    e);
            return null;
        }
    }

    public Bundle filterBundle() {
        // Removes keys from a copy while iterating the original key set, so the set being iterated
        // is never changed.
        Bundle filtered = new Bundle((Bundle) this.payload);
        for (String key : ((Bundle) this.payload).keySet()) {
            // Keeps only "from" and keys starting with "google.c.a."; for example {from,
            // google.c.a.e, gcm.n.title} becomes {from, google.c.a.e}.
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                filtered.remove(key);
            }
        }
        return filtered;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // Only kind 1 carries a String payload, as noneMode and fullMode do.
                return (String) this.payload;
            default:
                return super.toString();
        }
    }

    @Override
    public void reportPermissionBusy() {
        ((ChannelResult) this.payload)
                .error(
                        "permissionRequestInProgress",
                        "Another permission request is already in progress",
                        null);
    }

    @Override
    public void onResult(Object data) {
        switch (this.kind) {
            case 17:
                CompletionCallback callback = (CompletionCallback) this.payload;
                try {
                    // An exception thrown by onValue is passed to onError on the same callback, so
                    // the callback always hears of the outcome.
                    callback.onValue(data);
                } catch (Throwable e) {
                    callback.onError(e);
                }
                return;
            case 18:
                // The cast to Void succeeds only for null, so these kinds take no value.
                Void voidInstance = (Void) data;
                return;
            default:
                Void voidInstance1 = (Void) data;
                return;
        }
    }

    @Override
    public void onFailure(Throwable t) {
        switch (this.kind) {
            case 17:
                ((CompletionCallback) this.payload).onError(t);
                return;
            case 18:
                ((CloseableHandle) this.payload).close();
                return;
            default:
                CameraProviderState provider = (CameraProviderState) this.payload;
                // Kinds other than 17 and 18 treat payload as the camera provider to shut down.
                TaskRunnable cleanup = new TaskRunnable(17, provider);
                // The cleanup must run on the main thread; a caller on another thread posts it and
                // blocks until the latch is released.
                if (!ThreadChecks.isMainThread()) {
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    Handler handler = new Handler(Looper.getMainLooper());
                    LatchedRunnable task = new LatchedRunnable(14, cleanup, countDownLatch);
                    // A false return from post, meaning the main looper cannot accept work, fails
                    // the state check.
                    Checks.checkState("Unable to post to main thread", handler.post(task));
                    try {
                        // Waits at most 30 seconds and throws IllegalStateException on timeout; an
                        // interrupt becomes WaitInterruptedException.
                        if (!countDownLatch.await(30000L, TimeUnit.MILLISECONDS)) {
                            throw new IllegalStateException("Timeout to wait main thread execution");
                        }
                    } catch (InterruptedException e) {
                        throw new WaitInterruptedException(e);
                    }
                } else {
                    cleanup.run();
                }
                CameraRuntime cameraX = (CameraRuntime) provider.runtime;
                PendingFuture shutdownFuture;
                if (cameraX != null) {
                    // Drop the listeners owned by this provider, keeping the others in order.
                    CopyOnWriteArrayList listeners = cameraX.callbacks.listeners;
                    int lastIndex = listeners.size() - 1;
                    int keptCount = 0;
                    if (lastIndex >= 0) {
                        int writeIndex = 0;
                        // Listeners not owned by this provider slide forward in place; for [A(p),
                        // B(q), C(p), D(r)] with provider p, B and D move to indexes 0 and 1 and
                        // keptCount becomes 2.
                        for (int readIndex = 0; readIndex <= lastIndex; readIndex++) {
                            Object listener = listeners.get(readIndex);
                            if (!((ListenerEntry) listener).owner.equals(provider)) {
                                if (writeIndex != readIndex) {
                                    listeners.set(writeIndex, listener);
                                }
                                writeIndex++;
                            }
                        }
                        keptCount = writeIndex;
                    }
                    // Trimming from the end removes indexes 3 then 2 in the example, leaving [B,
                    // D].
                    for (int index = listeners.size() - 1; index >= keptCount; index--) {
                        listeners.remove(index);
                    }
                    CameraRuntime cameraX2 = (CameraRuntime) provider.runtime;
                    synchronized (cameraX2.lock) {
                        // Pending retries tagged "retry_token" are dropped before the state
                        // changes, under the runtime lock.
                        cameraX2.handler.removeCallbacksAndMessages("retry_token");
                        int ordinal = cameraX2.state.ordinal();
                        // Ordinal 0 shuts down at once with a completed future, and ordinal 1 is
                        // rejected while initializing.
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                            }
                            // Ordinals 2 and 3 release the worker and start a new shutdown future;
                            // any later ordinal keeps the shutdownFuture already stored.
                            if (ordinal == 2 || ordinal == 3) {
                                cameraX2.state = RuntimeState.SHUTDOWN;
                                CameraRuntime.release(cameraX2.worker);
                                cameraX2.shutdownFuture = FutureAdapter.getFuture(new FutureResolver(2, cameraX2));
                            }
                            shutdownFuture = cameraX2.shutdownFuture;
                        } else {
                            cameraX2.state = RuntimeState.SHUTDOWN;
                            shutdownFuture = DoneFuture.EMPTY;
                        }
                    }
                } else {
                    shutdownFuture = DoneFuture.EMPTY;
                }
                Objects.requireNonNull(shutdownFuture);
                // The provider's configuration, pending shutdown and both collections are reset
                // together under its own lock.
                synchronized (provider.lock) {
                    provider.configuration = null;
                    provider.pendingShutdown = shutdownFuture;
                    provider.cache.clear();
                    provider.tracked.clear();
                }
                // Runs after the lock is released, with both arguments null.
                provider.applyConfig(null, null);
                return;
        }
    }

  public List snapshot() {
    // An empty list returns the shared immutable empty list without taking the lock.
    if (((ArrayList) this.payload).isEmpty()) {
      return Collections.EMPTY_LIST;
    }
    synchronized (this.payload) {
      // Callers get a copy taken under the list's own monitor, so their later changes do not touch
      // payload.
      return new ArrayList((ArrayList) this.payload);
    }
  }

    /**
     * Tries subsets of preferredFeatures from index i on, depth first. Each step first adds preferredFeatures[i]
     * to chosenFeatures and keeps that branch if it resolves as supported, otherwise it skips that
     * entry. With entries a and b the tries run {a, b}, {a}, {b}, then neither, so n entries may
     * take 2^n evaluations. The first supported result wins.
     */
    public FeatureGroupResult resolveFeatureGroup(
            FeatureGroupRequest request,
            ArrayList preferredFeatures,
            int i,
            List chosenFeatures) {
        // In the base case, features are resolved against the accumulated chosenFeatures, and
        // request.useCases is only logged.
        if (i >= preferredFeatures.size()) {
            Set<CameraFeature> requestedFeatures = request.features;
            List<CameraUseCase> requestedUseCases = request.useCases;
            LinkedHashSet resolvedFeatures =
                    FeatureLists.getFeatureListResolvedByPriority(requestedFeatures, chosenFeatures);
            CameraLogger.debug(
                    "DefaultFeatureGroupResolver",
                    "getFeatureListResolvedByPriority: features = "
                            + resolvedFeatures
                            + ", useCases = "
                            + requestedUseCases);
            // Collects each resolved feature's type in iteration order so that repeated types can
            // be detected.
            List<FeatureType> featureTypes = new ArrayList(CollectionUtils.sizeOrDefault(resolvedFeatures));
            Iterator<CameraFeature> it = resolvedFeatures.iterator();
            while (it.hasNext()) {
                featureTypes.add(it.next().getType());
            }
            // Two features of the same type cannot be resolved together.
            Iterator it2 = ListUtils.toList(ListUtils.distinct(featureTypes)).iterator();
            while (it2.hasNext()) {
                FeatureType featureType = (FeatureType) it2.next();
                List list = new ArrayList();
                for (Object feature : resolvedFeatures) {
                    if (((CameraFeature) feature).getType() == featureType) {
                        list.add(feature);
                    }
                }
                // For example two FPS_RANGE features in one group make it unsupported before any
                // camera check.
                if (list.size() > 1) {
                    return FeatureGroupUnsupported.INSTANCE;
                }
            }
            CameraInfoSource cameraInfo =
                    (CameraInfoSource) this.payload;
            FeatureSelection selection = new FeatureSelection(0, resolvedFeatures);
            Iterator<CameraFeature> it3 = resolvedFeatures.iterator();
            // Each feature must pass its own isSupported check first; the first failure returns
            // unsupported, and only after all pass is the whole group validated.
            while (true) {
                if (!it3.hasNext()) {
                    try {
                        FeatureGroupValidator.validate(cameraInfo, request, selection);
                    } catch (IllegalArgumentException | FeatureCheckException e) {
                        String tag = CameraLogger.formatTag("CameraInfoInternal");
                        if (CameraLogger.isLoggable(Log.DEBUG, tag)) {
                            Log.d(tag, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                        }
                        return FeatureGroupUnsupported.INSTANCE;
                    }
                    return new FeatureGroupSupported(
                            new FeatureSelection(
                                    0, resolvedFeatures));
                }
                CameraFeature feature = it3.next();
                if (!feature.isSupported(cameraInfo, request)) {
                    CameraLogger.debug("CameraInfoInternal", feature + " is not supported.");
                    return FeatureGroupUnsupported.INSTANCE;
                }
            }
        }
        // The branch that includes preferredFeatures[i] is tried first, so supported groups with
        // earlier entries win.
        FeatureGroupResult result =
                resolveFeatureGroup(
                        request,
                        preferredFeatures,
                        i + 1,
                        ListUtils.append(preferredFeatures.get(i), chosenFeatures));
        // Only when that branch fails is the same position tried without the entry.
        return (result instanceof FeatureGroupSupported)
                ? result
                :
                resolveFeatureGroup(
                        request,
                        preferredFeatures,
                        i + 1,
                        chosenFeatures);
  }

}
