package com.galtator.plus.core.vmsdk.internal;

import java.util.List;

/** Thin holder for kotlin.collections.CollectionsKt under the release build's name. */
public final class ErrorHelper {
    private ErrorHelper() {}

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** javac picks this form for listOf(null), with a null array: that is Kotlin's listOf(null), one null element. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements == null ? java.util.Collections.singletonList(null) : kotlin.collections.CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> java.util.ArrayList<T> arrayListOf(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /** binarySearch(list, element) over the whole list. */
    public static <T extends Comparable<? super T>> int binarySearch(List<? extends T> list, T element) {
        return kotlin.collections.CollectionsKt.binarySearch(list, element, 0, list.size());
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    /** asList(array) of kotlin.collections.ArraysKt (the native-library lists). */
    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** listOf(element) under the name the SDK initializer calls it by (its logger list). */
    public static <T> List<T> toLoggerList(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    // further CollectionsKt members under the release build's names
    /** throwOverflow = throwCountOverflow (the counting loops' overflow). */
    public static void throwOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    public static void countOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    public static void indexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** O = listOf(element). */
    public static <T> List<T> O(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** P = listOf(elements). */
    @SafeVarargs
    public static <T> List<T> P(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** checkFlags = listOf(elements) (the window-insets type masks, whose list PlatformBinding builds). */
    @SafeVarargs
    public static <T> List<T> checkFlags(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfNotNull(T element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }

    public static kotlin.ranges.IntRange indices(java.util.Collection<?> collection) {
        return kotlin.collections.CollectionsKt.getIndices(collection);
    }

    public static int lastIndex(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    /** countItems = lastIndex (its callers name the result lastIndex). */
    public static int countItems(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    public static kotlin.collections.builders.ListBuilder newListBuilder() {
        return (kotlin.collections.builders.ListBuilder) kotlin.collections.CollectionsKt.createListBuilder();
    }

    public static kotlin.collections.builders.ListBuilder createListBuilder() {
        return (kotlin.collections.builders.ListBuilder) kotlin.collections.CollectionsKt.createListBuilder();
    }

    public static <T> List<T> build(List<T> builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    public static <T> List<T> buildList(List<T> builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    /** mutableListOf(elements), the array handed as one argument by its Kotlin caller. */
    public static <T> List<T> mutableListOf(T[] elements) {
        return kotlin.collections.CollectionsKt.mutableListOf(elements);
    }

    /** newKeyList = createListBuilder(): the screen panel's keys, frozen by freezeKeys. */
    public static kotlin.collections.builders.ListBuilder newKeyList() {
        return (kotlin.collections.builders.ListBuilder) kotlin.collections.CollectionsKt.createListBuilder();
    }

    /** freezeKeys = build(builder): the same list, read-only from here on. */
    public static kotlin.collections.builders.ListBuilder freezeKeys(kotlin.collections.builders.ListBuilder builder) {
        return (kotlin.collections.builders.ListBuilder) kotlin.collections.CollectionsKt.build(builder);
    }

    // The app's own members that R8 merged into this holder.

    /** The watcher on the identity directory that SentryInitTask starts; a new run stops the previous one. */
    public static android.os.FileObserver fileObserver;

    /**
     * Whether a TCP connection to host:port opens (the adb daemon's port): TRUE when it opens, FALSE when
     * the connection is refused, null when it cannot be decided (a timeout, an unknown host).
     */
    public static Boolean checkReachable(int port, String host) {
        try (java.net.Socket socket = new java.net.Socket()) {
            socket.connect(new java.net.InetSocketAddress(host, port), 500);
            return Boolean.TRUE;
        } catch (java.net.ConnectException e) {
            return Boolean.FALSE;
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Not a library member: the VM detail's restart-required band (message and its action, ManagementDetails), which
     * R8 merged into this holder; its body is the app's own (app.vmdetail.DetailSectionsKt.MessageBand).
     */
    public static void showDialog(String message, String confirm, kotlin.jvm.functions.Function0 onConfirm, String dismiss,
            kotlin.jvm.functions.Function0 onDismiss, String title, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.vmdetail.DetailSectionsKt.MessageBand(message, confirm, onConfirm, dismiss, onDismiss, title, modifier, composer, 0);
    }

    /**
     * Not a library member: the float window's saved-screenshot notice (app.floatwindow.ScreenshotSavedContent),
     * which R8 merged into this holder; its body is the app's own (app.floatwindow.ScreenshotNoticeKt.ScreenshotNotice).
     */
    public static void showMessage(int messageRes, String tag, app.vm.model.SavedScreenshot screenshot, kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.runtime.Composer composer, int changed) {
        app.floatwindow.ScreenshotNoticeKt.ScreenshotNotice(messageRes, tag, screenshot, onDismiss, composer, 0);
    }

    // The restore's member merged into this holder.

    /** A restored VM's capabilities in the form its settings are stored in (encodeVmConfig). */
    public static String encodeProxyConfiguration(app.vm.model.VmCapabilities capabilities) {
        return VmConfigEncodingKt.encodeVmConfig(capabilities);
    }

    // The report screen's crash card, which R8 merged into this holder (app.feedback.ReportPartsKt).

    /** The card of the crash a report is about. */
    public static void FailureReportCard(com.galtator.plus.core.model.VmFailureReport report, androidx.compose.runtime.Composer composer, int changed) {
        app.feedback.ReportPartsKt.FailureReportCard(report, composer, 0);
    }

    /**
     * Not a library member: the activation screen's service step, which R8 merged into this holder; its
     * body is the app's own (app.activation2.ActivationStepsKt.ServiceStep).
     */
    public static void ActivationStep(int index, int changed, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onSelect, boolean selected) {
        app.activation2.ActivationStepsKt.ServiceStep(index, onSelect, selected, composer, 0);
    }

    /** {@link #ActivationStep} under the name its restart lambda calls it by. */
    public static void ErrorStep(int index, int changed, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onSelect, boolean selected) {
        ActivationStep(index, changed, composer, onSelect, selected);
    }

    // The SDK handle's traced flow, merged into this holder.

    /** Not a library member: the install flow VmSdkHandle.installApp returns, traced (TracedFlows.withTrace). */
    public static kotlinx.coroutines.flow.Flow withTrace(kotlinx.coroutines.flow.Flow flow, String operation, int vmId, Object onStart,
            Object onStage, Object attributes, Object onError, int mask) {
        return TracedFlows.withTrace(flow, operation, vmId, onStart, onStage, attributes, onError, mask);
    }

    /** A one-element list, under the name app.solvoza.LambdaDispatcher kind 10 calls. */
    public static <T> List<T> wrap(T element) {
        return listOf(element);
    }

    /**
     * Not a library member: the page bar's title (app.ui.TabBarEntry, the Brand row), which R8 merged into this holder:
     * the caption in the bar title style on one line, cut with an ellipsis, as the bar's other titles are drawn.
     */
    public static void titleText(String caption, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        s0.w3_2.b(caption, modifier, 0L, null, 0L, 0L, null, 0L, 2, false, 1, 0, app.style.TextStyles.barTitle, composer, 0, 12607872, 110588);
    }

    /**
     * Not a library member: the settings sections' event handed on by app.coroutines.ActionMapper kinds 5 to 9. A section's
     * event (app.permission2.SettingsEvent) is one of the settings editor's events, the type its next callback takes
     * (SettingsViewModel.handleEvent, app.actions.ActionHandler kind 9): it goes on as it is.
     */
    public static synotix.SettingsEvent toDescriptor(app.permission2.SettingsEvent event) {
        return event;
    }

    /** {@link #FailureReportCard} under the name app.dispatch.LambdaDispatcher kind 10 calls it by. */
    public static void VmFailureReportContent(com.galtator.plus.core.model.VmFailureReport report, androidx.compose.runtime.Composer composer, int changed) {
        FailureReportCard(report, composer, changed);
    }
}
