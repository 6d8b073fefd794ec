package com.galtator.exsocket.sample.rom;

import android.content.pm.PackageInfo;
import android.os.Message;

import com.galtator.exsocket.files.GuestFileService;
import com.galtator.exsocket.protocol.BootReadiness;
import com.galtator.exsocket.protocol.ExFileParcel;
import com.galtator.exsocket.protocol.ParsedTransfor;
import com.galtator.exsocket.rom.ExRomService;
import com.galtator.exsocket.utils.LibcoreUtils;
import com.galtator.exsocket.utils.LogUtil;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-guest companion service: it answers what the engine asks over the exchange channel.
 * Each parsed message is handled on the worker thread and its answer goes out through the main
 * handler of ExRomService, under the code that sends that answer's layout: the boot readiness
 * (66, answered with BootReadiness.sample of the boot generation and sys.boot_completed), the
 * file requests (64, GuestFileService; an app icon request, GuestApplicationIconService), a file
 * scan (45, answered once the media scanner is done),
 * the heartbeat's pong and the engine's reconnect request (62), the host's text for the guest
 * clipboard (17, written by ExRomService's 5011), the exchange sample's queries (2: the installed
 * packages, or for media type -1 PackageUtil's app inventory of the user the flags name, 4: the files
 * of a type, 5: the files whose name holds a word), its file scan (10) and its
 * install (3) and uninstall (13), which ExPackageInstaller runs and reports through ExRomService's
 * listener, its status-bar button (1, the guest's panel opened through its StatusBarManager) and its
 * property (6, set in the guest and echoed back, as ExRomService's 5004 sends it), the host's launch of an
 * app (23, PackageUtil's launch, its result sent as ExRomService's 5016 sends it) and the engine's exec (46,
 * run through ExPackageInstaller.performCommand, its output sent back as a data result).
 */
public class SampleRomService extends ExRomService {
    private final GuestFileService mFiles = new GuestFileService();

    @Override
    public void processParsedMsgInWorkThread(Object result) {
        if (!(result instanceof ParsedTransfor)) {
            return;
        }
        ParsedTransfor pf = (ParsedTransfor) result;
        if (pf.request == 8) {
            post(5006, pf);
            return;
        }
        switch (pf.response) {
            case 66:
                pf.data = BootReadiness.sample(LibcoreUtils::readBootGeneration,
                        () -> getSystemProperty("sys.boot_completed", "0"));
                pf.mediaType = 0;
                post(5091, pf);
                break;
            case 64:
                // The app icon requests (GuestIconRequests' "appIcon") go to the icon service, the rest to the file service.
                pf.data = GuestApplicationIconService.accepts((String) pf.data)
                        ? new GuestApplicationIconService(getApplicationContext()).request((String) pf.data)
                        : mFiles.request((String) pf.data);
                pf.mediaType = 0;
                post(5090, pf);
                break;
            case 45:
                FilesUtil.scanFileFromJson(getApplicationContext(), (String) pf.data,
                        paths -> invokeJsonArrayTask(this, pf, paths));
                break;
            case 62:
                post(5040, pf);
                break;
            case 17:
                // Text the host sends to the guest's clipboard: written there on the main thread.
                post(5011, pf);
                break;
            case 2:
                // The flags (data) go to the package manager; the type asked for (mediaType) goes back with the list.
                // Media type -1 (the engine's getInstalledApplicationMetadata) asks for the app inventory of the
                // user the flags name (-1: the calling user), as PackageUtil writes it.
                pf.data = pf.mediaType == -1
                        ? PackageUtil.getInstalledApplicationMetadata(getApplicationContext(), (Integer) pf.data)
                        : installedPackages((Integer) pf.data);
                post(5005, pf);
                break;
            case 4: {
                int type = (Integer) pf.data;
                pf.data = filesOfType(type);
                getRomMainHandler().obtainMessage(5002, type, 0, pf).sendToTarget();
                break;
            }
            case 5:
                pf.likeCondition = (String) pf.data;
                pf.data = FilesUtil.queryFilesSearch(getApplicationContext(), pf.likeCondition);
                post(5003, pf);
                break;
            case 10:
                // A file the engine put in the guest: handed to the media scanner, with no answer.
                FilesUtil.scanFile(getApplicationContext(), (String) pf.data);
                break;
            case 3:
                ExPackageInstaller.getInstance().executeInstall((String) pf.data);
                break;
            case 13:
                // The user the sample names (-1: every user) is carried in mediaType.
                ExPackageInstaller.getInstance().executeUnInstall((String) pf.data, pf.mediaType);
                break;
            case 1:
                PackageUtil.expandNotification(getApplicationContext());
                break;
            case 6:
                setProperty((String) pf.data, pf.mediaType);
                post(5004, pf);
                break;
            case 23:
                // The host's launch of a package (data) for a user (mediaType; -1: the companion's own), on the
                // default display: the result (1 started, 2 failed, 3 no launch activity) goes back in installState.
                pf.installState = pf.mediaType == -1
                        ? PackageUtil.launchApp(getApplicationContext(), (String) pf.data, 0)
                        : PackageUtil.launchAppAsUser(getApplicationContext(), (String) pf.data, 0, pf.mediaType);
                post(5016, pf);
                break;
            case 46:
                // The engine's exec: the command runs in the guest's shell and its lines answer it.
                pf.data = runCommand((String) pf.data);
                pf.mediaType = 0;
                post(5032, pf);
                break;
            default:
                LogUtil.d("exvmosR", "not handled by the companion: " + pf);
                break;
        }
    }

    /** Sets a guest property through the platform's setter: "key=value", or the key with its value apart. */
    private static void setProperty(String text, int value) {
        int split = text.indexOf('=');
        String key = split < 0 ? text : text.substring(0, split);
        try {
            Class.forName("android.os.SystemProperties").getMethod("set", String.class, String.class)
                    .invoke(null, key, split < 0 ? String.valueOf(value) : text.substring(split + 1));
        } catch (Exception e) {
            LogUtil.e("exvmosR", "set property " + key + ": " + e);
        }
    }

    /** The installed packages' names, as the JSON array the engine reads back. */
    private String installedPackages(int flags) {
        JSONArray names = new JSONArray();
        for (PackageInfo info : getPackageManager().getInstalledPackages(flags)) {
            names.put(info.packageName);
        }
        return names.toString();
    }

    /** The media store's files of a sample type: 100 images, 200 music and videos (mp3, mp4), 300 APKs; none of another. */
    private List<ExFileParcel> filesOfType(int type) {
        switch (type) {
            case 100:
                return FilesUtil.queryImages(getApplicationContext());
            case 200:
                return FilesUtil.queryMp3Mp4Files(getApplicationContext(), null);
            case 300:
                return FilesUtil.queryFiles(getApplicationContext(), "apk");
            default:
                return new ArrayList<>();
        }
    }

    /** A guest shell command's output lines (ExPackageInstaller runs it), or null where it fails or prints nothing. */
    private static String runCommand(String command) {
        try {
            return android.text.TextUtils.join("\n", ExPackageInstaller.getInstance()
                    .performCommand(new String[]{"sh", "-c", command}, Integer.MAX_VALUE));
        } catch (java.io.IOException e) {
            LogUtil.e("exvmosR", "exec: " + e);
            return null;
        }
    }

    private void post(int what, Object obj) {
        Message message = getRomMainHandler().obtainMessage(what, obj);
        message.sendToTarget();
    }

    /** The scan is done: the paths scanned answer the engine's request. */
    public static void invokeJsonArrayTask(SampleRomService service, ParsedTransfor transfor, String[] paths) {
        transfor.data = new JSONArray(java.util.Arrays.asList(paths)).toString();
        transfor.mediaType = 0;
        service.post(5029, transfor);
    }

    /** The companion posts nothing of its own to the main thread. */
    @Override
    public void processInMainThread(Message msg) {
    }

    @Override
    public void onFileTransportDisconnected() {
        mFiles.onTransportDisconnected();
    }
}
