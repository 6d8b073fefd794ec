/*
 * One ya.c_2 implementation that runs one of six unrelated behaviours chosen by kind, reading its
 * captured values from first, second, third and flag and its input from g's argument. Kind 0 picks
 * an AnimatedContent transition, 1 resolves a device identity from a directory, 2 draws content
 * with an optional image, 3 builds a SheetState, 4 fills a LazyColumn, and any other kind records
 * a transfer task's size in a map. Each case casts the captured objects to the types it expects,
 * so the values supplied must match the kind.
 */
package app.ui;

import androidx.compose.animation.EnterTransition;
import app.binder.ConsentState;
import app.binder.DeviceIdentity;
import app.binder.IdSource;
import app.binder.IdentitySnapshot;
import app.binder.ResolvedIdentity;
import app.floatwindow.VmComposableLambda;
import app.helpers.CommonUtils;
import app.sync.ProviderFactory;
import app.theme.SchemePair;
import app.vm.model.FileItem;
import app.vm.model.TransferTask;
import app.vm2.VmFileRepository;
import app.vmdetail.ActionFunction;
import app.gallarel.FilePaneState;
import galronix.ui.AppEntryLambda;
import galronix.ui.IndexedListGetter;
import com.galtator.logger.VMOSLogger;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class PageBarLambda implements ya.c_2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    public PageBarLambda(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Always kind 0, the transition case, with a SchemePair as third.
     */
    public PageBarLambda(ya.e_2 first, Object second, SchemePair third, boolean flag) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    public PageBarLambda(boolean flag, Object first, Object second, kotlin.Function third, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object g(Object value) {
        int kind = this.kind;
        float forwardSign = 1.0F;
        boolean cond = true;
        ResolvedIdentity handle = null;
        kotlin.Unit unit = ka.r_2.a;

        boolean flag = this.flag;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ya.e_2 check = (ya.e_2) first;
                SchemePair scheme = (SchemePair) third;
                androidx.compose.animation.AnimatedContentTransitionScope holder = (androidx.compose.animation.AnimatedContentTransitionScope) value;
                za.j_2.g(holder, "$this$AnimatedContent");

                // check decides the direction from the initial state and second. Going forward
                // uses scheme.enterTransition with n.u0_2.c when flag is set and n.u0_2.b
                // otherwise; going back enters with none and exits with scheme.exitTransition.
                boolean isForward = (Boolean) check.n(holder.getInitialState(), second);
                androidx.compose.animation.ContentTransform transform;
                if (isForward) {
                    transform = n.i_2.c(scheme.enterTransition, flag ? n.u0_2.c : n.u0_2.b);
                } else {
                    transform = n.i_2.c(EnterTransition.Companion.getNone(), scheme.exitTransition);
                }
                // The target content's z-index is 1 going forward and -1 going back, so incoming
                // content is drawn above the outgoing content only when moving forward. using()
                // gets null for the size transform.
                float sign = !isForward ? -1.0F : forwardSign;
                transform.setTargetContentZIndex(sign);
                holder.using(transform, null);
                return transform;
            }
            case 1: {
                String explicitId = (String) first;
                ConsentState currentRequest = (ConsentState) second;
                ProviderFactory installProvider = (ProviderFactory) third;
                File requestedDir = (File) value;
                za.j_2.g(requestedDir, "it");

                // The directory's stored privacy state supplies the generation and granted flag
                // that every branch below depends on.
                DeviceIdentity identityObj = DeviceIdentity.INSTANCE;
                ConsentState stored = DeviceIdentity.loadPrivacyState(requestedDir);
                String memoizedStorageKey = stored.generation;
                boolean storedGrant = stored.granted;

                // The stored device_id is used only when the stored state is granted and flag is
                // set. An explicit id is written first when the current request's generation
                // equals the stored one, so the read below returns it.
                if (storedGrant && flag) {
                    if (explicitId != null && za.j_2.b(currentRequest.generation, memoizedStorageKey)) {
                        DeviceIdentity.writeAtomically(requestedDir, "device_id", explicitId);
                    }

                    Object result;
                    // A missing file, or an id failing isValidId, gives no id. Any throwable is
                    // replaced by CommonUtils.wrapError(t); when ka.l_2.a yields an exception for
                    // it, that exception is logged under "EventApi" and no id results.
                    try {
                        File file = new File(requestedDir, "device_id");
                        if (!file.isFile()) file = null;
                        if (file != null) {
                            String res = hb.i_2.C0(va.i_2.u(file)).toString();
                            result = res;
                            if (result == null || !DeviceIdentity.isValidId(res)) {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    } catch (Throwable t) {
                        result = CommonUtils.wrapError(t);
                    }

                    Throwable exc = ka.l_2.a(result);
                    if (exc != null) {
                        VMOSLogger.wt("EventApi", "stored device identity unreadable", exc);
                    }

                    String uuidResult = null;
                    if (!(result instanceof kotlin.Result.Failure)) {
                        uuidResult = (String) result;
                    }

                    if (uuidResult != null) {
                        handle = new ResolvedIdentity(uuidResult, IdSource.TDID);
                    }
                }

                // The fallback is the provider's install id, which must pass isValidId or
                // IllegalStateException is thrown. For example, granted true with flag false skips
                // the file and yields an INSTALL_ID identity with requestActive false.
                if (handle == null) {
                    String installId = (String) installProvider.get();
                    boolean validInstall = DeviceIdentity.isValidId(installId);
                    if (!validInstall) {
                        throw new IllegalStateException("Install identity is invalid");
                    }
                    handle = new ResolvedIdentity(installId, IdSource.INSTALL_ID);
                }

                // requestActive is true only when the stored state is granted and flag is set,
                // whichever source supplied the id.
                boolean requestActive = !storedGrant || !flag ? false : cond;
                return new IdentitySnapshot(handle, memoizedStorageKey, requestActive);
            }
            case 2: {
                ya.a_2 check = (ya.a_2) first;
                androidx.compose.ui.graphics.ImageBitmap stop = (androidx.compose.ui.graphics.ImageBitmap) second;
                androidx.compose.ui.graphics.ColorFilter options = (androidx.compose.ui.graphics.ColorFilter) third;
                androidx.compose.ui.graphics.drawscope.ContentDrawScope anim = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) value;

                // Content is drawn first so that the image lands on top of it, and the image is
                // drawn only when check returns true.
                anim.drawContent();
                u1.b_2 graphics = u1.b_2.of(anim);

                boolean gate = (Boolean) check.a();
                if (gate) {
                    if (flag) {
                        // draw mirrored horizontally
                        long animationHandle = graphics.n0();
                        app.core.j2_2 scope = graphics.b;
                        long previous = scope.c0();
                        scope.T().f();
                        // The finally step receives the value saved from c0() before the scale,
                        // and it runs even when drawing throws.
                        try {
                            ((n5.a_2) scope.b).t(-1.0f, 1.0f, animationHandle);
                            graphics.d(stop, options);
                        } finally {
                            org.bouncycastle.jcajce.provider.digest.a_2.w(scope, previous);
                        }
                    } else {
                        graphics.d(stop, options);
                    }
                }
                return unit;
            }
            case 3: {
                ya.a_2 payload = (ya.a_2) first;
                ya.a_2 callback = (ya.a_2) second;
                ya.c_2 handler = (ya.c_2) third;
                androidx.compose.material3.SheetValue binElement = (androidx.compose.material3.SheetValue) value;

                // Builds a new SheetState from flag, the two functions, the handler and the sheet
                // value given as the argument, with false as the last argument.
                return new androidx.compose.material3.SheetState(flag, (kotlin.jvm.functions.Function0) payload, (kotlin.jvm.functions.Function0) callback, binElement, (kotlin.jvm.functions.Function1) handler, false);
            }
            case 4: {
                FilePaneState files = (FilePaneState) first;
                FileItem target = (FileItem) second;
                ya.c_2 navigate = (ya.c_2) third;
                androidx.compose.foundation.lazy.LazyListIntervalContent listScope = (androidx.compose.foundation.lazy.LazyListIntervalContent) value;

                za.j_2.g(listScope, "$this$LazyColumn");

                boolean boolValue = flag;
                // Items are added in this order: a breadcrumb header from SolvoZaContent kind 4, a
                // placeholder only when files.entries is empty, then one row per entry.
                SolvoZaContent breadcrumbContent =
                        new SolvoZaContent(files, boolValue, target, navigate, 4);

                f1.g_2 content =
                        new f1.g_2(-2145562240, breadcrumbContent, true);
                y.g_2.p(listScope, null, content, 3);

                List childList = files.entries;
                boolean emptyList = childList.isEmpty();
                if (emptyList) {
                    VmComposableLambda placeholderFactory =
                            new VmComposableLambda(13, target);

                    f1.g_2 placeholder =
                            new f1.g_2(1628646981, placeholderFactory, true);
                    y.g_2.p(listScope, null, placeholder, 3);
                }

                ActionFunction idLambda = new ActionFunction(22);
                int size = childList.size();
                // Rows use key and content-type functions over the same childList, and each row's
                // AppEntryLambda captures the list, navigate, target, files and flag.
                f0.LazyItemKeys key = new f0.LazyItemKeys(idLambda, 9, childList);
                IndexedListGetter convert = new IndexedListGetter(3, childList);

                AppEntryLambda rowFactory =
                        new AppEntryLambda(childList, navigate, target, files, boolValue);
                f1.g_2 row =
                        new f1.g_2(802480018, rowFactory, true);

                listScope.items(size, key, convert, (kotlin.jvm.functions.Function4) row);
                return unit;
            }
            default: {
                Map sizes = (Map) first;
                AtomicReference sizeCache = (AtomicReference) second;
                VmFileRepository repo = (VmFileRepository) third;
                TransferTask task = (TransferTask) value;

                // When flag is true, the size for task.sourcePath is read from the map held in
                // sizeCache, which gives null when the key is absent; when flag is false, the
                // length of task.targetPath is read from repo. Either way the result is put under
                // sourcePath.
                za.j_2.d(sizes);
                boolean cached = flag;
                Long size = cached ? (Long) ((Map) sizeCache.get()).get(task.sourcePath) : VmFileRepository.readFileLength(repo, task.targetPath);
                String source = task.sourcePath;
                sizes.put(source, size);
                return unit;
            }
        }
    }
}
